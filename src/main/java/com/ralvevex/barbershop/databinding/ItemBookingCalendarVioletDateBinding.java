/*
 * Wraps the item_booking_calendar_violet_date layout, a FrameLayout holding two AppCompatTextViews
 * for a date and its day of week. inflate creates the tree and defers to bind. bind finds
 * textViewDate and then textViewDayOfWeek, and returns the holder only when both exist. Otherwise
 * it throws a NullPointerException naming the first id it could not find.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemBookingCalendarVioletDateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView textViewDate;

  @NonNull
  public final AppCompatTextView textViewDayOfWeek;

  /**
   * Takes already-verified views; callers reach it only through bind.
   */
  private ItemBookingCalendarVioletDateBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView textViewDate, @NonNull AppCompatTextView textViewDayOfWeek) {
    this.rootView = rootView;
    this.textViewDate = textViewDate;
    this.textViewDayOfWeek = textViewDayOfWeek;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingCalendarVioletDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingCalendarVioletDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a parent given with attachToParent true receives the
    // view once, through addView.
    View root = inflater.inflate(R.layout.item_booking_calendar_violet_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingCalendarVioletDateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // These ids use camelCase resource names, unlike the snake_case ids in the other bindings,
      // and must match the layout exactly.
      id = R.id.textViewDate;
      AppCompatTextView textViewDate = rootView.findViewById(id);
      if (textViewDate == null) {
        break missingId;
      }

      // Checked second, so it is named in the error only when textViewDate was found.
      id = R.id.textViewDayOfWeek;
      AppCompatTextView textViewDayOfWeek = rootView.findViewById(id);
      if (textViewDayOfWeek == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new ItemBookingCalendarVioletDateBinding((FrameLayout) rootView, textViewDate,
          textViewDayOfWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
