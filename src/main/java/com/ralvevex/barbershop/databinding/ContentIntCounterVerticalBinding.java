/*
 * Holds the views of the vertical counter layout: its LinearLayout root, the counter text and the
 * decrease and increase images. The inflate methods create the tree from the layout resource and
 * delegate to bind, which checks every required child by id before building the object.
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

public final class ContentIntCounterVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView counter;

  @NonNull
  public final ImageView decreaseButton;

  @NonNull
  public final ImageView increaseButton;

  private ContentIntCounterVerticalBinding(@NonNull LinearLayout rootView,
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
  public static ContentIntCounterVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentIntCounterVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here, so inflate returns the layout root itself rather
    // than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.content_int_counter_vertical, parent, false);
    // Only with attachToParent true is the root added to parent, which then must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentIntCounterVerticalBinding bind(@NonNull View rootView) {
    int id;
    // findViewById also matches the root itself, and each failed lookup jumps past the return to
    // the throw with id set to the missing view.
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

      return new ContentIntCounterVerticalBinding((LinearLayout) rootView, counter, decreaseButton,
          increaseButton);
    }
    // The error names the resource, such as increase_button when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
