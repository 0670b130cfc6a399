/*
 * Binds refresh_recycler_with_brand_placeholder, a SwipeRefreshLayout root holding a
 * BrandPlaceholderView for the empty state, a loading ProgressBar and a
 * RecyclerViewWithEmptyPlaceholder. inflate builds the tree and attaches it only on request. bind
 * then looks up the three children by id in that order and stops at the first missing one with a
 * NullPointerException that names it. Unlike the PlaceholderView variants, this layout has no
 * container FrameLayout, and swipeRefresh is the root itself.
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
import com.ralvevex.barbershop.view.BrandPlaceholderView;
import com.ralvevex.barbershop.view.RecyclerViewWithEmptyPlaceholder;

public final class RefreshRecyclerWithBrandPlaceholderBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Because this field is typed as BrandPlaceholderView, the empty_placeholder view in this layout
   * must be that class or a subclass. Otherwise the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final BrandPlaceholderView emptyPlaceholder;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerViewWithEmptyPlaceholder recycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private RefreshRecyclerWithBrandPlaceholderBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull BrandPlaceholderView emptyPlaceholder, @NonNull ProgressBar pbLoading,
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
  public static RefreshRecyclerWithBrandPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshRecyclerWithBrandPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.refresh_recycler_with_brand_placeholder, parent, false);
    // When this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshRecyclerWithBrandPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_placeholder;
      BrandPlaceholderView emptyPlaceholder = rootView.findViewById(id);
      if (emptyPlaceholder == null) {
        break missingId;
      }

      // These two ids come from the com.ralvevex.app13166 R class, not from this package's R.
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

      // The root is cast rather than searched, so a root of any other type fails here with
      // ClassCastException rather than with the NullPointerException below.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new RefreshRecyclerWithBrandPlaceholderBinding((SwipeRefreshLayout) rootView,
          emptyPlaceholder, pbLoading, recycler, swipeRefresh);
    }
    // For example, if the recycler lookup returned null, id still holds
    // com.ralvevex.app13166.R.id.recycler, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
