/*
 * Wraps the item_violet_calendar_month layout, whose root is one AppCompatTextView reachable only
 * through getRoot. inflate creates it and bind casts it, with no ID lookups and so no missing-view
 * error.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemVioletCalendarMonthBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ItemVioletCalendarMonthBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVioletCalendarMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVioletCalendarMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the text view rather than parent because attachToRoot is false; adding to
    // parent happens in the next step only on request.
    View root = inflater.inflate(R.layout.item_violet_calendar_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVioletCalendarMonthBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException whose message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not an AppCompatTextView.
    return new ItemVioletCalendarMonthBinding((AppCompatTextView) rootView);
  }
}
