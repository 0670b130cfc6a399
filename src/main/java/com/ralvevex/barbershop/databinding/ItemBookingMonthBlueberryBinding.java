/*
 * Binds a month header item with a LinearLayout root holding a label view and a month text view.
 * The inflate overloads inflate the layout and delegate to bind, which can also be used on an
 * already inflated view. bind resolves both children by id and throws a NullPointerException
 * naming the first one that is missing.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemBookingMonthBlueberryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any widget kind with this id satisfies the lookup.
   */
  @NonNull
  public final View label;

  /**
   * findViewById returns its generic type at the assignment in bind. A view of another class under
   * this id throws ClassCastException there, not the missing-view error.
   */
  @NonNull
  public final AppCompatTextView textViewMonth;

  private ItemBookingMonthBlueberryBinding(@NonNull LinearLayout rootView, @NonNull View label,
      @NonNull AppCompatTextView textViewMonth) {
    this.rootView = rootView;
    this.label = label;
    this.textViewMonth = textViewMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingMonthBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingMonthBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment happens below and needs a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.item_booking_month_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingMonthBlueberryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // label is checked before textViewMonth. When both are absent, the error names only label.
    missingId: {
      id = R.id.label;
      View label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.textViewMonth;
      AppCompatTextView textViewMonth = rootView.findViewById(id);
      if (textViewMonth == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemBookingMonthBlueberryBinding((LinearLayout) rootView, label, textViewMonth);
    }
    // id is left at the value that produced null, so the message names that view's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
