/*
 * Binds a dialog layout with two buttons and a text view under a ConstraintLayout root. Either
 * inflate overload builds the tree from the layout resource and calls bind. bind resolves the
 * three children by id and throws a NullPointerException naming the first missing one. The binding
 * exposes the views only; wiring their listeners is left to callers.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ContentSubstanceShoppingDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button continueShoppingBtn;

  @NonNull
  public final TextView dialogTv;

  @NonNull
  public final Button goToCartBtn;

  private ContentSubstanceShoppingDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button continueShoppingBtn, @NonNull TextView dialogTv, @NonNull Button goToCartBtn) {
    this.rootView = rootView;
    this.continueShoppingBtn = continueShoppingBtn;
    this.dialogTv = dialogTv;
    this.goToCartBtn = goToCartBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSubstanceShoppingDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSubstanceShoppingDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params fit it; attaching happens below when requested.
    View root = inflater.inflate(R.layout.content_substance_shopping_dialog_fragment, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSubstanceShoppingDialogFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = com.ralvevex.app13166.R.id.continue_shopping_btn;
      Button continueShoppingBtn = rootView.findViewById(id);
      if (continueShoppingBtn == null) {
        break missingId;
      }

      // Reached only after the first button is found.
      id = R.id.dialog_tv;
      TextView dialogTv = rootView.findViewById(id);
      if (dialogTv == null) {
        break missingId;
      }

      id = R.id.go_to_cart_btn;
      Button goToCartBtn = rootView.findViewById(id);
      if (goToCartBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ContentSubstanceShoppingDialogFragmentBinding((ConstraintLayout) rootView,
          continueShoppingBtn, dialogTv, goToCartBtn);
    }
    // id is the value set just before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
