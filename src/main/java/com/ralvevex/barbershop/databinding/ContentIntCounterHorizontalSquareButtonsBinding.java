/*
 * Wraps one inflated square-button counter layout, keeping its root plus the counter text view and
 * the two image buttons in final fields. inflate builds the tree from the layout resource and
 * always defers to bind, which resolves the three children in a fixed order and throws if any is
 * missing.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ContentIntCounterHorizontalSquareButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView counter;

  @NonNull
  public final ImageView decreaseButton;

  @NonNull
  public final ImageView increaseButton;

  private ContentIntCounterHorizontalSquareButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView counter, @NonNull ImageView decreaseButton,
      @NonNull ImageView increaseButton) {
    this.rootView = rootView;
    this.counter = counter;
    this.decreaseButton = decreaseButton;
    this.increaseButton = increaseButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentIntCounterHorizontalSquareButtonsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params are generated for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentIntCounterHorizontalSquareButtonsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_int_counter_horizontal_square_buttons, parent, false);
    // addView is called on parent directly, so attaching with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentIntCounterHorizontalSquareButtonsBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id still set to that view's id.
    missingId: {
      id = R.id.counter;
      TextView counter = rootView.findViewById(id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.decrease_button;
      ImageView decreaseButton = rootView.findViewById(id);
      if (decreaseButton == null) {
        break missingId;
      }

      id = R.id.increase_button;
      ImageView increaseButton = rootView.findViewById(id);
      if (increaseButton == null) {
        break missingId;
      }

      return new ContentIntCounterHorizontalSquareButtonsBinding((LinearLayout) rootView, counter,
          decreaseButton, increaseButton);
    }
    // getResourceName turns the numeric id into its readable resource name, so a missing
    // increase_button is reported by that name rather than as a number.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
