/*
 * Wraps the item_somebody_location_message_blueberry layout: a LinearLayout root and eight child
 * views, among them a ConstraintLayout container, a map image view, a date text view, a
 * CircleImageView and a CardView. Callers build an instance through inflate, which inflates the
 * layout and then calls bind, or through bind on a view they already hold. bind resolves every
 * child before the private constructor runs, so each public field is non-null and fixed for the
 * life of the object. The first absent child aborts the lookups with a NullPointerException that
 * carries its resource name.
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

public final class ItemSomebodyLocationMessageBlueberryBinding implements ViewBinding {
  /**
   * The private root is reachable only through getRoot, which returns it typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final TextView locationLabel;

  @NonNull
  public final ConstraintLayout locationMessageContainer;

  @NonNull
  public final ImageView mapPreviewIv;

  @NonNull
  public final TextView messageDate;

  /**
   * CircleImageView comes from the de.hdodenhof circleimageview library, so the layout and this
   * field depend on that library being on the classpath.
   */
  @NonNull
  public final CircleImageView userLogo;

  @NonNull
  public final CardView userPhotoCardView;

  /**
   * The constructor is private and only stores its arguments; bind is the only caller and has
   * already checked each one against null.
   */
  private ItemSomebodyLocationMessageBlueberryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressTv, @NonNull ImageView locationIcon,
      @NonNull TextView locationLabel, @NonNull ConstraintLayout locationMessageContainer,
      @NonNull ImageView mapPreviewIv, @NonNull TextView messageDate,
      @NonNull CircleImageView userLogo, @NonNull CardView userPhotoCardView) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.locationIcon = locationIcon;
    this.locationLabel = locationLabel;
    this.locationMessageContainer = locationMessageContainer;
    this.mapPreviewIv = mapPreviewIv;
    this.messageDate = messageDate;
    this.userLogo = userLogo;
    this.userPhotoCardView = userPhotoCardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSomebodyLocationMessageBlueberryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against a container, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSomebodyLocationMessageBlueberryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches the view; the parent only supplies layout parameters. If
    // attachToParent is true, addView runs next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_somebody_location_message_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSomebodyLocationMessageBlueberryBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups run in a fixed order that decides which ID the error reports. For example, if
      // address_tv and message_date are both missing, the message names address_tv because its
      // lookup comes first. findViewById also matches the root itself, not only its descendants.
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

      id = R.id.map_preview_iv;
      ImageView mapPreviewIv = rootView.findViewById(id);
      if (mapPreviewIv == null) {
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

      // The root must be a LinearLayout; otherwise this cast throws a ClassCastException even
      // though every child was found.
      return new ItemSomebodyLocationMessageBlueberryBinding((LinearLayout) rootView, addressTv,
          locationIcon, locationLabel, locationMessageContainer, mapPreviewIv, messageDate,
          userLogo, userPhotoCardView);
    }
    // Reached only by a break. getResourceName converts the ID held in id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
