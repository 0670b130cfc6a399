/*
 * Binds a list screen whose root is a SwipeRefreshLayout containing a custom recycler and a chat
 * placeholder view. The inflate overloads expand layout_substance_recycler_with_chat_placeholder
 * and call bind. bind finds the placeholder and the recycler by id and reuses the root itself as
 * the swipe refresh field.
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
import com.ralvevex.barbershop.view.chatplaceholder.SubstanceChatPlaceholderView;

public final class LayoutSubstanceRecyclerWithChatPlaceholderBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final SubstanceChatPlaceholderView emptyPlaceholder;

  @NonNull
  public final RecyclerViewWithEmptyPlaceholder recycler;

  /**
   * Same object as rootView, so getRoot and swipeRefresh refer to one view.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private LayoutSubstanceRecyclerWithChatPlaceholderBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SubstanceChatPlaceholderView emptyPlaceholder,
      @NonNull RecyclerViewWithEmptyPlaceholder recycler,
      @NonNull SwipeRefreshLayout swipeRefresh) {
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
  public static LayoutSubstanceRecyclerWithChatPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubstanceRecyclerWithChatPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; the add happens below
    // when asked.
    View root = inflater.inflate(R.layout.layout_substance_recycler_with_chat_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubstanceRecyclerWithChatPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first missing id, so the placeholder, checked first, is reported ahead
      // of the recycler.
      id = R.id.empty_placeholder;
      SubstanceChatPlaceholderView emptyPlaceholder = rootView.findViewById(id);
      if (emptyPlaceholder == null) {
        break missingId;
      }

      // The recycler id is taken from the com.ralvevex.app13166 R class, while the placeholder id
      // above comes from the imported one.
      id = com.ralvevex.app13166.R.id.recycler;
      RecyclerViewWithEmptyPlaceholder recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // The root view itself is the swipe refresh layout
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      // A root that is not a SwipeRefreshLayout throws ClassCastException at the cast just above,
      // before this constructor runs.
      return new LayoutSubstanceRecyclerWithChatPlaceholderBinding((SwipeRefreshLayout) rootView,
          emptyPlaceholder, recycler, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
