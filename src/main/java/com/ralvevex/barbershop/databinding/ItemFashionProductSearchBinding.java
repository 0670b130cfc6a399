/*
 * Binds the item_fashion_product_search layout, a LinearLayout that holds a product image and a
 * product text. The inflate overloads build the tree and pass it to bind. bind looks up ivProduct
 * first and tvProduct second and constructs the binding only when both are present.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemFashionProductSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivProduct;

  @NonNull
  public final AppCompatTextView tvProduct;

  private ItemFashionProductSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivProduct, @NonNull AppCompatTextView tvProduct) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.tvProduct = tvProduct;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFashionProductSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFashionProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout parameters computed for parent while
    // leaving the choice to attach to the check below.
    View root = inflater.inflate(R.layout.item_fashion_product_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFashionProductSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by id.
    int id;
    missingId: {
      id = R.id.ivProduct;
      ShapeableImageView ivProduct = rootView.findViewById(id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tvProduct;
      AppCompatTextView tvProduct = rootView.findViewById(id);
      if (tvProduct == null) {
        break missingId;
      }

      return new ItemFashionProductSearchBinding((LinearLayout) rootView, ivProduct, tvProduct);
    }
    // If ivProduct is missing, tvProduct is not searched and the message names ivProduct.
    // getResourceName itself throws Resources.NotFoundException if the id has no entry in the
    // root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
