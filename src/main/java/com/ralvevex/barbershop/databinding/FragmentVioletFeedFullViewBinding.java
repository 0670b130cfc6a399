/*
 * Binds the feed full-view layout, whose root is a CoordinatorLayout holding a
 * CollapsingToolbarLayout, a featured AppCompatImageView, a RecyclerView and a Toolbar. Callers
 * inflate through either inflate overload, or call bind directly on an existing tree. bind checks
 * the views in a fixed order and stops at the first one it cannot find, so a returned binding has
 * every field set.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentVioletFeedFullViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbarLayout;

  @NonNull
  public final AppCompatImageView ivFeatured;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, so each argument has already passed its null check.
   */
  private FragmentVioletFeedFullViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout collapseToolbarLayout,
      @NonNull AppCompatImageView ivFeatured, @NonNull RecyclerView rv,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.collapseToolbarLayout = collapseToolbarLayout;
    this.ivFeatured = ivFeatured;
    this.rv = rv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVioletFeedFullViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVioletFeedFullViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets layout params match the container, and it
    // defers the decision to add the view to the attachToParent check below.
    View root = inflater.inflate(R.layout.fragment_violet_feed_full_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVioletFeedFullViewBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so the message built after the block can name the view that
    // failed.
    int id;
    missingId: {
      id = R.id.collapseToolbarLayout;
      CollapsingToolbarLayout collapseToolbarLayout = rootView.findViewById(id);
      if (collapseToolbarLayout == null) {
        break missingId;
      }

      id = R.id.ivFeatured;
      AppCompatImageView ivFeatured = rootView.findViewById(id);
      if (ivFeatured == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // The toolbar id is taken from com.ralvevex.app13166.R.
      id = com.ralvevex.app13166.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast relies on the layout root being a CoordinatorLayout; getRoot returns it with that
      // type.
      return new FragmentVioletFeedFullViewBinding((CoordinatorLayout) rootView,
          collapseToolbarLayout, ivFeatured, rv, toolbar);
    }
    // The exception is unchecked, so a layout without one of these views fails at runtime when
    // bind runs, with the view's resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
