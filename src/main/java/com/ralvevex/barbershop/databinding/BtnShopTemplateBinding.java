/*
 * Binds the btn_shop_template layout, a FrameLayout root with three AppCompatTextView fields,
 * tvGoToCart, tvItemCount and tvTotalPrice. Both inflate overloads pass the inflated root to bind,
 * which resolves the three views in order and throws on the first one absent.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class BtnShopTemplateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvGoToCart;

  @NonNull
  public final AppCompatTextView tvItemCount;

  @NonNull
  public final AppCompatTextView tvTotalPrice;

  private BtnShopTemplateBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvGoToCart, @NonNull AppCompatTextView tvItemCount,
      @NonNull AppCompatTextView tvTotalPrice) {
    this.rootView = rootView;
    this.tvGoToCart = tvGoToCart;
    this.tvItemCount = tvItemCount;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtnShopTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtnShopTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params while staying unattached; when attachToParent is true,
    // addView attaches and parent must be non-null.
    View root = inflater.inflate(R.layout.btn_shop_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtnShopTemplateBinding bind(@NonNull View rootView) {
    int id;
    // id changes before each lookup so a break reports the missing one; for example, if tvGoToCart
    // and tvItemCount exist but tvTotalPrice does not, the message names tvTotalPrice.
    missingId: {
      id = R.id.tvGoToCart;
      AppCompatTextView tvGoToCart = rootView.findViewById(id);
      if (tvGoToCart == null) {
        break missingId;
      }

      id = R.id.tvItemCount;
      AppCompatTextView tvItemCount = rootView.findViewById(id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      AppCompatTextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Reached only when all three lookups are non-null; the root must be a FrameLayout or the
      // cast throws ClassCastException.
      return new BtnShopTemplateBinding((FrameLayout) rootView, tvGoToCart, tvItemCount,
          tvTotalPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
