/*
 * Binds a list screen whose LinearLayout root holds a filter button, a search field with its input
 * layout, a swipe-to-refresh container, a RecyclerView and a collapsing toolbar. Either inflate
 * overload builds the tree and calls bind. bind resolves all seven children by id in a fixed order
 * and stops at the first missing one. Only when all seven are found does it build the binding
 * through the private constructor, and getRoot then returns the LinearLayout root.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentNewFeedListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnFilter;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final RecyclerView rvFeeds;

  /**
   * A child found by id below the root, not the root itself, which is a LinearLayout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Found separately from etSearch, so callers can reach both the input container and its text
   * field directly.
   */
  @NonNull
  public final TextInputLayout tilSearch;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Looked up by its own id, independent of toolbar, and reported separately if missing.
   */
  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Private: bind is the only caller, after every lookup has succeeded.
   */
  private FragmentNewFeedListBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnFilter, @NonNull TextInputEditText etSearch,
      @NonNull RecyclerView rvFeeds, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextInputLayout tilSearch, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.etSearch = etSearch;
    this.rvFeeds = rvFeeds;
    this.swipeRefresh = swipeRefresh;
    this.tilSearch = tilSearch;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewFeedListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewFeedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passing false leaves attaching to the branch below, while a given parent still
    // determines the root's layout params.
    View root = inflater.inflate(R.layout.fragment_new_feed_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewFeedListBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Seven lookups run in this order, and each null breaks out with id left on that view. For
    // example, if swipeRefresh is absent, btnFilter, etSearch and rvFeeds are found, id is
    // R.id.swipeRefresh, and the later views are never searched.
    missingId: {
      id = R.id.btnFilter;
      MaterialButton btnFilter = rootView.findViewById(id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.etSearch;
      TextInputEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rvFeeds;
      RecyclerView rvFeeds = rootView.findViewById(id);
      if (rvFeeds == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tilSearch;
      TextInputLayout tilSearch = rootView.findViewById(id);
      if (tilSearch == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout to match getRoot; another root type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentNewFeedListBinding((LinearLayout) rootView, btnFilter, etSearch, rvFeeds,
          swipeRefresh, tilSearch, toolbar, toolbarLayout);
    }
    // getResourceName turns the failed id into its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
