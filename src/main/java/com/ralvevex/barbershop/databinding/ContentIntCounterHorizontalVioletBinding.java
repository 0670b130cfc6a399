/*
 * Binds the violet horizontal counter layout: the root LinearLayout, a counter TextView and
 * decrease and increase ImageViews. Callers either use one of the two inflate methods or pass an
 * existing view to bind; both paths end in the same id checks, and any missing child aborts with
 * NullPointerException instead of returning a partial binding.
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

public final class ContentIntCounterHorizontalVioletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView counter;

  @NonNull
  public final ImageView decreaseButton;

  @NonNull
  public final ImageView increaseButton;

  private ContentIntCounterHorizontalVioletBinding(@NonNull LinearLayout rootView,
      @NonNull TextView counter, @NonNull ImageView decreaseButton,
      @NonNull ImageView increaseButton) {
    this.rootView = rootView;
    this.counter = counter;
    this.decreaseButton = decreaseButton;
    this.increaseButton = increaseButton;
  }

  /**
   * Returns the same LinearLayout that was handed to bind, typed more narrowly than View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentIntCounterHorizontalVioletBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentIntCounterHorizontalVioletBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added separately so bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.content_int_counter_horizontal_violet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentIntCounterHorizontalVioletBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run counter, decrease_button, increase_button in that order; the first one that
    // returns null decides the id reported below.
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

      // rootView is cast only after every child is found, and it must be a LinearLayout.
      return new ContentIntCounterHorizontalVioletBinding((LinearLayout) rootView, counter,
          decreaseButton, increaseButton);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
