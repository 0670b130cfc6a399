/*
 * Wraps the checkbox item layout, whose root is itself an AppCompatCheckBox, so the holder keeps
 * only that root and has no child fields; each inflate overload ends in bind.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemNewFeedCheckboxBinding implements ViewBinding {
  @NonNull
  private final AppCompatCheckBox rootView;

  private ItemNewFeedCheckboxBinding(@NonNull AppCompatCheckBox rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatCheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewFeedCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewFeedCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching uses addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_new_feed_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewFeedCheckboxBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is what keeps a null root out of the
    // holder.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be an AppCompatCheckBox or this cast throws ClassCastException.
    return new ItemNewFeedCheckboxBinding((AppCompatCheckBox) rootView);
  }
}
