/*
 * Binds the item_fashion_search_header layout, a bare AppCompatTextView with no child views. bind
 * null-checks the view, casts it and wraps it. The inflate overloads only create that view first,
 * attaching it to the parent only on request.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemFashionSearchHeaderBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ItemFashionSearchHeaderBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFashionSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFashionSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fashion_search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFashionSearchHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fixes getRoot's return type to AppCompatTextView; any other root type fails with
    // ClassCastException.
    return new ItemFashionSearchHeaderBinding((AppCompatTextView) rootView);
  }
}
