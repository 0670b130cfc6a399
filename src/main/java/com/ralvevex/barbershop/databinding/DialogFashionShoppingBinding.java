/*
 * Binds the dialog_fashion_shopping layout, a ConstraintLayout root with two MaterialButtons and a
 * text view. inflate inflates without attaching, adds the root to the parent if asked, and passes
 * it to bind. bind resolves the three IDs in order and throws on the first one absent. The fields
 * are final and set once, so a caller keeps the same view references for the binding's whole
 * lifetime.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.button.MaterialButton;

public final class DialogFashionShoppingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton continueShoppingBtn;

  @NonNull
  public final MaterialButton goToCartBtn;

  @NonNull
  public final AppCompatTextView tv;

  private DialogFashionShoppingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton continueShoppingBtn, @NonNull MaterialButton goToCartBtn,
      @NonNull AppCompatTextView tv) {
    this.rootView = rootView;
    this.continueShoppingBtn = continueShoppingBtn;
    this.goToCartBtn = goToCartBtn;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFashionShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFashionShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fashion_shopping, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFashionShoppingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // This ID is taken from the com.ralvevex.app13166 R class, while the others use the
      // barbershop R class. The layout must contain a view with this exact ID value.
      id = com.ralvevex.app13166.R.id.continue_shopping_btn;
      MaterialButton continueShoppingBtn = rootView.findViewById(id);
      if (continueShoppingBtn == null) {
        break missingId;
      }

      id = R.id.go_to_cart_btn;
      MaterialButton goToCartBtn = rootView.findViewById(id);
      if (goToCartBtn == null) {
        break missingId;
      }

      id = R.id.tv;
      AppCompatTextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DialogFashionShoppingBinding((ConstraintLayout) rootView, continueShoppingBtn,
          goToCartBtn, tv);
    }
    // If go_to_cart_btn is missing, id holds R.id.go_to_cart_btn here and the button already found
    // first is simply discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
