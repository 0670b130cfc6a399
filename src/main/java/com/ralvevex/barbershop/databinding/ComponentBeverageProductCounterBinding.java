/*
 * Gives typed access to a counter's three views, a text view and two image buttons, under a
 * ConstraintLayout root. inflate creates the layout detached, adds it to a parent only when asked,
 * and binds the root. bind finds the three views in order and builds the binding. Otherwise it
 * throws a NullPointerException naming the first ID it could not find. The binding holds only view
 * references and has no counting logic of its own.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ComponentBeverageProductCounterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding keeps no number; whatever count appears here is set by callers through this view's
   * text.
   */
  @NonNull
  public final AppCompatTextView counter;

  @NonNull
  public final AppCompatImageButton decreaseButton;

  @NonNull
  public final AppCompatImageButton increaseButton;

  private ComponentBeverageProductCounterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView counter, @NonNull AppCompatImageButton decreaseButton,
      @NonNull AppCompatImageButton increaseButton) {
    this.rootView = rootView;
    this.counter = counter;
    this.decreaseButton = decreaseButton;
    this.increaseButton = increaseButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentBeverageProductCounterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent; the caller attaches the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentBeverageProductCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned, not the parent; parent only
    // contributes layout parameters.
    View root = inflater.inflate(R.layout.component_beverage_product_counter, parent, false);
    // A null parent with this flag set makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentBeverageProductCounterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // If counter is found but decrease_button is not, the break leaves id at R.id.decrease_button,
    // the message names that ID, and increase_button is never checked.
    missingId: {
      id = R.id.counter;
      AppCompatTextView counter = rootView.findViewById(id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.decrease_button;
      AppCompatImageButton decreaseButton = rootView.findViewById(id);
      if (decreaseButton == null) {
        break missingId;
      }

      id = R.id.increase_button;
      AppCompatImageButton increaseButton = rootView.findViewById(id);
      if (increaseButton == null) {
        break missingId;
      }

      // The root is cast, so binding a tree whose top view is not a ConstraintLayout throws
      // ClassCastException.
      return new ComponentBeverageProductCounterBinding((ConstraintLayout) rootView, counter,
          decreaseButton, increaseButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
