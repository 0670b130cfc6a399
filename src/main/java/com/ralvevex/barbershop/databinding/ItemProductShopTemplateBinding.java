/*
 * Binds the item_product_shop_template layout, rooted in a MaterialCardView, to six public child
 * fields. inflate builds the view tree and passes the root to bind. bind looks the children up in
 * a fixed order and either constructs the binding or throws, naming the first id not found. Unlike
 * the other item bindings, there is no public field aliasing the root, so the root is reachable
 * only through getRoot.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemProductShopTemplateBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is set from the view passed to bind after being cast to
   * MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageButton btnLike;

  @NonNull
  public final AppCompatImageView ivProduct;

  @NonNull
  public final AppCompatTextView tvDiscount;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOldPrice;

  @NonNull
  public final AppCompatTextView tvPrice;

  /**
   * Private. The only instances come from bind, which guarantees that all six children were found.
   */
  private ItemProductShopTemplateBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageButton btnLike, @NonNull AppCompatImageView ivProduct,
      @NonNull AppCompatTextView tvDiscount, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvOldPrice, @NonNull AppCompatTextView tvPrice) {
    this.rootView = rootView;
    this.btnLike = btnLike;
    this.ivProduct = ivProduct;
    this.tvDiscount = tvDiscount;
    this.tvName = tvName;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductShopTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductShopTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation. The parent contributes layout parameters, and attachment is left to the
    // addView below.
    View root = inflater.inflate(R.layout.item_product_shop_template, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductShopTemplateBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in the order btnLike, ivProduct, tvDiscount, tvName, tvOldPrice, tvPrice. If
      // both ivProduct and tvPrice are missing, only ivProduct is reported.
      id = R.id.btnLike;
      AppCompatImageButton btnLike = rootView.findViewById(id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      AppCompatImageView ivProduct = rootView.findViewById(id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      AppCompatTextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOldPrice;
      AppCompatTextView tvOldPrice = rootView.findViewById(id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is cast only after all six children are found. A root of another type therefore
      // passes every lookup and then fails here with ClassCastException.
      return new ItemProductShopTemplateBinding((MaterialCardView) rootView, btnLike, ivProduct,
          tvDiscount, tvName, tvOldPrice, tvPrice);
    }
    // Reached only via break. id still names the failed lookup and is converted to its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
