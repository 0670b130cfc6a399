/*
 * Wraps the fragment_violet_events_list layout, rooted in a LinearLayout, and exposes its
 * RecyclerView, the SwipeRefreshLayout and a MaterialToolbar. inflate creates the tree and hands
 * the root to bind, which resolves rv, swipeRefresh and toolbar in that order. The binding is
 * built only when all three are present; otherwise a NullPointerException names the first id not
 * found.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentVioletEventsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances come only from bind once all three views exist.
   */
  private FragmentVioletEventsListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.rv = rv;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVioletEventsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVioletEventsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root; the parent only provides
    // layout params, and any attaching is done by addView.
    View root = inflater.inflate(R.layout.fragment_violet_events_list, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVioletEventsListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Each break skips the return and leaves id on the lookup that failed, which the code after
    // the block reports.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // The refresh container uses the swipeRefresh id from this package's R, and the view must be
      // a SwipeRefreshLayout for the cast to pass.
      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The toolbar id comes from com.ralvevex.app13166.R and must belong to a MaterialToolbar.
      id = com.ralvevex.app13166.R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed.
      return new FragmentVioletEventsListBinding((LinearLayout) rootView, rv, swipeRefresh, toolbar);
    }
    // getResourceName throws Resources.NotFoundException instead of returning if the id has no
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
