/*
 * Binds the item_substance_about_us_work_hour layout, whose root is a single TextView. bind needs
 * no ID lookups: it checks the root for null, casts it, and stores it as both rootView and
 * workHour. The two fields are therefore one object, and changing either changes the same view.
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

public final class ItemSubstanceAboutUsWorkHourBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView workHour;

  private ItemSubstanceAboutUsWorkHourBinding(@NonNull TextView rootView,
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
  public static ItemSubstanceAboutUsWorkHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubstanceAboutUsWorkHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the TextView itself. addView then attaches it when asked, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_substance_about_us_work_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubstanceAboutUsWorkHourBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with a ClassCastException.
    TextView workHour = (TextView) rootView;

    return new ItemSubstanceAboutUsWorkHourBinding((TextView) rootView, workHour);
  }
}
