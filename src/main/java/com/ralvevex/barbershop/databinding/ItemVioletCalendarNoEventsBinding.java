/*
 * Wraps the item_violet_calendar_no_events layout, whose FrameLayout root is the only view the
 * binding holds. bind looks up no children; it rejects null and casts the root.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemVioletCalendarNoEventsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemVioletCalendarNoEventsBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVioletCalendarNoEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVioletCalendarNoEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the FrameLayout root, not parent, since attachToRoot is false; parent
    // may be null unless attachToParent is true.
    View root = inflater.inflate(R.layout.item_violet_calendar_no_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVioletCalendarNoEventsBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException whose message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException.
    return new ItemVioletCalendarNoEventsBinding((FrameLayout) rootView);
  }
}
