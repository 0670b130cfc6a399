/*
 * Wraps the item_somebody_message_blueberry layout: a LinearLayout root holding a message text
 * view, a LinearLayout container, a date text view, a CircleImageView and a CardView. Both inflate
 * methods funnel into bind, which resolves the five children in order and only then calls the
 * private constructor, so every public field is non-null and never reassigned. A child that is not
 * found stops the lookups and raises a NullPointerException that names its resource.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSomebodyMessageBlueberryBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as the view to add to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout messageContainer;

  @NonNull
  public final TextView messageDate;

  @NonNull
  public final CircleImageView userLogo;

  @NonNull
  public final CardView userPhotoCardView;

  /**
   * Private, so bind is the only way to create an instance, and it supplies non-null views.
   */
  private ItemSomebodyMessageBlueberryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView message, @NonNull LinearLayout messageContainer,
      @NonNull TextView messageDate, @NonNull CircleImageView userLogo,
      @NonNull CardView userPhotoCardView) {
    this.rootView = rootView;
    this.message = message;
    this.messageContainer = messageContainer;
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
  public static ItemSomebodyMessageBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSomebodyMessageBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters; attaching happens afterwards
    // through addView, which needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.item_somebody_message_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSomebodyMessageBlueberryBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so a missing view can be reported by name.
    int id;
    missingId: {
      // findViewById searches the root and its descendants in this fixed order. If message and
      // user_logo were both missing, the error would name message.
      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_container;
      LinearLayout messageContainer = rootView.findViewById(id);
      if (messageContainer == null) {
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

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ItemSomebodyMessageBlueberryBinding((LinearLayout) rootView, message,
          messageContainer, messageDate, userLogo, userPhotoCardView);
    }
    // Reached only through a break. getResourceName converts the stored ID into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
