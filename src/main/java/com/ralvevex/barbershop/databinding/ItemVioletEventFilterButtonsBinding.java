/*
 * Binds item_violet_event_filter_buttons by inflating it, or taking an already inflated
 * LinearLayout, and resolving its apply and clear MaterialButtons by id. bind either returns an
 * instance with both buttons set or throws, naming the first button it could not find.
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

public final class ItemVioletEventFilterButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final MaterialButton btnClear;

  private ItemVioletEventFilterButtonsBinding(@NonNull LinearLayout rootView,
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
  public static ItemVioletEventFilterButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets default layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVioletEventFilterButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the inflater builds layout params for it without attaching; the
    // separate addView attaches only on request and throws if parent is null.
    View root = inflater.inflate(R.layout.item_violet_event_filter_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVioletEventFilterButtonsBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error below.
    int id;
    // btnApply is checked before btnClear, so when both are absent the exception names btnApply
    // alone.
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

      return new ItemVioletEventFilterButtonsBinding((LinearLayout) rootView, btnApply, btnClear);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
