/*
 * Binds the item_fashion_number_picker layout, a FrameLayout holding a counter text and decrease
 * and increase buttons. Either inflate overload creates the tree and passes it to bind. bind finds
 * the three children by id in the order counter, decrease, increase and builds the binding only
 * when all exist. Otherwise it throws a NullPointerException naming the first id not found.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemFashionNumberPickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView counter;

  @NonNull
  public final AppCompatImageButton decreaseButton;

  @NonNull
  public final AppCompatImageButton increaseButton;

  private ItemFashionNumberPickerBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView counter, @NonNull AppCompatImageButton decreaseButton,
      @NonNull AppCompatImageButton increaseButton) {
    this.rootView = rootView;
    this.counter = counter;
    this.decreaseButton = decreaseButton;
    this.increaseButton = increaseButton;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFashionNumberPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFashionNumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only its layout parameters at inflation; it receives the view through
    // addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_fashion_number_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFashionNumberPickerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by id.
    int id;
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

      // Reaching this return means all three lookups succeeded, so the constructor never receives
      // a null child.
      return new ItemFashionNumberPickerBinding((FrameLayout) rootView, counter, decreaseButton,
          increaseButton);
    }
    // For example, if decrease_button is absent, id still holds R.id.decrease_button and
    // increase_button is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
