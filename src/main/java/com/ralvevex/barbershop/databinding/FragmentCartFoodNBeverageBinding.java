/*
 * Holds typed references to the food-and-beverage cart screen, a ConstraintLayout containing a
 * toolbar, the cart list, the total and checkout controls, an empty-cart text and several buttons.
 * bind resolves all ten child views in alphabetical field order and throws on the first that is
 * absent, so a binding either has every field set or is never created. Two of the fields are
 * ConstraintLayout Groups, which let a caller change the visibility of every view a group
 * references at once.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class FragmentCartFoodNBeverageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the AndroidX Toolbar, so the layout element must be that class or a subclass for the
   * cast in bind to succeed.
   */
  @NonNull
  public final Toolbar beverageToolbar;

  @NonNull
  public final AppCompatTextView btnTotalPrice;

  @NonNull
  public final AppCompatButton checkout;

  /**
   * A ConstraintLayout Group is not drawn itself; setting its visibility is applied to each view
   * listed in its referenced ids.
   */
  @NonNull
  public final Group checkoutGroup;

  @NonNull
  public final AppCompatButton continueShoppingBtn;

  @NonNull
  public final AppCompatTextView emptyCartTextView;

  @NonNull
  public final RecyclerView myCartRecycler;

  /**
   * The second Group in the layout. Its set of referenced views is defined in the layout XML, not
   * here.
   */
  @NonNull
  public final Group placeholder;

  @NonNull
  public final AppCompatButton returnToShopButton;

  @NonNull
  public final AppCompatTextView totalAmountLabelTextView;

  /**
   * Private, so instances only come from bind, after every argument has been checked for null.
   */
  private FragmentCartFoodNBeverageBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final Toolbar beverageToolbar, @NonNull final AppCompatTextView btnTotalPrice,
      @NonNull final AppCompatButton checkout, @NonNull final Group checkoutGroup,
      @NonNull final AppCompatButton continueShoppingBtn,
      @NonNull final AppCompatTextView emptyCartTextView, @NonNull final RecyclerView myCartRecycler,
      @NonNull final Group placeholder, @NonNull final AppCompatButton returnToShopButton,
      @NonNull final AppCompatTextView totalAmountLabelTextView) {
    this.rootView = rootView;
    this.beverageToolbar = beverageToolbar;
    this.btnTotalPrice = btnTotalPrice;
    this.checkout = checkout;
    this.checkoutGroup = checkoutGroup;
    this.continueShoppingBtn = continueShoppingBtn;
    this.emptyCartTextView = emptyCartTextView;
    this.myCartRecycler = myCartRecycler;
    this.placeholder = placeholder;
    this.returnToShopButton = returnToShopButton;
    this.totalAmountLabelTextView = totalAmountLabelTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartFoodNBeverageBinding inflate(@NonNull final LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartFoodNBeverageBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the new root, not parent.
    // Attaching is done by addView below only when requested, and it needs a non-null parent.
    final View root = inflater.inflate(R.layout.fragment_cart_food_n_beverage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartFoodNBeverageBinding bind(@NonNull final View rootView) {
    // If the toolbar id is missing, getResourceName turns it into the package:id/name form, so the
    // message reads Missing required view with ID: followed by that full name.
    final Toolbar beverageToolbar = (Toolbar) rootView.findViewById(com.ralvevex.app13166.R.id.beverageToolbar);
    if (beverageToolbar == null) {
      final String missingId = rootView.getResources().getResourceName(com.ralvevex.app13166.R.id.beverageToolbar);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final AppCompatTextView btnTotalPrice = (AppCompatTextView) rootView.findViewById(com.ralvevex.app13166.R.id.btnTotalPrice);
    if (btnTotalPrice == null) {
      final String missingId = rootView.getResources().getResourceName(com.ralvevex.app13166.R.id.btnTotalPrice);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // checkout is cast to AppCompatButton here, whereas the other cart bindings expect a plain
    // Button under the same id; each binding only checks its own layout.
    final AppCompatButton checkout = (AppCompatButton) rootView.findViewById(R.id.checkout);
    if (checkout == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.checkout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A Group is found by id like any other view because it is a View subclass placed in the
    // hierarchy.
    final Group checkoutGroup = (Group) rootView.findViewById(com.ralvevex.app13166.R.id.checkoutGroup);
    if (checkoutGroup == null) {
      final String missingId = rootView.getResources().getResourceName(com.ralvevex.app13166.R.id.checkoutGroup);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final AppCompatButton continueShoppingBtn = (AppCompatButton) rootView.findViewById(com.ralvevex.app13166.R.id.continue_shopping_btn);
    if (continueShoppingBtn == null) {
      final String missingId = rootView.getResources().getResourceName(com.ralvevex.app13166.R.id.continue_shopping_btn);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final AppCompatTextView emptyCartTextView = (AppCompatTextView) rootView.findViewById(R.id.emptyCartTextView);
    if (emptyCartTextView == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.emptyCartTextView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final RecyclerView myCartRecycler = (RecyclerView) rootView.findViewById(R.id.my_cart_recycler);
    if (myCartRecycler == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.my_cart_recycler);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final Group placeholder = (Group) rootView.findViewById(com.ralvevex.app13166.R.id.placeholder);
    if (placeholder == null) {
      final String missingId = rootView.getResources().getResourceName(com.ralvevex.app13166.R.id.placeholder);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final AppCompatButton returnToShopButton = (AppCompatButton) rootView.findViewById(com.ralvevex.app13166.R.id.returnToShopButton);
    if (returnToShopButton == null) {
      final String missingId = rootView.getResources().getResourceName(com.ralvevex.app13166.R.id.returnToShopButton);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final AppCompatTextView totalAmountLabelTextView = (AppCompatTextView) rootView.findViewById(R.id.totalAmountLabelTextView);
    if (totalAmountLabelTextView == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.totalAmountLabelTextView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Argument order must match the constructor's parameter list. All eleven are non-null by this
    // point, and the root must be a ConstraintLayout for the cast.
    return new FragmentCartFoodNBeverageBinding((ConstraintLayout) rootView, beverageToolbar,
        btnTotalPrice, checkout, checkoutGroup, continueShoppingBtn, emptyCartTextView,
        myCartRecycler, placeholder, returnToShopButton, totalAmountLabelTextView);
  }
}
