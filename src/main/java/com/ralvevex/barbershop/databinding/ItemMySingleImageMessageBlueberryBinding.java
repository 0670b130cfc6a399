/*
 * Binds a swipeable image-message row. Inside the SwipeLayout root it holds a FrameLayout
 * placeholder, a rounded image view for the picture, the date, a remove button and a retry icon.
 * Either inflate overload loads R.layout.item_my_single_image_message_blueberry and calls bind,
 * and bind can also wrap a view inflated elsewhere. The five child lookups run in a fixed order,
 * and the first one that returns null ends the method with a NullPointerException naming that
 * view. A binding is built only when every child and the SwipeLayout root are present.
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
import com.joooonho.SelectableRoundedImageView;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public final class ItemMySingleImageMessageBlueberryBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  /**
   * A FrameLayout in this row. The row with a ConstraintLayout root binds a view under the same id
   * as a ProgressBar instead.
   */
  @NonNull
  public final FrameLayout imageLoaderPlaceholder;

  @NonNull
  public final SelectableRoundedImageView imageMessage;

  @NonNull
  public final TextView messageDate;

  @NonNull
  public final FrameLayout removeMessageButton;

  @NonNull
  public final ImageView retryButton;

  /**
   * Refers to the same view as rootView, since the row's root is the SwipeLayout.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  private ItemMySingleImageMessageBlueberryBinding(@NonNull SwipeLayout rootView,
      @NonNull FrameLayout imageLoaderPlaceholder,
      @NonNull SelectableRoundedImageView imageMessage, @NonNull TextView messageDate,
      @NonNull FrameLayout removeMessageButton, @NonNull ImageView retryButton,
      @NonNull SwipeLayout swipeLayout) {
    this.rootView = rootView;
    this.imageLoaderPlaceholder = imageLoaderPlaceholder;
    this.imageMessage = imageMessage;
    this.messageDate = messageDate;
    this.removeMessageButton = removeMessageButton;
    this.retryButton = retryButton;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMySingleImageMessageBlueberryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and then added by hand when attachToParent is true. A non-null
   * parent is therefore required in that case, but is optional otherwise.
   */
  @NonNull
  public static ItemMySingleImageMessageBlueberryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_single_image_message_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMySingleImageMessageBlueberryBinding bind(@NonNull View rootView) {
    int id;
    // The label serves as a single error exit. Any null result breaks here with id still holding
    // that lookup's value; for example, a missing image_message leaves id at R.id.image_message.
    missingId: {
      id = R.id.image_loader_placeholder;
      FrameLayout imageLoaderPlaceholder = rootView.findViewById(id);
      if (imageLoaderPlaceholder == null) {
        break missingId;
      }

      id = R.id.image_message;
      SelectableRoundedImageView imageMessage = rootView.findViewById(id);
      if (imageMessage == null) {
        break missingId;
      }

      id = R.id.message_date;
      TextView messageDate = rootView.findViewById(id);
      if (messageDate == null) {
        break missingId;
      }

      id = R.id.remove_message_button;
      FrameLayout removeMessageButton = rootView.findViewById(id);
      if (removeMessageButton == null) {
        break missingId;
      }

      id = R.id.retry_button;
      ImageView retryButton = rootView.findViewById(id);
      if (retryButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a SwipeLayout, after all child
      // lookups have passed.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      return new ItemMySingleImageMessageBlueberryBinding((SwipeLayout) rootView,

          imageLoaderPlaceholder, imageMessage, messageDate, removeMessageButton, retryButton,

          swipeLayout);
    }
    // Converts the failing id into its package:id/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
