/*
 * Binds a layout headed by a FrameLayout holding an add-to-cart Button, a counter TextView, a
 * RecyclerView and a SubstanceToolbarLayout. Both inflate overloads end in bind, which looks up
 * the four children in order and calls the private constructor only after all are found. An
 * instance therefore always carries all five views, each set once.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout;

public final class FragmentIngredientsListFragmentSubstanceBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot with its FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button addToCartBtn;

  @NonNull
  public final TextView freeCounterText;

  @NonNull
  public final RecyclerView subProductRecycler;

  @NonNull
  public final SubstanceToolbarLayout substanceToolbar;

  private FragmentIngredientsListFragmentSubstanceBinding(@NonNull FrameLayout rootView,
      @NonNull Button addToCartBtn, @NonNull TextView freeCounterText,
      @NonNull RecyclerView subProductRecycler,
      @NonNull SubstanceToolbarLayout substanceToolbar) {
    this.rootView = rootView;
    this.addToCartBtn = addToCartBtn;
    this.freeCounterText = freeCounterText;
    this.subProductRecycler = subProductRecycler;
    this.substanceToolbar = substanceToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIngredientsListFragmentSubstanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated top view has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIngredientsListFragmentSubstanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach even when asked; addView below does it, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ingredients_list_fragment_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIngredientsListFragmentSubstanceBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a miss reports its resource name.
    int id;
    // Lookups run add_to_cart_btn, free_counter_text, sub_product_recycler, substance_toolbar; the
    // first null ends the block and its id is named in the exception.
    missingId: {
      id = com.ralvevex.app13166.R.id.add_to_cart_btn;
      Button addToCartBtn = rootView.findViewById(id);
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

      id = R.id.substance_toolbar;
      // The found view is assigned as a SubstanceToolbarLayout, so a view of another type under
      // this id throws ClassCastException rather than being reported as missing.
      SubstanceToolbarLayout substanceToolbar = rootView.findViewById(id);
      if (substanceToolbar == null) {
        break missingId;
      }

      // Reached only with all four children found; the top view must be a FrameLayout or the cast
      // throws.
      return new FragmentIngredientsListFragmentSubstanceBinding((FrameLayout) rootView,
          addToCartBtn, freeCounterText, subProductRecycler, substanceToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
