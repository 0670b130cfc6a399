/*
 * Wraps the item_violet_calendar_title layout, whose root is a single AppCompatTextView, so
 * callers get the typed view without any lookups. Both inflate overloads end in bind, which only
 * checks for null and casts the root; there are no child views to find.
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

public final class ItemVioletCalendarTitleBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ItemVioletCalendarTitleBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVioletCalendarTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVioletCalendarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the inflater give the root the parent's layout params without adding
    // it. Adding happens only below, when attachToParent asks for it.
    View root = inflater.inflate(R.layout.item_violet_calendar_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVioletCalendarTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemVioletCalendarTitleBinding((AppCompatTextView) rootView);
  }
}
