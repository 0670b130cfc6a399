/*
 * Binds a staff-choice row with an image, a name and a selection marker. `inflate` builds the tree
 * and hands it to `bind`, which looks up the three children by id in order and throws at the first
 * one absent. A returned binding therefore holds three non-null children plus its root.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

/**
 * Instances exist only after all three lookups succeed, since the private constructor is called
 * only from `bind`.
 */
public final class ItemBookingStaffAnyBlueberryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView selectedView;

  private ItemBookingStaffAnyBlueberryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull TextView name, @NonNull ImageView selectedView) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
    this.selectedView = selectedView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingStaffAnyBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, leaving layout params to whichever container later
    // adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingStaffAnyBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses `parent` only to derive layout params. Attachment is decided afterward by
    // `attachToParent`, and `addView` then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_booking_staff_any_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingStaffAnyBlueberryBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    missingId: {
      // With the image present but the name absent, the break leaves `id` equal to the name id,
      // and the message reports that entry.
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.selected_view;
      ImageView selectedView = rootView.findViewById(id);
      if (selectedView == null) {
        break missingId;
      }

      // Casting `rootView` throws a `ClassCastException` unless the root being bound is a
      // `ConstraintLayout`.
      return new ItemBookingStaffAnyBlueberryBinding((ConstraintLayout) rootView, image, name,
          selectedView);
    }
    // Reports the failing id by resource name rather than by number, so the exception message
    // points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
