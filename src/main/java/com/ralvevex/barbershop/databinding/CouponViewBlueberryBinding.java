/*
 * Gives typed access to the five views of the coupon_view_blueberry layout, whose root is a
 * LinearLayout. Both inflate overloads create the layout and then call bind, and bind can also be
 * handed a root that was inflated elsewhere. bind finds each view by id and passes the results to
 * the private constructor, so every instance holds five non-null view references. All fields are
 * final, so inflating the layout again needs a new binding.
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

public final class CouponViewBlueberryBinding implements ViewBinding {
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

  private CouponViewBlueberryBinding(@NonNull LinearLayout rootView, @NonNull Button confirmButton,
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

  /**
   * With no parent, the root's layout_ attributes have no container to resolve against, and the
   * view is returned unattached for the caller to add.
   */
  @NonNull
  public static CouponViewBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponViewBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always turned off here and done by the addView below, while parent is still
    // passed so layout params can be built. Setting attachToParent to true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.coupon_view_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponViewBlueberryBinding bind(@NonNull View rootView) {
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

      // The inflated root must be a LinearLayout, otherwise this cast throws ClassCastException
      // before any binding exists.
      return new CouponViewBlueberryBinding((LinearLayout) rootView, confirmButton, containerCoupon,
          enterCoupon, labelPromocode, promocode);
    }
    // The name is read from rootView's resources in the form package:id/entry, so a missing
    // promocode field gives a message ending in id/promocode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
