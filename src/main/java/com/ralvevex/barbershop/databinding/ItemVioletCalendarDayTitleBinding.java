/*
 * Wraps the item_violet_calendar_day_title layout, a lone AppCompatTextView root exposed only
 * through getRoot. bind has no IDs to resolve; it rejects a null view and casts the rest.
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

public final class ItemVioletCalendarDayTitleBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ItemVioletCalendarDayTitleBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVioletCalendarDayTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVioletCalendarDayTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the text view as inflate's result; parent must be non-null when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.item_violet_calendar_day_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVioletCalendarDayTitleBinding bind(@NonNull View rootView) {
    // Null input fails with a NullPointerException whose message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not an AppCompatTextView.
    return new ItemVioletCalendarDayTitleBinding((AppCompatTextView) rootView);
  }
}
