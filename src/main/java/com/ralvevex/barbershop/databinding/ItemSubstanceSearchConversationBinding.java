/*
 * Holds typed references to the views of one row from the item_substance_search_conversation
 * layout: a name, a message, its date, a new-message count and a round image inside a container.
 * inflate builds the layout and hands its root to bind, which looks up six child views by ID in a
 * fixed order and fails on the first one missing. The binding's getRoot and its root field refer
 * to the same ConstraintLayout.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSubstanceSearchConversationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView newMessagesCount;

  /**
   * Same ConstraintLayout object that getRoot returns, because bind fills it from the root view by
   * cast.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CircleImageView userLogo;

  @NonNull
  public final FrameLayout userLogoContainer;

  @NonNull
  public final TextView userMessage;

  @NonNull
  public final TextView userMessageDate;

  @NonNull
  public final TextView userName;

  private ItemSubstanceSearchConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView newMessagesCount, @NonNull ConstraintLayout root,
      @NonNull CircleImageView userLogo, @NonNull FrameLayout userLogoContainer,
      @NonNull TextView userMessage, @NonNull TextView userMessageDate, @NonNull TextView userName) {
    this.rootView = rootView;
    this.newMessagesCount = newMessagesCount;
    this.root = root;
    this.userLogo = userLogo;
    this.userLogoContainer = userLogoContainer;
    this.userMessage = userMessage;
    this.userMessageDate = userMessageDate;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubstanceSearchConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubstanceSearchConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than parent; parent only
    // contributes layout parameters here.
    View root = inflater.inflate(R.layout.item_substance_search_conversation, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubstanceSearchConversationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching. A null result breaks out of the block with
    // that ID kept, so only the first missing view in this order is reported.
    missingId: {
      id = R.id.new_messages_count;
      TextView newMessagesCount = rootView.findViewById(id);
      if (newMessagesCount == null) {
        break missingId;
      }

      // The root is taken by cast, not looked up, so a root that is not a ConstraintLayout fails
      // with ClassCastException instead of the missing-ID message.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.user_logo;
      CircleImageView userLogo = rootView.findViewById(id);
      if (userLogo == null) {
        break missingId;
      }

      id = R.id.user_logo_container;
      FrameLayout userLogoContainer = rootView.findViewById(id);
      if (userLogoContainer == null) {
        break missingId;
      }

      id = R.id.user_message;
      TextView userMessage = rootView.findViewById(id);
      if (userMessage == null) {
        break missingId;
      }

      id = R.id.user_message_date;
      TextView userMessageDate = rootView.findViewById(id);
      if (userMessageDate == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      return new ItemSubstanceSearchConversationBinding((ConstraintLayout) rootView,
          newMessagesCount, root, userLogo, userLogoContainer, userMessage, userMessageDate,
          userName);
    }
    // getResourceName gives the full resource name, so a missing user_logo yields a message ending
    // in its package:id/user_logo name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
