/*
 * Binds a swipeable video-message row. Inside the SwipeLayout root it holds a FrameLayout, a
 * rounded preview image, a ViewFlipper used for the loading state, the date, a remove button and a
 * retry icon. The inflate overloads load R.layout.item_my_single_video_message_blueberry and
 * delegate to bind, which can also wrap a view inflated elsewhere. bind checks six children in a
 * fixed order and throws a NullPointerException naming the first one not found. A constructed
 * binding therefore never holds a null field.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.joooonho.SelectableRoundedImageView;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public final class ItemMySingleVideoMessageBlueberryBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  /**
   * Bound from R.id.frameLayout, an id written in camel case, unlike the snake_case ids used by
   * the other lookups.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final SelectableRoundedImageView imageMessage;

  @NonNull
  public final ViewFlipper loadingViewFlipper;

  @NonNull
  public final TextView messageDate;

  @NonNull
  public final FrameLayout removeMessageButton;

  @NonNull
  public final ImageView retryButton;

  /**
   * Refers to the same view as rootView: the root of this row is the SwipeLayout itself.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  private ItemMySingleVideoMessageBlueberryBinding(@NonNull SwipeLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull SelectableRoundedImageView imageMessage,
      @NonNull ViewFlipper loadingViewFlipper, @NonNull TextView messageDate,
      @NonNull FrameLayout removeMessageButton, @NonNull ImageView retryButton,
      @NonNull SwipeLayout swipeLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imageMessage = imageMessage;
    this.loadingViewFlipper = loadingViewFlipper;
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
  public static ItemMySingleVideoMessageBlueberryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation is unattached, and a non-null parent only supplies the layout parameters. Attaching
   * happens afterwards through addView, so attachToParent true requires a parent.
   */
  @NonNull
  public static ItemMySingleVideoMessageBlueberryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_single_video_message_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMySingleVideoMessageBlueberryBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before testing the result, so a break leaves the id of the first
    // failed lookup. A layout without loading_view_flipper exits on the third check, and
    // message_date and the later ids are never searched.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.image_message;
      SelectableRoundedImageView imageMessage = rootView.findViewById(id);
      if (imageMessage == null) {
        break missingId;
      }

      id = R.id.loading_view_flipper;
      ViewFlipper loadingViewFlipper = rootView.findViewById(id);
      if (loadingViewFlipper == null) {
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

      // The cast throws ClassCastException when the root is not a SwipeLayout, after all six
      // children have been found.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      return new ItemMySingleVideoMessageBlueberryBinding((SwipeLayout) rootView, frameLayout,
          imageMessage, loadingViewFlipper, messageDate, removeMessageButton, retryButton,
          swipeLayout);
    }
    // getResourceName turns the leftover id into its package:id/entry form, which is appended to
    // the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
