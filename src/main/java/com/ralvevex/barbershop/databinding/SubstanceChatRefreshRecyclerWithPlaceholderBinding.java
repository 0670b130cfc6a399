/*
 * Holds typed references to the views of the substance_chat_refresh_recycler_with_placeholder
 * layout. Both inflate overloads end in bind. bind finds the placeholder, progress bar and
 * recycler under the root, and throws a NullPointerException naming the first one absent. The root
 * must itself be a SwipeRefreshLayout, and it is kept twice, as rootView and as swipeRefresh.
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

public final class SubstanceChatRefreshRecyclerWithPlaceholderBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final PlaceholderView emptyPlaceholder;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerViewWithEmptyPlaceholder recycler;

  /**
   * Same object as rootView, since bind casts the one root view for both fields.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private SubstanceChatRefreshRecyclerWithPlaceholderBinding(@NonNull SwipeRefreshLayout rootView,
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
  public static SubstanceChatRefreshRecyclerWithPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubstanceChatRefreshRecyclerWithPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself here, so the returned root is the layout's own view and
    // the parent only supplies layout params. With attachToParent true the parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.substance_chat_refresh_recycler_with_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubstanceChatRefreshRecyclerWithPlaceholderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break skips the return and reaches the throw with id set to the view not found. For
    // example, with no recycler, the first two checks pass and the message names the recycler.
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

      // No lookup here because the root is the refresh view itself. A root of another type makes
      // this cast throw a ClassCastException instead of the missing-view error.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new SubstanceChatRefreshRecyclerWithPlaceholderBinding((SwipeRefreshLayout) rootView,
          emptyPlaceholder, pbLoading, recycler, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
