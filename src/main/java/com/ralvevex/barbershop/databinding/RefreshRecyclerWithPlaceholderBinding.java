/*
 * Holds references into refresh_recycler_with_placeholder: a SwipeRefreshLayout root containing a
 * PlaceholderView, a ProgressBar, a RecyclerViewWithEmptyPlaceholder and a FrameLayout container.
 * Instances come only from bind, called directly or after inflate. bind requires every child and
 * the root type to be present, so a returned binding never holds a null field. The fields are
 * public and final, so callers read the views straight off the binding once it is created.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.PlaceholderView;
import com.ralvevex.barbershop.view.RecyclerViewWithEmptyPlaceholder;

public final class RefreshRecyclerWithPlaceholderBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final PlaceholderView emptyPlaceholder;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerViewWithEmptyPlaceholder recycler;

  /**
   * This view is looked up after the recycler, so a layout missing both reports the recycler
   * first.
   */
  @NonNull
  public final FrameLayout rvContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private RefreshRecyclerWithPlaceholderBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull PlaceholderView emptyPlaceholder, @NonNull ProgressBar pbLoading,
      @NonNull RecyclerViewWithEmptyPlaceholder recycler, @NonNull FrameLayout rvContainer,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.emptyPlaceholder = emptyPlaceholder;
    this.pbLoading = pbLoading;
    this.recycler = recycler;
    this.rvContainer = rvContainer;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshRecyclerWithPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshRecyclerWithPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters. Attaching waits for the check below, so
    // bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.refresh_recycler_with_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshRecyclerWithPlaceholderBinding bind(@NonNull View rootView) {
    // This is updated before each lookup; its value at the break is the id the error message
    // names.
    int id;
    missingId: {
      id = R.id.empty_placeholder;
      PlaceholderView emptyPlaceholder = rootView.findViewById(id);
      if (emptyPlaceholder == null) {
        break missingId;
      }

      // pb_loading and recycler are looked up with ids from com.ralvevex.app13166.R.
      id = com.ralvevex.app13166.R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.recycler;
      RecyclerViewWithEmptyPlaceholder recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rv_container;
      FrameLayout rvContainer = rootView.findViewById(id);
      if (rvContainer == null) {
        break missingId;
      }

      // This is the same object as rootView; both are set from this one root.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new RefreshRecyclerWithPlaceholderBinding((SwipeRefreshLayout) rootView,
          emptyPlaceholder, pbLoading, recycler, rvContainer, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the full resource name, and one missing view aborts the whole bind
    // instead of leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
