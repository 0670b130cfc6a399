/*
 * Gives typed access to the item_substance_filter_buttons layout: a LinearLayout root with two
 * MaterialButton children, btnApply and btnClear. inflate inflates the layout unattached, adds it
 * to the parent if asked, and calls bind. bind resolves both buttons by ID and builds the binding
 * only when both exist.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.button.MaterialButton;

public final class ItemSubstanceFilterButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final MaterialButton btnClear;

  private ItemSubstanceFilterButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnApply, @NonNull MaterialButton btnClear) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnClear = btnClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubstanceFilterButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubstanceFilterButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually after inflation so bind runs on the new root rather than on the
    // parent. With attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.item_substance_filter_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubstanceFilterButtonsBinding bind(@NonNull View rootView) {
    // Lookups run btnApply then btnClear, and id is updated before each one. If btnApply is found
    // but btnClear is not, the exception message carries btnClear's resource name.
    int id;
    missingId: {
      id = R.id.btnApply;
      MaterialButton btnApply = rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnClear;
      MaterialButton btnClear = rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      return new ItemSubstanceFilterButtonsBinding((LinearLayout) rootView, btnApply, btnClear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
