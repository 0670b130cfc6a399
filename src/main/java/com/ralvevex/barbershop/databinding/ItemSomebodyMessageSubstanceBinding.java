/*
 * Wraps the item_somebody_message_substance layout: a ConstraintLayout root, a ConstraintLayout
 * view with the ID container, a message text view, a LinearLayout container, a date text view, a
 * CircleImageView and a CardView. inflate builds the view tree and hands it to bind, and bind can
 * also be called on an existing view. bind looks up all six children before the private
 * constructor runs, so every public field is non-null and fixed. The first ID not found ends the
 * lookups with a NullPointerException that names it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSomebodyMessageSubstanceBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found with findViewById, which also checks the root itself, so if the root carries the ID
   * container, this field and the root are the same object.
   */
  @NonNull
  public final ConstraintLayout container;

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
   * The constructor is private, so instances exist only after bind has found every view.
   */
  private ItemSomebodyMessageSubstanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView message,
      @NonNull LinearLayout messageContainer, @NonNull TextView messageDate,
      @NonNull CircleImageView userLogo, @NonNull CardView userPhotoCardView) {
    this.rootView = rootView;
    this.container = container;
    this.message = message;
    this.messageContainer = messageContainer;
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
  public static ItemSomebodyMessageSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not resolved against a container and
    // the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSomebodyMessageSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. With attachToParent true, addView adds it next and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_somebody_message_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSomebodyMessageSubstanceBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups run in this order, so the error names the earliest missing ID. For example, if
      // both container and message_date are absent, the message names container.
      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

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

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException even after
      // every lookup succeeded.
      return new ItemSomebodyMessageSubstanceBinding((ConstraintLayout) rootView, container,
          message, messageContainer, messageDate, userLogo, userPhotoCardView);
    }
    // Reached only by a break. getResourceName gives the package:type/entry name of the ID that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
