/*
 * Maps the views of the substance_refresh_recycler_with_placeholder layout to final fields. Either
 * inflate overload inflates detached, optionally adds the root to the parent, and hands it to
 * bind. bind searches for the placeholder, progress bar and recycler in that order, and throws a
 * NullPointerException naming the first absent one. The root must be a SwipeRefreshLayout and
 * serves both as getRoot() and as swipeRefresh.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.PlaceholderView;
import com.ralvevex.barbershop.view.RecyclerViewWithEmptyPlaceholder;

public final class SubstanceRefreshRecyclerWithPlaceholderBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final PlaceholderView emptyPlaceholder;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerViewWithEmptyPlaceholder recycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private SubstanceRefreshRecyclerWithPlaceholderBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull PlaceholderView emptyPlaceholder, @NonNull ProgressBar pbLoading,
      @NonNull RecyclerViewWithEmptyPlaceholder recycler,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.emptyPlaceholder = emptyPlaceholder;
    this.pbLoading = pbLoading;
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubstanceRefreshRecyclerWithPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubstanceRefreshRecyclerWithPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.substance_refresh_recycler_with_placeholder, parent, false);
    if (attachToParent) {
      // Reached only when attaching was requested. A null parent then throws a
      // NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubstanceRefreshRecyclerWithPlaceholderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // On any failed lookup the break jumps past the return. For example, if only the progress bar
    // is missing, id still holds the progress bar's id, set just before its lookup, and the
    // message names it.
    missingId: {
      id = R.id.empty_placeholder;
      PlaceholderView emptyPlaceholder = rootView.findViewById(R.id.empty_placeholder);
      if (emptyPlaceholder == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(com.ralvevex.app13166.R.id.pb_loading);
      if (pbLoading == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.recycler;
      RecyclerViewWithEmptyPlaceholder recycler = rootView.findViewById(com.ralvevex.app13166.R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      // This view is not searched for because it is the root, cast once here and again for
      // rootView. Any other root type throws a ClassCastException.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new SubstanceRefreshRecyclerWithPlaceholderBinding((SwipeRefreshLayout) rootView,
          emptyPlaceholder, pbLoading, recycler, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
