/*
 * Gives typed access to the counter text and the decrease and increase images of a horizontal
 * counter layout. Both inflate overloads build the view tree and pass its root to bind, which
 * looks up each child by id and throws on the first one that is absent.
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

public final class ContentIntCounterHorizontalCircularButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView counter;

  @NonNull
  public final ImageView decreaseButton;

  @NonNull
  public final ImageView increaseButton;

  private ContentIntCounterHorizontalCircularButtonsBinding(@NonNull LinearLayout rootView,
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
  public static ContentIntCounterHorizontalCircularButtonsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentIntCounterHorizontalCircularButtonsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, while attaching is left to
    // the addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.content_int_counter_horizontal_circular_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentIntCounterHorizontalCircularButtonsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first missing view for
    // the throw below.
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

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ContentIntCounterHorizontalCircularButtonsBinding((LinearLayout) rootView,
          counter, decreaseButton, increaseButton);
    }
    // If counter resolves but decrease_button does not, id still holds R.id.decrease_button, and
    // the message ends with that resource's full name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
