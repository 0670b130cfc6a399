/*
 * Binds the item_fashion_shop_color_options layout, a MaterialCardView that contains one
 * AppCompatImageView with id ivCross. bind finds that image by id and wraps both views. The
 * inflate overloads only create the card before calling bind.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemFashionShopColorOptionsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivCross;

  private ItemFashionShopColorOptionsBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivCross) {
    this.rootView = rootView;
    this.ivCross = ivCross;
  }

  @NonNull
  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFashionShopColorOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFashionShopColorOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent contributes layout parameters, and addView
    // below runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_fashion_shop_color_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFashionShopColorOptionsBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by id.
    int id;
    missingId: {
      id = R.id.ivCross;
      AppCompatImageView ivCross = rootView.findViewById(id);
      if (ivCross == null) {
        break missingId;
      }

      // This line is reached only when ivCross was found, so the field is never null; a root other
      // than MaterialCardView fails the cast.
      return new ItemFashionShopColorOptionsBinding((MaterialCardView) rootView, ivCross);
    }
    // For example, a layout without ivCross produces a message whose resource name ends in
    // id/ivCross.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
