/*
 * Binds one schedule row: a LinearLayout root with a day-name text and a nested RecyclerView for
 * work hours. inflate creates the row, optionally adds it to a parent, and hands the root to bind.
 * bind finds both children and wraps them in an immutable binding.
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

public final class LayoutBlueberryScheduleRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayName;

  @NonNull
  public final RecyclerView recyclerWorkHours;

  private LayoutBlueberryScheduleRowBinding(@NonNull LinearLayout rootView,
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
  public static LayoutBlueberryScheduleRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout parameters, and the
    // row is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBlueberryScheduleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.layout_blueberry_schedule_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBlueberryScheduleRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.day_name;
      TextView dayName = rootView.findViewById(id);
      if (dayName == null) {
        break missingId;
      }

      // This lookup runs only if day_name was found, so when both views are missing the error
      // names day_name.
      id = R.id.recycler_work_hours;
      RecyclerView recyclerWorkHours = rootView.findViewById(id);
      if (recyclerWorkHours == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout. Any other type throws
      // ClassCastException, but only after both children are found.
      return new LayoutBlueberryScheduleRowBinding((LinearLayout) rootView, dayName,
          recyclerWorkHours);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
