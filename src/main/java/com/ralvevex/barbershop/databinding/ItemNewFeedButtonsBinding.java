/*
 * Wraps the buttons item layout, a LinearLayout containing two MaterialButtons, in a holder whose
 * fields are final and set once. Both inflate overloads end in bind, which finds btnApply and then
 * btnClear by id. It constructs the holder only if both are present, so code using the fields
 * needs no null checks.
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

public final class ItemNewFeedButtonsBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot, whose return type narrows the ViewBinding contract to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final MaterialButton btnClear;

  private ItemNewFeedButtonsBinding(@NonNull LinearLayout rootView,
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
  public static ItemNewFeedButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewFeedButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView rather than by the inflater, so it works
    // only with a non-null parent.
    View root = inflater.inflate(R.layout.item_new_feed_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewFeedButtonsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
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

      // A root other than a LinearLayout makes this cast throw ClassCastException.
      return new ItemNewFeedButtonsBinding((LinearLayout) rootView, btnApply, btnClear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
