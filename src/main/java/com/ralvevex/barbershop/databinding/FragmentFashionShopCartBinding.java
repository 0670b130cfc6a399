/*
 * Gives typed access to the nine child views of the fragment_fashion_shop_cart layout under a
 * LinearLayout root. The inflate overloads end in bind, which may also be called directly on a
 * root inflated elsewhere. bind finds each view in a fixed order and reaches the private
 * constructor only when all are present, so every public field is non-null. The first missing id
 * instead produces a NullPointerException carrying its resource name.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentFashionShopCartBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to LinearLayout, so any other root type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton checkout;

  @NonNull
  public final LinearLayout containerTotalPrice;

  @NonNull
  public final MaterialButton continueShoppingBtn;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView myCartRecycler;

  @NonNull
  public final ConstraintLayout scrollContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvCartEmpty;

  @NonNull
  public final AppCompatTextView tvTotalPrice;

  private FragmentFashionShopCartBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton checkout, @NonNull LinearLayout containerTotalPrice,
      @NonNull MaterialButton continueShoppingBtn, @NonNull View divider,
      @NonNull RecyclerView myCartRecycler, @NonNull ConstraintLayout scrollContainer,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvCartEmpty,
      @NonNull AppCompatTextView tvTotalPrice) {
    this.rootView = rootView;
    this.checkout = checkout;
    this.containerTotalPrice = containerTotalPrice;
    this.continueShoppingBtn = continueShoppingBtn;
    this.divider = divider;
    this.myCartRecycler = myCartRecycler;
    this.scrollContainer = scrollContainer;
    this.toolbar = toolbar;
    this.tvCartEmpty = tvCartEmpty;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFashionShopCartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFashionShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attach forced off so the inflater can derive the root's layout params
    // from it. Attaching is left to the addView below, which needs a non-null parent when the flag
    // is true.
    View root = inflater.inflate(R.layout.fragment_fashion_shop_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFashionShopCartBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.checkout;
      MaterialButton checkout = rootView.findViewById(id);
      if (checkout == null) {
        break missingId;
      }

      // The containerTotalPrice, continue_shopping_btn and toolbar ids are read from
      // com.ralvevex.app13166.R rather than from the imported R class.
      id = com.ralvevex.app13166.R.id.containerTotalPrice;
      LinearLayout containerTotalPrice = rootView.findViewById(id);
      if (containerTotalPrice == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.continue_shopping_btn;
      MaterialButton continueShoppingBtn = rootView.findViewById(id);
      if (continueShoppingBtn == null) {
        break missingId;
      }

      id = R.id.divider;
      // The declared type here is plain View, so any view class under the divider id satisfies
      // bind and no narrower cast can fail.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.my_cart_recycler;
      RecyclerView myCartRecycler = rootView.findViewById(id);
      if (myCartRecycler == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      ConstraintLayout scrollContainer = rootView.findViewById(id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCartEmpty;
      AppCompatTextView tvCartEmpty = rootView.findViewById(id);
      if (tvCartEmpty == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      AppCompatTextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views; the root cast is the last
      // check.
      return new FragmentFashionShopCartBinding((LinearLayout) rootView, checkout,
          containerTotalPrice, continueShoppingBtn, divider, myCartRecycler, scrollContainer,
          toolbar, tvCartEmpty, tvTotalPrice);
    }
    // id keeps the value of the lookup that broke out. For example, with checkout found but
    // containerTotalPrice absent, the message ends with that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
