/*
 * Binds a layout whose root is a SwipeRefreshLayout holding a list view and a chat placeholder
 * view, and exposes the three as typed fields. inflate builds the layout, optionally adds it to a
 * parent, and passes the new root to bind. bind checks the two child views and then casts the
 * root. The root is exposed twice, through getRoot and through swipeRefresh, and both refer to the
 * same object.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.RecyclerViewWithEmptyPlaceholder;
import com.ralvevex.barbershop.view.chatplaceholder.BlueberryChatPlaceholderView;

public final class LayoutBlueberryRecyclerWithChatPlaceholderBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final BlueberryChatPlaceholderView emptyPlaceholder;

  @NonNull
  public final RecyclerViewWithEmptyPlaceholder recycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private LayoutBlueberryRecyclerWithChatPlaceholderBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull BlueberryChatPlaceholderView emptyPlaceholder,
      @NonNull RecyclerViewWithEmptyPlaceholder recycler, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.emptyPlaceholder = emptyPlaceholder;
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBlueberryRecyclerWithChatPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent and never attaches the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBlueberryRecyclerWithChatPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a given parent supply layout parameters while leaving
    // the adding to the flag. When attachToParent is true the parent must be non-null, since
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_blueberry_recycler_with_chat_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBlueberryRecyclerWithChatPlaceholderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.empty_placeholder;
      BlueberryChatPlaceholderView emptyPlaceholder = rootView.findViewById(id);
      if (emptyPlaceholder == null) {
        break missingId;
      }

      // The recycler id comes from the com.ralvevex.app13166 R class, not this package's R.
      id = com.ralvevex.app13166.R.id.recycler;
      RecyclerViewWithEmptyPlaceholder recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // The root gets no lookup; it is cast instead. A root that is not a SwipeRefreshLayout
      // therefore throws ClassCastException rather than the missing-view error.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new LayoutBlueberryRecyclerWithChatPlaceholderBinding((SwipeRefreshLayout) rootView,
          emptyPlaceholder, recycler, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
