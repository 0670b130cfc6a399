/*
 * Binds a dialog layout rooted at a ConstraintLayout with a text view and two buttons. inflate
 * creates the view tree, adds it to a parent only on request, and passes the root to bind. bind
 * looks up the three children in order and either wraps them or throws a NullPointerException
 * naming the first missing ID.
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

public final class ContentBlueberryShoppingDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button continueShoppingBtn;

  @NonNull
  public final TextView dialogTv;

  @NonNull
  public final Button goToCartBtn;

  private ContentBlueberryShoppingDialogFragmentBinding(@NonNull ConstraintLayout rootView,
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
  public static ContentBlueberryShoppingDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the dialog content detached, with no parent to derive LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBlueberryShoppingDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies LayoutParams only; the addView below attaches.
    View root = inflater.inflate(R.layout.content_blueberry_shopping_dialog_fragment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBlueberryShoppingDialogFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported below.
    int id;
    // For example, if continue_shopping_btn is found but dialog_tv is not, id holds dialog_tv's ID
    // at the break, and go_to_cart_btn is never looked up.
    missingId: {
      // Only this ID comes from the com.ralvevex.app13166 R class; dialog_tv and
      // go_to_cart_btn come from the barbershop R class.
      id = com.ralvevex.app13166.R.id.continue_shopping_btn;
      Button continueShoppingBtn = rootView.findViewById(id);
      if (continueShoppingBtn == null) {
        break missingId;
      }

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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ContentBlueberryShoppingDialogFragmentBinding((ConstraintLayout) rootView,
          continueShoppingBtn, dialogTv, goToCartBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
