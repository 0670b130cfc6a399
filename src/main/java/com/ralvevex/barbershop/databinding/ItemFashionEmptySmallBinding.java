/*
 * Wraps the root view of the item_fashion_empty_small layout, which has no child views looked up
 * by id. Both inflate overloads end in bind, which stores the view that getRoot returns.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemFashionEmptySmallBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemFashionEmptySmallBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFashionEmptySmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFashionEmptySmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent only supplies layout parameters here. Attaching happens
    // below, and only on request; attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fashion_empty_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFashionEmptySmallBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not block a null argument at run time, so this check turns a
    // null into a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemFashionEmptySmallBinding((View) rootView);
  }
}
