/*
 * Wraps the item_blueberry_schedule layout, whose root is itself a BlueberryScheduleRow. There are
 * no child lookups, so bind cannot fail for a missing id. It only rejects a null root or one of
 * another type.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.schedule.BlueberryScheduleRow;

public final class ItemBlueberryScheduleBinding implements ViewBinding {
  @NonNull
  private final BlueberryScheduleRow rootView;

  @NonNull
  public final BlueberryScheduleRow scheduleRow;

  private ItemBlueberryScheduleBinding(@NonNull BlueberryScheduleRow rootView,
      @NonNull BlueberryScheduleRow scheduleRow) {
    this.rootView = rootView;
    this.scheduleRow = scheduleRow;
  }

  @Override
  @NonNull
  public BlueberryScheduleRow getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlueberryScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlueberryScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_blueberry_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlueberryScheduleBinding bind(@NonNull View rootView) {
    // Checked by hand because no findViewById call would otherwise dereference the root before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    BlueberryScheduleRow scheduleRow = (BlueberryScheduleRow) rootView;

    // rootView and scheduleRow are the same object, so getRoot() and scheduleRow are
    // interchangeable.
    return new ItemBlueberryScheduleBinding((BlueberryScheduleRow) rootView, scheduleRow);
  }
}
