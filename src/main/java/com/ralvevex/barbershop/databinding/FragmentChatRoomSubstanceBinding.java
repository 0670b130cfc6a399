/*
 * Binds the fragment_chat_room_substance layout, whose root is a FrameLayout, to six typed child
 * view references. The inflate overloads create the tree and hand it to bind, which finds each
 * child by id and throws a NullPointerException naming the first missing one. Unlike the blueberry
 * chat room binding, it carries no nested binding: the toolbar is a SubstanceToolbarLayout found
 * directly by id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.ChatBottomPicker;
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout;

public final class FragmentChatRoomSubstanceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ChatBottomPicker chatBottomPickerContainer;

  @NonNull
  public final CardView contentLayout;

  @NonNull
  public final TextView isTyping;

  @NonNull
  public final FrameLayout overlay;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final SubstanceToolbarLayout substanceToolbar;

  private FragmentChatRoomSubstanceBinding(@NonNull FrameLayout rootView,
      @NonNull ChatBottomPicker chatBottomPickerContainer, @NonNull CardView contentLayout,
      @NonNull TextView isTyping, @NonNull FrameLayout overlay, @NonNull ProgressBar pbLoading,
      @NonNull SubstanceToolbarLayout substanceToolbar) {
    this.rootView = rootView;
    this.chatBottomPickerContainer = chatBottomPickerContainer;
    this.contentLayout = contentLayout;
    this.isTyping = isTyping;
    this.overlay = overlay;
    this.pbLoading = pbLoading;
    this.substanceToolbar = substanceToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatRoomSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatRoomSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, with the parent used only for layout params. When
    // attachToParent is true, parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.fragment_chat_room_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatRoomSubstanceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The order of the checks decides which id is reported. With contentLayout and overlay both
    // absent, the message names contentLayout.
    missingId: {
      id = R.id.chat_bottom_picker_container;
      ChatBottomPicker chatBottomPickerContainer = rootView.findViewById(id);
      if (chatBottomPickerContainer == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      CardView contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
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

      // Unlike the other ids here, pb_loading is taken from com.ralvevex.app13166.R rather than
      // the barbershop R class.
      id = com.ralvevex.app13166.R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.substance_toolbar;
      SubstanceToolbarLayout substanceToolbar = rootView.findViewById(id);
      if (substanceToolbar == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException even after every
      // lookup has succeeded.
      return new FragmentChatRoomSubstanceBinding((FrameLayout) rootView,
          chatBottomPickerContainer, contentLayout, isTyping, overlay, pbLoading,
          substanceToolbar);
    }
    // id still holds the value assigned just before the failed lookup, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
