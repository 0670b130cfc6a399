/*
 * Binds a ConstraintLayout-rooted item layout with two TextViews and a CircleImageView. The
 * inflate methods pass their root to bind, which resolves the three children by id and returns an
 * immutable holder, or throws naming the first missing one.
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

public final class ItemMyAppointmentInfoStaffBlueberryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView staffComment;

  @NonNull
  public final CircleImageView staffImage;

  @NonNull
  public final TextView staffUserName;

  /**
   * Private, so instances come only from bind once all three views are found.
   */
  private ItemMyAppointmentInfoStaffBlueberryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView staffComment, @NonNull CircleImageView staffImage,
      @NonNull TextView staffUserName) {
    this.rootView = rootView;
    this.staffComment = staffComment;
    this.staffImage = staffImage;
    this.staffUserName = staffUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyAppointmentInfoStaffBlueberryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyAppointmentInfoStaffBlueberryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach off yields layout params for that parent and returns
    // the item root; the manual attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_appointment_info_staff_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyAppointmentInfoStaffBlueberryBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so the first missing view can be reported.
    int id;
    // Setting id before each lookup means a break leaves it naming the first missing view.
    missingId: {
      id = R.id.staff_comment;
      TextView staffComment = rootView.findViewById(R.id.staff_comment);
      if (staffComment == null) {
        break missingId;
      }

      id = R.id.staff_image;
      CircleImageView staffImage = rootView.findViewById(R.id.staff_image);
      if (staffImage == null) {
        break missingId;
      }

      id = R.id.staff_user_name;
      TextView staffUserName = rootView.findViewById(R.id.staff_user_name);
      if (staffUserName == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here.
      return new ItemMyAppointmentInfoStaffBlueberryBinding((ConstraintLayout) rootView,
          staffComment, staffImage, staffUserName);
    }
    // For example, an absent staff_image gives a message ending in id/staff_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
