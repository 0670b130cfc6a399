/*
 * Gives typed access to the refresh_chat_recycler_with_placeholder layout: a SwipeRefreshLayout
 * root that wraps a container FrameLayout, a recycler, a loading ProgressBar and an empty-state
 * PlaceholderView. Both inflate overloads build the tree and pass it to bind. bind checks the
 * children in a fixed order (empty placeholder, progress bar, recycler, container) and throws on
 * the first one missing. The root serves twice, as getRoot and as swipeRefresh, so code using
 * either reference acts on the same SwipeRefreshLayout.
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

public final class RefreshChatRecyclerWithPlaceholderBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final PlaceholderView emptyPlaceholder;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerViewWithEmptyPlaceholder recycler;

  @NonNull
  public final FrameLayout rvContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private RefreshChatRecyclerWithPlaceholderBinding(@NonNull SwipeRefreshLayout rootView,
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
  public static RefreshChatRecyclerWithPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshChatRecyclerWithPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against the parent without being attached, so its layout parameters
    // come from that parent. With a null parent, the root's layout attributes are ignored until it
    // is added elsewhere.
    View root = inflater.inflate(R.layout.refresh_chat_recycler_with_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshChatRecyclerWithPlaceholderBinding bind(@NonNull View rootView) {
    // The labeled block lets each failed lookup jump straight to the error path with id still set
    // to the failing id. Reaching the return means all four lookups succeeded.
    int id;
    missingId: {
      id = R.id.empty_placeholder;
      PlaceholderView emptyPlaceholder = rootView.findViewById(id);
      if (emptyPlaceholder == null) {
        break missingId;
      }

      // pb_loading and recycler are resolved through the com.ralvevex.app13166 R class. The
      // ids there must match the ones this layout declares.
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

      // This field has no lookup: the root is cast. bind must therefore be given the layout's
      // SwipeRefreshLayout, or a ClassCastException is thrown here.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new RefreshChatRecyclerWithPlaceholderBinding((SwipeRefreshLayout) rootView,
          emptyPlaceholder, pbLoading, recycler, rvContainer, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
