/*
 * Binds the dialog_shopping_beverage layout, a ConstraintLayout root with two AppCompatButtons and
 * a title text view. inflate inflates without attaching, attaches on request, and passes the root
 * to bind. bind resolves the three IDs in order and throws on the first missing one. The instance
 * holds only these final references, returned as-is through the fields and getRoot.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class DialogShoppingBeverageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton continueShoppingBtn;

  @NonNull
  public final AppCompatButton goToCartBtn;

  @NonNull
  public final AppCompatTextView titleTextView;

  private DialogShoppingBeverageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton continueShoppingBtn, @NonNull AppCompatButton goToCartBtn,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.continueShoppingBtn = continueShoppingBtn;
    this.goToCartBtn = goToCartBtn;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShoppingBeverageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShoppingBeverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_shopping_beverage, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShoppingBeverageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // continue_shopping_btn comes from the com.ralvevex.app13166 R class, as in the fashion
      // shopping binding. go_to_cart_btn and titleTextView use the barbershop R class.
      id = com.ralvevex.app13166.R.id.continue_shopping_btn;
      // A view at this ID that is not an AppCompatButton throws ClassCastException on assignment
      // instead of returning null.
      AppCompatButton continueShoppingBtn = rootView.findViewById(id);
      if (continueShoppingBtn == null) {
        break missingId;
      }

      id = R.id.go_to_cart_btn;
      AppCompatButton goToCartBtn = rootView.findViewById(id);
      if (goToCartBtn == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DialogShoppingBeverageBinding((ConstraintLayout) rootView, continueShoppingBtn,
          goToCartBtn, titleTextView);
    }
    // If titleTextView is missing, the two buttons were found but are discarded; id holds
    // R.id.titleTextView and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
