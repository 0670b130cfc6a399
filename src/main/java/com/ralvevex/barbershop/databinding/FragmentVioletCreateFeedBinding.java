/*
 * Wraps the fragment_violet_create_feed layout, rooted in a CoordinatorLayout, and exposes an
 * image view, a text view, two RecyclerViews and a toolbar typed as LinearLayout. inflate creates
 * the view tree and hands its root to bind. bind resolves the five views in declaration order and
 * calls the private constructor only when every lookup succeeds. Otherwise it throws a
 * NullPointerException carrying the resource name of the first view it could not find.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class FragmentVioletCreateFeedBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatTextView btnNextDone;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvBottom;

  /**
   * Typed as LinearLayout, so the toolbar id resolves to a plain container in this layout rather
   * than to a Toolbar widget.
   */
  @NonNull
  public final LinearLayout toolbar;

  /**
   * Private, so the only way to obtain an instance is bind, after all five views have been found.
   */
  private FragmentVioletCreateFeedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatTextView btnNextDone,
      @NonNull RecyclerView rv, @NonNull RecyclerView rvBottom, @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNextDone = btnNextDone;
    this.rv = rv;
    this.rvBottom = rvBottom;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVioletCreateFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVioletCreateFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout params here; attaching happens through the
    // explicit addView so the returned root is the layout's own root.
    View root = inflater.inflate(R.layout.fragment_violet_create_feed, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVioletCreateFeedBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A break from any lookup skips the return and falls through to the exception with id still
    // holding the id that failed.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = (AppCompatImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnNextDone;
      // Any view with this id that is not an AppCompatTextView fails the cast with
      // ClassCastException rather than reaching the missing-view path.
      AppCompatTextView btnNextDone = (AppCompatTextView) rootView.findViewById(id);
      if (btnNextDone == null) {
        break missingId;
      }

      id = R.id.rv;
      // rv and rvBottom are looked up under separate ids, so each needs its own entry in the
      // layout and an absent one is reported by its own name.
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rvBottom;
      RecyclerView rvBottom = (RecyclerView) rootView.findViewById(id);
      if (rvBottom == null) {
        break missingId;
      }

      // This id comes from com.ralvevex.app13166.R, and the matching view must be a LinearLayout
      // for the cast to pass.
      id = com.ralvevex.app13166.R.id.toolbar;
      LinearLayout toolbar = (LinearLayout) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only once all lookups have succeeded.
      return new FragmentVioletCreateFeedBinding((CoordinatorLayout) rootView, btnBack, btnNextDone,
          rv, rvBottom, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout lacking rvBottom yields the message with the full resource name of
    // rvBottom appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
