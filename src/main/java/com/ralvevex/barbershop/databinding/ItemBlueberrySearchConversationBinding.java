/*
 * Holds typed references to the item_blueberry_search_conversation layout: name, message, date and
 * unread-count TextViews, a circular user image, and the root exposed again as root. inflate
 * builds the layout and passes the root to bind. bind finds the five children by id in a fixed
 * order and throws, naming the first one absent, before any instance is made.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemBlueberrySearchConversationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView newMessagesCount;

  /**
   * Refers to the same ConstraintLayout as rootView; bind assigns it by casting the root, not by
   * lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CircleImageView userLogo;

  @NonNull
  public final TextView userMessage;

  @NonNull
  public final TextView userMessageDate;

  @NonNull
  public final TextView userName;

  private ItemBlueberrySearchConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView newMessagesCount, @NonNull ConstraintLayout root,
      @NonNull CircleImageView userLogo, @NonNull TextView userMessage,
      @NonNull TextView userMessageDate, @NonNull TextView userName) {
    this.rootView = rootView;
    this.newMessagesCount = newMessagesCount;
    this.root = root;
    this.userLogo = userLogo;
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
  public static ItemBlueberrySearchConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlueberrySearchConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_blueberry_search_conversation, parent, false);
    // If attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlueberrySearchConversationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // Every lookup sets id first, so after a break id names the view that was missing and earlier
    // successes are discarded.
    missingId: {
      id = R.id.new_messages_count;
      TextView newMessagesCount = rootView.findViewById(id);
      if (newMessagesCount == null) {
        break missingId;
      }

      // The cast sits after the first lookup: with a non-ConstraintLayout root lacking
      // new_messages_count, the missing-id NullPointerException is thrown, not a
      // ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.user_logo;
      CircleImageView userLogo = rootView.findViewById(id);
      if (userLogo == null) {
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

      // All five children were found here; the same root object is passed twice, once as rootView
      // and once as root.
      return new ItemBlueberrySearchConversationBinding((ConstraintLayout) rootView,
          newMessagesCount, root, userLogo, userMessage, userMessageDate, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
