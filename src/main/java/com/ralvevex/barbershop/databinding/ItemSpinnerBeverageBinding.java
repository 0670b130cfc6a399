/*
 * Binds the item_spinner_beverage layout, whose root is itself the only bound view, an
 * AppCompatTextView. inflate builds the view and passes it to bind. bind casts the root and stores
 * it both as rootView and as text1, so the two fields refer to one object.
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

public final class ItemSpinnerBeverageBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView text1;

  private ItemSpinnerBeverageBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerBeverageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerBeverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated text view itself. Attaching, when
    // asked, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_spinner_beverage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerBeverageBinding bind(@NonNull View rootView) {
    // The explicit check gives a named exception before the cast. A root that is not an
    // AppCompatTextView fails the cast with a ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView text1 = (AppCompatTextView) rootView;

    return new ItemSpinnerBeverageBinding((AppCompatTextView) rootView, text1);
  }
}
