/*
 * Holds typed references to the views of the item_my_location_message_blueberry layout, whose top
 * view is a SwipeLayout from the swipe_layout library. inflate creates the layout and hands its
 * top view to bind, and bind can also wrap a view already inflated elsewhere. bind looks up eight
 * child views by id in field order, and the first one that is absent ends it with a
 * NullPointerException carrying that view's resource name. The top view itself is never looked up:
 * it fills both rootView and swipeLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public final class ItemMyLocationMessageBlueberryBinding implements ViewBinding {
  /**
   * Top view returned by getRoot. It is the same object as the public swipeLayout field.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final TextView locationLabel;

  @NonNull
  public final ConstraintLayout locationMessageContainer;

  @NonNull
  public final TextView messageDate;

  @NonNull
  public final ImageView myLocationMsgMap;

  @NonNull
  public final FrameLayout removeMessageButton;

  @NonNull
  public final ImageView retryButton;

  /**
   * Holds the root cast to SwipeLayout rather than a child found by id, so changing it in the
   * layout changes what rootView holds too.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  private ItemMyLocationMessageBlueberryBinding(@NonNull SwipeLayout rootView,
      @NonNull TextView addressTv, @NonNull ImageView locationIcon,
      @NonNull TextView locationLabel, @NonNull ConstraintLayout locationMessageContainer,
      @NonNull TextView messageDate, @NonNull ImageView myLocationMsgMap,
      @NonNull FrameLayout removeMessageButton, @NonNull ImageView retryButton,
      @NonNull SwipeLayout swipeLayout) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.locationIcon = locationIcon;
    this.locationLabel = locationLabel;
    this.locationMessageContainer = locationMessageContainer;
    this.messageDate = messageDate;
    this.myLocationMsgMap = myLocationMsgMap;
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
  public static ItemMyLocationMessageBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the view is inflated without parent layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyLocationMessageBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the layout's own top view rather than the parent,
    // while the parent still shapes its layout params. Attaching is done explicitly below, and it
    // needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_my_location_message_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyLocationMessageBlueberryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and a null from any of them leaves the block with id set to that
    // view's id. Only the first missing view is reported. For example, without location_label the
    // message names location_label even if retry_button is also absent.
    missingId: {
      id = R.id.address_tv;
      TextView addressTv = rootView.findViewById(id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.location_icon;
      ImageView locationIcon = rootView.findViewById(id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.location_label;
      TextView locationLabel = rootView.findViewById(id);
      if (locationLabel == null) {
        break missingId;
      }

      id = R.id.location_message_container;
      ConstraintLayout locationMessageContainer = rootView.findViewById(id);
      if (locationMessageContainer == null) {
        break missingId;
      }

      id = R.id.message_date;
      TextView messageDate = rootView.findViewById(id);
      if (messageDate == null) {
        break missingId;
      }

      id = R.id.my_location_msg_map;
      ImageView myLocationMsgMap = rootView.findViewById(id);
      if (myLocationMsgMap == null) {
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

      // The cast throws ClassCastException if the top view is not a SwipeLayout, after all eight
      // lookups have succeeded.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      return new ItemMyLocationMessageBlueberryBinding((SwipeLayout) rootView, addressTv,
          locationIcon, locationLabel, locationMessageContainer, messageDate, myLocationMsgMap,
          removeMessageButton, retryButton, swipeLayout);
    }
    // Runs only after a break. It converts the remembered id into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
