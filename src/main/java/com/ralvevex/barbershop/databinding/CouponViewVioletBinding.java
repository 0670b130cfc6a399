/*
 * Maps the coupon_view_violet layout onto five public final view fields under a LinearLayout root.
 * inflate builds the view tree and delegates to bind, and bind can also wrap a root inflated
 * elsewhere. bind resolves the views one at a time and calls the private constructor only once all
 * five are found, so callers never see a partly filled binding.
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
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.textfield.TextInputEditText;

public final class CouponViewVioletBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final LinearLayout containerCoupon;

  @NonNull
  public final TextView enterCoupon;

  @NonNull
  public final TextView labelPromocode;

  @NonNull
  public final TextInputEditText promocode;

  private CouponViewVioletBinding(@NonNull LinearLayout rootView, @NonNull Button confirmButton,
      @NonNull LinearLayout containerCoupon, @NonNull TextView enterCoupon,
      @NonNull TextView labelPromocode, @NonNull TextInputEditText promocode) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.containerCoupon = containerCoupon;
    this.enterCoupon = enterCoupon;
    this.labelPromocode = labelPromocode;
    this.promocode = promocode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponViewVioletBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the result is detached and has no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponViewVioletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does that instead, and it needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.coupon_view_violet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponViewVioletBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so the error can name it.
    int id;
    missingId: {
      id = R.id.confirm_button;
      Button confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.container_coupon;
      LinearLayout containerCoupon = rootView.findViewById(id);
      if (containerCoupon == null) {
        break missingId;
      }

      // Reached only if the button and container were found. If enter_coupon is missing, the
      // message names it, even when label_promocode or promocode are also missing.
      id = R.id.enter_coupon;
      TextView enterCoupon = rootView.findViewById(id);
      if (enterCoupon == null) {
        break missingId;
      }

      id = R.id.label_promocode;
      TextView labelPromocode = rootView.findViewById(id);
      if (labelPromocode == null) {
        break missingId;
      }

      id = R.id.promocode;
      TextInputEditText promocode = rootView.findViewById(id);
      if (promocode == null) {
        break missingId;
      }

      return new CouponViewVioletBinding((LinearLayout) rootView, confirmButton, containerCoupon,
          enterCoupon, labelPromocode, promocode);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources,
    // and that exception then replaces the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
