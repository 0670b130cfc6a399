/*
 * Binds a small dialog layout made of a LinearLayout root with a single done button. Both inflate
 * paths end in bind, which looks up the button, casts the root and builds the binding. A missing
 * button raises a NullPointerException naming its resource id.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class LayoutBlueberryThanksDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button doneBtn;

  private LayoutBlueberryThanksDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button doneBtn) {
    this.rootView = rootView;
    this.doneBtn = doneBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBlueberryThanksDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBlueberryThanksDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters here. The view joins the parent only through
    // the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_blueberry_thanks_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBlueberryThanksDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.doneBtn;
      Button doneBtn = rootView.findViewById(id);
      if (doneBtn == null) {
        break missingId;
      }

      // Reached only when doneBtn was found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new LayoutBlueberryThanksDialogBinding((LinearLayout) rootView, doneBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
