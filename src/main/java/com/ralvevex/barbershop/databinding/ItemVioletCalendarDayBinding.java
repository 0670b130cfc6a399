/*
 * Wraps the item_violet_calendar_day layout, whose root is a single AppCompatTextView with no
 * child views to look up. inflate builds it and bind only checks for null and casts, so getRoot
 * gives the text view directly.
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

public final class ItemVioletCalendarDayBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ItemVioletCalendarDayBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVioletCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVioletCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the text view itself is returned, which the cast in bind requires.
    View root = inflater.inflate(R.layout.item_violet_calendar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVioletCalendarDayBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException whose message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new ItemVioletCalendarDayBinding((AppCompatTextView) rootView);
  }
}
