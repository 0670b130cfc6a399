/*
 * Binds a layout headed by a LinearLayout that holds an add-to-cart Button, a counter TextView and
 * a RecyclerView. inflate builds the tree from the layout resource and passes it to bind, which
 * finds each child in turn and builds the instance only if none is missing. Every field is final
 * and non-null once construction succeeds.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class FragmentIngredientsListFragmentBlueberryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addToCartBtn;

  @NonNull
  public final TextView freeCounterText;

  @NonNull
  public final RecyclerView subProductRecycler;

  private FragmentIngredientsListFragmentBlueberryBinding(@NonNull LinearLayout rootView,
      @NonNull Button addToCartBtn, @NonNull TextView freeCounterText,
      @NonNull RecyclerView subProductRecycler) {
    this.rootView = rootView;
    this.addToCartBtn = addToCartBtn;
    this.freeCounterText = freeCounterText;
    this.subProductRecycler = subProductRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIngredientsListFragmentBlueberryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to place the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIngredientsListFragmentBlueberryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only at this step; attaching is a separate addView,
    // which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_ingredients_list_fragment_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIngredientsListFragmentBlueberryBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a miss reports its resource name.
    int id;
    // Each child is checked right after its lookup; the first null breaks out here, and bind then
    // throws with that id's resource name.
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

      // Casting the top view throws ClassCastException when bind is handed a view that is not a
      // LinearLayout.
      return new FragmentIngredientsListFragmentBlueberryBinding((LinearLayout) rootView,
          addToCartBtn, freeCounterText, subProductRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
