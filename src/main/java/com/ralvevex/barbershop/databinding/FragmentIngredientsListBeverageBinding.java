/*
 * Binds a layout headed by a ConstraintLayout that holds an add-to-cart button, a counter
 * TextView, a RecyclerView and a Toolbar. Either inflate overload builds the tree from the layout
 * resource and hands it to bind; bind looks up each child and calls the private constructor only
 * when every lookup has succeeded. Fields are final, so the instance keeps the views of one tree.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class FragmentIngredientsListBeverageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton addToCartBtn;

  @NonNull
  public final TextView freeCounterText;

  @NonNull
  public final RecyclerView subProductRecycler;

  @NonNull
  public final Toolbar toolbar;

  private FragmentIngredientsListBeverageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton addToCartBtn, @NonNull TextView freeCounterText,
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
  public static FragmentIngredientsListBeverageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated top view gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIngredientsListBeverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching is done afterwards with addView and so requires parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ingredients_list_beverage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIngredientsListBeverageBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a miss reports its resource name.
    int id;
    // Lookups go add_to_cart_btn, free_counter_text, sub_product_recycler, toolbar; the first that
    // returns null leaves this block and its id is reported in the exception.
    missingId: {
      id = com.ralvevex.app13166.R.id.add_to_cart_btn;
      AppCompatButton addToCartBtn = rootView.findViewById(id);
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

      // Reached only when all four lookups succeeded; the top view must be a ConstraintLayout or
      // the cast throws ClassCastException.
      return new FragmentIngredientsListBeverageBinding((ConstraintLayout) rootView, addToCartBtn,
          freeCounterText, subProductRecycler, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
