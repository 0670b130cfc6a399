/*
 * Typed references for a screen with a featured image, a RecyclerView of items and a toolbar under
 * a CoordinatorLayout root. inflate creates the tree and passes it to bind. bind finds the three
 * children by id and builds the instance only if all are present, so its fields are never null.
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

public final class FragmentNewFeedFullViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView ivFeatured;

  @NonNull
  public final RecyclerView rvFeedItems;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so every instance passes through the lookups in bind first.
   */
  private FragmentNewFeedFullViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView ivFeatured, @NonNull RecyclerView rvFeedItems,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ivFeatured = ivFeatured;
    this.rvFeedItems = rvFeedItems;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewFeedFullViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching; the returned root is not yet in any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewFeedFullViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attaching is done by the addView below when
    // requested.
    View root = inflater.inflate(R.layout.fragment_new_feed_full_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewFeedFullViewBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Checks run ivFeatured, then rvFeedItems, then toolbar; if rvFeedItems is missing, id holds
    // R.id.rvFeedItems when the break leaves the block.
    missingId: {
      id = R.id.ivFeatured;
      AppCompatImageView ivFeatured = rootView.findViewById(id);
      if (ivFeatured == null) {
        break missingId;
      }

      id = R.id.rvFeedItems;
      RecyclerView rvFeedItems = rootView.findViewById(id);
      if (rvFeedItems == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, matching getRoot; otherwise a ClassCastException is
      // thrown here.
      return new FragmentNewFeedFullViewBinding((CoordinatorLayout) rootView, ivFeatured,
          rvFeedItems, toolbar);
    }
    // Only reached after a break, so id is the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
