/*
 * Binds the item_fashion_shop_propose layout, a ConstraintLayout holding a ShapeableImageView and
 * two AppCompatTextViews, to a holder with one final field per child. Both inflate overloads end
 * in bind, which looks the children up in a fixed order: ivProduct, then tvName, then tvPrice. The
 * first one that is absent stops the search and its id is reported in the exception. The holder is
 * created only when all three are found.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemFashionShopProposeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivProduct;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPrice;

  private ItemFashionShopProposeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivProduct, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvPrice) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFashionShopProposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFashionShopProposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only contributes layout params. attachToParent true adds the view
    // afterwards and must come with a non-null parent.
    View root = inflater.inflate(R.layout.item_fashion_shop_propose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFashionShopProposeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so on a break it names exactly the view that was not
    // found. For example, if tvName is missing, tvPrice is never searched and the message names
    // tvName.
    missingId: {
      id = R.id.ivProduct;
      ShapeableImageView ivProduct = rootView.findViewById(id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // This assumes a ConstraintLayout root. The children's types are checked when the generic
      // findViewById result is assigned, which throws ClassCastException on a mismatch.
      return new ItemFashionShopProposeBinding((ConstraintLayout) rootView, ivProduct, tvName,
          tvPrice);
    }
    // The id is turned into its resource name so the message shows the package, type and entry
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
