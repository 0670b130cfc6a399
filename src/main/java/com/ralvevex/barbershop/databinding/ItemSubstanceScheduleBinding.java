/*
 * Holds typed references to the views of the item_substance_schedule layout. inflate creates the
 * layout and passes its root to bind, which finds the one required SubstanceScheduleRow by ID and
 * wraps it together with the FrameLayout root. A missing row makes bind throw instead of returning
 * a partial binding.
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
import com.ralvevex.barbershop.view.schedule.SubstanceScheduleRow;

public final class ItemSubstanceScheduleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SubstanceScheduleRow scheduleRow;

  private ItemSubstanceScheduleBinding(@NonNull FrameLayout rootView,
      @NonNull SubstanceScheduleRow scheduleRow) {
    this.rootView = rootView;
    this.scheduleRow = scheduleRow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubstanceScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubstanceScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root, not parent,
    // so bind receives the FrameLayout. Parent still supplies layout parameters, and attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.item_substance_schedule, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubstanceScheduleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this labelled block leaves id holding the ID whose lookup failed, so the
    // message below names that view.
    missingId: {
      id = R.id.schedule_row;
      SubstanceScheduleRow scheduleRow = rootView.findViewById(id);
      if (scheduleRow == null) {
        break missingId;
      }

      return new ItemSubstanceScheduleBinding((FrameLayout) rootView, scheduleRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
