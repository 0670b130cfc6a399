/*
 * Binds the coupon_view_substance layout to final public fields: a LinearLayout root holding a
 * confirm button, a container, two text views and a TextInputEditText. Instances are created only
 * by bind, which is called either directly on an existing root or through either inflate method.
 * bind checks each view by id before the private constructor runs, so no field ends up null. The
 * binding keeps the views it found and does not follow later re-inflation.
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

public final class CouponViewSubstanceBinding implements ViewBinding {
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

  private CouponViewSubstanceBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmButton, @NonNull LinearLayout containerCoupon,
      @NonNull TextView enterCoupon, @NonNull TextView labelPromocode,
      @NonNull TextInputEditText promocode) {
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

  /**
   * Inflates with no parent and no attachment, so the returned root is detached.
   */
  @NonNull
  public static CouponViewSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponViewSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false, so the inflater never attaches; parent only supplies layout
    // params. The manual addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.coupon_view_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponViewSubstanceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so the error can name it.
    int id;
    missingId: {
      id = R.id.confirm_button;
      // Lookups run in this fixed order. If both the confirm button and the promocode field are
      // missing, the error names confirm_button, because id still holds that value when the block
      // is left.
      Button confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.container_coupon;
      LinearLayout containerCoupon = rootView.findViewById(id);
      if (containerCoupon == null) {
        break missingId;
      }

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

      // A layout whose root is not a LinearLayout fails at this cast with ClassCastException, not
      // with the missing-view error.
      return new CouponViewSubstanceBinding((LinearLayout) rootView, confirmButton,
          containerCoupon, enterCoupon, labelPromocode, promocode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
