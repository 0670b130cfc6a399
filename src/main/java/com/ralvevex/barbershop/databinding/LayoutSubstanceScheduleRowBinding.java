/*
 * Binds one schedule row: a root LinearLayout holding a day name text view and a nested
 * RecyclerView for work hours. inflate expands layout_substance_schedule_row, adds it to the given
 * parent when asked, and calls bind. bind finds the two children by id and builds the holder,
 * throwing for the first id not found.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class LayoutSubstanceScheduleRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayName;

  @NonNull
  public final RecyclerView recyclerWorkHours;

  private LayoutSubstanceScheduleRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dayName, @NonNull RecyclerView recyclerWorkHours) {
    this.rootView = rootView;
    this.dayName = dayName;
    this.recyclerWorkHours = recyclerWorkHours;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubstanceScheduleRowBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so no parent layout params are generated for the row; the
    // three-argument form must be used to get them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubstanceScheduleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_substance_schedule_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubstanceScheduleRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.day_name;
      TextView dayName = rootView.findViewById(id);
      if (dayName == null) {
        break missingId;
      }

      id = R.id.recycler_work_hours;
      RecyclerView recyclerWorkHours = rootView.findViewById(id);
      if (recyclerWorkHours == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new LayoutSubstanceScheduleRowBinding((LinearLayout) rootView, dayName,
          recyclerWorkHours);
    }
    // id still holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
