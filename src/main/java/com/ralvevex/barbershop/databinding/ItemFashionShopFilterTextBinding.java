/*
 * Binds the item_fashion_shop_filter_text layout, whose root is a MaterialCardView, to a holder
 * that exposes that card and one required AppCompatTextView. Both inflate overloads pass the
 * inflated view to bind. bind looks up R.id.tv and then either builds the holder or throws with
 * the missing id's resource name.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemFashionShopFilterTextBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView tv;

  private ItemFashionShopFilterTextBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFashionShopFilterTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFashionShopFilterTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without adding the view. The add happens below only when asked, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_fashion_shop_filter_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFashionShopFilterTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv;
      AppCompatTextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a MaterialCardView. Any other root type throws
      // ClassCastException here.
      return new ItemFashionShopFilterTextBinding((MaterialCardView) rootView, tv);
    }
    // This is reached only through a break, so id still holds the lookup that failed.
    // getResourceName turns that integer into a readable "package:type/name" string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
