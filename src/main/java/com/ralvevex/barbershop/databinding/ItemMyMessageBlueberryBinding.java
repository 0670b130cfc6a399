/*
 * Collects the views of the item_my_message_blueberry layout, a SwipeLayout top view with an edit
 * control, status and text views and a retry image. inflate creates the layout and passes it to
 * bind, and bind may also be given an inflated view directly. The four children are found by id in
 * field order, and the first absent one ends bind with a NullPointerException carrying its
 * resource name. The top view fills both rootView and swipeLayout.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public final class ItemMyMessageBlueberryBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  /**
   * edit_message_button is a FrameLayout here, while the same id in ItemMyMessageSubstanceBinding
   * is read as a SubstanceMenuView. Each binding therefore fits only its own layout.
   */
  @NonNull
  public final FrameLayout editMessageButton;

  @NonNull
  public final TextView messageStatus;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ImageView retryButton;

  @NonNull
  public final SwipeLayout swipeLayout;

  private ItemMyMessageBlueberryBinding(@NonNull SwipeLayout rootView,
      @NonNull FrameLayout editMessageButton, @NonNull TextView messageStatus,
      @NonNull TextView messageText, @NonNull ImageView retryButton,
      @NonNull SwipeLayout swipeLayout) {
    this.rootView = rootView;
    this.editMessageButton = editMessageButton;
    this.messageStatus = messageStatus;
    this.messageText = messageText;
    this.retryButton = retryButton;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyMessageBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params from a parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyMessageBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so that inflate returns the layout's top view. Passing
    // true with a null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.item_my_message_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyMessageBlueberryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first records its id. A null breaks to the throw with that id, so
    // edit_message_button is reported before message_status when both are missing.
    missingId: {
      id = R.id.edit_message_button;
      FrameLayout editMessageButton = rootView.findViewById(id);
      if (editMessageButton == null) {
        break missingId;
      }

      id = R.id.message_status;
      TextView messageStatus = rootView.findViewById(id);
      if (messageStatus == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.retry_button;
      ImageView retryButton = rootView.findViewById(id);
      if (retryButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the top view is not a SwipeLayout, after the four children
      // were found.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      return new ItemMyMessageBlueberryBinding((SwipeLayout) rootView, editMessageButton,
          messageStatus, messageText, retryButton, swipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
