/*
 * Wraps the item_somebody_location_message_substance layout: a ConstraintLayout root and six child
 * views, among them a LinearLayout container, an address text view, a date text view and a
 * CircleImageView. inflate inflates the layout and passes the result to bind, and callers holding
 * a view can call bind directly. bind looks up every child in a fixed order before building the
 * object, so no field is ever null. The first missing ID ends the lookups with a
 * NullPointerException that names that resource.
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

public final class ItemSomebodyLocationMessageSubstanceBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as a ConstraintLayout.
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
  public final CircleImageView userLogo;

  @NonNull
  public final CardView userPhotoCardView;

  /**
   * The constructor is private, so every instance passes through bind's lookups first.
   */
  private ItemSomebodyLocationMessageSubstanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressTv, @NonNull ImageView locationIcon,
      @NonNull LinearLayout locationMessageContainer, @NonNull TextView messageDate,
      @NonNull CircleImageView userLogo, @NonNull CardView userPhotoCardView) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.locationIcon = locationIcon;
    this.locationMessageContainer = locationMessageContainer;
    this.messageDate = messageDate;
    this.userLogo = userLogo;
    this.userPhotoCardView = userPhotoCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSomebodyLocationMessageSubstanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSomebodyLocationMessageSubstanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, and the parent contributes only layout parameters.
    // attachToParent true then calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_somebody_location_message_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSomebodyLocationMessageSubstanceBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Because of this order, when several children are absent the error names the earliest one.
      // For example, with location_icon and user_logo both absent, the message names
      // location_icon.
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
      // Typed as a LinearLayout in this binding, so the view with this ID in the layout must be a
      // LinearLayout or a subclass of it.
      LinearLayout locationMessageContainer = rootView.findViewById(id);
      if (locationMessageContainer == null) {
        break missingId;
      }

      id = R.id.message_date;
      TextView messageDate = rootView.findViewById(id);
      if (messageDate == null) {
        break missingId;
      }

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

      // The cast requires a ConstraintLayout root; a root of another type throws a
      // ClassCastException after all the lookups succeed.
      return new ItemSomebodyLocationMessageSubstanceBinding((ConstraintLayout) rootView,
          addressTv, locationIcon, locationMessageContainer, messageDate, userLogo,
          userPhotoCardView);
    }
    // Reached only by a break. getResourceName turns the stored ID into its package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
