/*
 * Holds typed references to the child views of the fragment_chat_room_blueberry layout, so callers
 * reach them without repeated lookups. The inflate overloads build the view tree and pass it to
 * bind, and bind can also be called on a tree that is already inflated. bind looks up each child
 * by id and throws a NullPointerException naming the first id it cannot find. It wraps the toolbar
 * subtree in a nested ToolbarEssentialStyleBinding. All fields are final and set once in the
 * private constructor, and getRoot returns the ConstraintLayout they all sit under.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.ChatBottomPicker;
import com.ralvevex.barbershop.view.PlaceholderView;
import com.ralvevex.barbershop.view.RecyclerViewWithEmptyPlaceholder;

public final class FragmentChatRoomBlueberryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChatBottomPicker chatBottomPickerContainer;

  @NonNull
  public final PlaceholderView emptyPlaceholder;

  @NonNull
  public final TextView isTyping;

  @NonNull
  public final FrameLayout overlay;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ProgressBar pbLoadingFragment;

  @NonNull
  public final RecyclerViewWithEmptyPlaceholder recycler;

  @NonNull
  public final FrameLayout rvContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Unlike the other fields this is a nested binding rather than a view; its root is the view
   * found under R.id.toolbar_layout.
   */
  @NonNull
  public final ToolbarEssentialStyleBinding toolbarLayout;

  /**
   * The constructor is private, so instances come only from bind, after every argument has been
   * found in the tree.
   */
  private FragmentChatRoomBlueberryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatBottomPicker chatBottomPickerContainer,
      @NonNull PlaceholderView emptyPlaceholder, @NonNull TextView isTyping,
      @NonNull FrameLayout overlay, @NonNull ProgressBar pbLoading,
      @NonNull ProgressBar pbLoadingFragment, @NonNull RecyclerViewWithEmptyPlaceholder recycler,
      @NonNull FrameLayout rvContainer, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull ToolbarEssentialStyleBinding toolbarLayout) {
    this.rootView = rootView;
    this.chatBottomPickerContainer = chatBottomPickerContainer;
    this.emptyPlaceholder = emptyPlaceholder;
    this.isTyping = isTyping;
    this.overlay = overlay;
    this.pbLoading = pbLoading;
    this.pbLoadingFragment = pbLoadingFragment;
    this.recycler = recycler;
    this.rvContainer = rvContainer;
    this.swipeRefresh = swipeRefresh;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatRoomBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere, so the caller must add getRoot() to the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatRoomBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive the root's layout params from it, and
    // attaching is left to the next step. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_chat_room_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatRoomBlueberryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The lookups run in a fixed order, so when several views are missing only the first in this
    // sequence is reported. For example, with both is_typing and overlay absent, the exception
    // names is_typing.
    missingId: {
      id = R.id.chat_bottom_picker_container;
      ChatBottomPicker chatBottomPickerContainer = rootView.findViewById(id);
      if (chatBottomPickerContainer == null) {
        break missingId;
      }

      id = R.id.empty_placeholder;
      PlaceholderView emptyPlaceholder = rootView.findViewById(id);
      if (emptyPlaceholder == null) {
        break missingId;
      }

      id = R.id.is_typing;
      TextView isTyping = rootView.findViewById(id);
      if (isTyping == null) {
        break missingId;
      }

      id = R.id.overlay;
      FrameLayout overlay = rootView.findViewById(id);
      if (overlay == null) {
        break missingId;
      }

      // This id, like the one for recycler, comes from com.ralvevex.app13166.R rather than
      // com.ralvevex.barbershop.R. The lookup still searches the same tree.
      id = com.ralvevex.app13166.R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.pb_loadingFragment;
      ProgressBar pbLoadingFragment = rootView.findViewById(id);
      if (pbLoadingFragment == null) {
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

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // This view is fetched as a plain View because it is handed to
      // ToolbarEssentialStyleBinding.bind instead of being stored directly.
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarEssentialStyleBinding binding_toolbarLayout = ToolbarEssentialStyleBinding.bind(toolbarLayout);

      // The cast assumes the layout root is a ConstraintLayout. A root of any other type fails
      // here with ClassCastException, even when every child was found.
      return new FragmentChatRoomBlueberryBinding((ConstraintLayout) rootView,
          chatBottomPickerContainer, emptyPlaceholder, isTyping, overlay, pbLoading,
          pbLoadingFragment, recycler, rvContainer, swipeRefresh, binding_toolbarLayout);
    }
    // This line is reached only through a break, so id holds the id of the view that was not
    // found. getResourceName turns that id into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
