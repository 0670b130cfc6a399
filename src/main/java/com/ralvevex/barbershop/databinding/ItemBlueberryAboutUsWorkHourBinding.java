/*
 * Binds the item_blueberry_about_us_work_hour layout, whose only view is a TextView root. The
 * inflate overloads build that view and pass it to bind, which does no ID lookup and stores the
 * single view twice.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemBlueberryAboutUsWorkHourBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This is the same object as rootView, since bind takes both from the root.
   */
  @NonNull
  public final TextView workHour;

  private ItemBlueberryAboutUsWorkHourBinding(@NonNull TextView rootView,
      @NonNull TextView workHour) {
    this.rootView = rootView;
    this.workHour = workHour;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlueberryAboutUsWorkHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlueberryAboutUsWorkHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_blueberry_about_us_work_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlueberryAboutUsWorkHourBinding bind(@NonNull View rootView) {
    // No child lookup can fail here, so the only checks are this null test and the TextView cast,
    // which throws ClassCastException for any other view type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView workHour = (TextView) rootView;

    return new ItemBlueberryAboutUsWorkHourBinding((TextView) rootView, workHour);
  }
}
