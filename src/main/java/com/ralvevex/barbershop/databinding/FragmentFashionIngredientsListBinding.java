/*
 * Binds the fashion ingredients list screen on a ConstraintLayout root: an add-to-cart
 * MaterialButton, a counter TextView, a RecyclerView and a Toolbar. inflate builds the tree and
 * calls bind, which finds the four children by ID in that order. bind returns a binding only when
 * all four exist, and otherwise throws with the missing view's resource name.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentFashionIngredientsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addToCartBtn;

  @NonNull
  public final TextView freeCounterText;

  @NonNull
  public final RecyclerView subProductRecycler;

  @NonNull
  public final Toolbar toolbar;

  private FragmentFashionIngredientsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addToCartBtn, @NonNull TextView freeCounterText,
      @NonNull RecyclerView subProductRecycler, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addToCartBtn = addToCartBtn;
    this.freeCounterText = freeCounterText;
    this.subProductRecycler = subProductRecycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFashionIngredientsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFashionIngredientsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the only attach step is the addView below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_fashion_ingredients_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFashionIngredientsListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    // If add_to_cart_btn and toolbar are both missing, the break after the first lookup ends the
    // search, so only add_to_cart_btn appears in the message.
    missingId: {
      id = com.ralvevex.app13166.R.id.add_to_cart_btn;
      MaterialButton addToCartBtn = rootView.findViewById(id);
      if (addToCartBtn == null) {
        break missingId;
      }

      id = R.id.free_counter_text;
      TextView freeCounterText = rootView.findViewById(id);
      if (freeCounterText == null) {
        break missingId;
      }

      id = R.id.sub_product_recycler;
      RecyclerView subProductRecycler = rootView.findViewById(id);
      if (subProductRecycler == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed; a root other than a ConstraintLayout
      // throws ClassCastException here.
      return new FragmentFashionIngredientsListBinding((ConstraintLayout) rootView, addToCartBtn,
          freeCounterText, subProductRecycler, toolbar);
    }
    // Converts the last ID tried into its resource name, so the failure points at the exact absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
