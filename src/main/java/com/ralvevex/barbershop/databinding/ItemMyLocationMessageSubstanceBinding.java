/*
 * Wraps the item_my_location_message_substance layout, whose top view is a ConstraintLayout, in an
 * object with one final field for each of seven required children. Those children include texts,
 * images, a container, a CircleImageView and a CardView. inflate builds the layout and calls bind,
 * and bind alone serves views inflated elsewhere. There is no public field for the top view, so
 * getRoot is the only way to reach it.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMyLocationMessageSubstanceBinding implements ViewBinding {
  /**
   * Top view, received already cast in bind. No other field refers to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final LinearLayout locationMessageContainer;

  @NonNull
  public final TextView messageDate;

  @NonNull
  public final ImageView retryButton;

  @NonNull
  public final CircleImageView userLogo;

  @NonNull
  public final CardView userPhotoCardView;

  private ItemMyLocationMessageSubstanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressTv, @NonNull ImageView locationIcon,
      @NonNull LinearLayout locationMessageContainer, @NonNull TextView messageDate,
      @NonNull ImageView retryButton, @NonNull CircleImageView userLogo,
      @NonNull CardView userPhotoCardView) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.locationIcon = locationIcon;
    this.locationMessageContainer = locationMessageContainer;
    this.messageDate = messageDate;
    this.retryButton = retryButton;
    this.userLogo = userLogo;
    this.userPhotoCardView = userPhotoCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyLocationMessageSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and does not attach the view, so the top view carries no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyLocationMessageSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives correct layout params and still
    // returns the layout's top view. With attachToParent true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_my_location_message_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyLocationMessageSubstanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break leaves it holding the id of the first view that
    // was not found. The lookups run in the order shown.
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

      id = R.id.location_message_container;
      LinearLayout locationMessageContainer = rootView.findViewById(id);
      if (locationMessageContainer == null) {
        break missingId;
      }

      id = R.id.message_date;
      TextView messageDate = rootView.findViewById(id);
      if (messageDate == null) {
        break missingId;
      }

      id = R.id.retry_button;
      ImageView retryButton = rootView.findViewById(id);
      if (retryButton == null) {
        break missingId;
      }

      // findViewById's result is cast to the variable's type. If user_logo exists but is not a
      // CircleImageView, bind throws ClassCastException here instead of the NullPointerException
      // below.
      id = R.id.user_logo;
      CircleImageView userLogo = rootView.findViewById(id);
      if (userLogo == null) {
        break missingId;
      }

      id = R.id.user_photo_card_view;
      CardView userPhotoCardView = rootView.findViewById(id);
      if (userPhotoCardView == null) {
        break missingId;
      }

      // The top view is cast only here, after all seven lookups. A top view that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new ItemMyLocationMessageSubstanceBinding((ConstraintLayout) rootView, addressTv,
          locationIcon, locationMessageContainer, messageDate, retryButton, userLogo,
          userPhotoCardView);
    }
    // Turns the numeric id left by the break into a package:id/name string so the exception says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
