/*
 * Binds the fragment_my_purchase_info_blueberry layout, whose root is a LinearLayout, to twelve
 * required child views held in final fields. inflate builds the tree and hands it to bind; bind
 * can also take a tree inflated elsewhere. Each child is found by id beneath the root. The first
 * id that resolves to no view ends binding with a NullPointerException naming that resource, so a
 * returned instance has every field set.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class FragmentMyPurchaseInfoBlueberryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView discountAmount;

  /**
   * The three dividers are typed as plain View, so bind applies no cast to them and accepts a view
   * of any class under those ids.
   */
  @NonNull
  public final View dividerFirst;

  @NonNull
  public final View dividerSecond;

  @NonNull
  public final View dividerThird;

  @NonNull
  public final TextView purchaseDate;

  @NonNull
  public final TextView purchaseId;

  @NonNull
  public final RecyclerView purchaseRecycler;

  @NonNull
  public final TextView purchaseTotalInfo;

  @NonNull
  public final TextView purchaseTotalPrice;

  @NonNull
  public final TextView purchaseTotalPriceTitle;

  @NonNull
  public final TextView shippingPrice;

  @NonNull
  public final ViewFlipper viewFlipper;

  private FragmentMyPurchaseInfoBlueberryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView discountAmount, @NonNull View dividerFirst, @NonNull View dividerSecond,
      @NonNull View dividerThird, @NonNull TextView purchaseDate, @NonNull TextView purchaseId,
      @NonNull RecyclerView purchaseRecycler, @NonNull TextView purchaseTotalInfo,
      @NonNull TextView purchaseTotalPrice, @NonNull TextView purchaseTotalPriceTitle,
      @NonNull TextView shippingPrice, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.discountAmount = discountAmount;
    this.dividerFirst = dividerFirst;
    this.dividerSecond = dividerSecond;
    this.dividerThird = dividerThird;
    this.purchaseDate = purchaseDate;
    this.purchaseId = purchaseId;
    this.purchaseRecycler = purchaseRecycler;
    this.purchaseTotalInfo = purchaseTotalInfo;
    this.purchaseTotalPrice = purchaseTotalPrice;
    this.purchaseTotalPriceTitle = purchaseTotalPriceTitle;
    this.shippingPrice = shippingPrice;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyPurchaseInfoBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPurchaseInfoBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a non-null parent only lends layout params. Attaching is then an explicit
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_purchase_info_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPurchaseInfoBlueberryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups follow the field order. A missing purchase_date, for instance, leaves id at
    // R.id.purchase_date, skips the remaining seven searches and reports that name.
    missingId: {
      id = R.id.discount_amount;
      // findViewById searches the root and its descendants. A view with this id but another class
      // throws ClassCastException at this cast instead of the missing-view error.
      TextView discountAmount = (TextView) rootView.findViewById(id);
      if (discountAmount == null) {
        break missingId;
      }

      id = R.id.divider_first;
      View dividerFirst = rootView.findViewById(id);
      if (dividerFirst == null) {
        break missingId;
      }

      id = R.id.divider_second;
      View dividerSecond = rootView.findViewById(id);
      if (dividerSecond == null) {
        break missingId;
      }

      id = R.id.divider_third;
      View dividerThird = rootView.findViewById(id);
      if (dividerThird == null) {
        break missingId;
      }

      id = R.id.purchase_date;
      TextView purchaseDate = (TextView) rootView.findViewById(id);
      if (purchaseDate == null) {
        break missingId;
      }

      id = R.id.purchase_id;
      TextView purchaseId = (TextView) rootView.findViewById(id);
      if (purchaseId == null) {
        break missingId;
      }

      id = R.id.purchase_recycler;
      RecyclerView purchaseRecycler = (RecyclerView) rootView.findViewById(id);
      if (purchaseRecycler == null) {
        break missingId;
      }

      id = R.id.purchase_total_info;
      TextView purchaseTotalInfo = (TextView) rootView.findViewById(id);
      if (purchaseTotalInfo == null) {
        break missingId;
      }

      id = R.id.purchase_total_price;
      TextView purchaseTotalPrice = (TextView) rootView.findViewById(id);
      if (purchaseTotalPrice == null) {
        break missingId;
      }

      id = R.id.purchase_total_price_title;
      TextView purchaseTotalPriceTitle = (TextView) rootView.findViewById(id);
      if (purchaseTotalPriceTitle == null) {
        break missingId;
      }

      id = R.id.shipping_price;
      TextView shippingPrice = (TextView) rootView.findViewById(id);
      if (shippingPrice == null) {
        break missingId;
      }

      id = R.id.view_flipper;
      ViewFlipper viewFlipper = (ViewFlipper) rootView.findViewById(id);
      if (viewFlipper == null) {
        break missingId;
      }

      // The root is cast only after every child is found. So when a child is missing and the root
      // also has the wrong type, the missing-view error is the one that surfaces.
      return new FragmentMyPurchaseInfoBlueberryBinding((LinearLayout) rootView, discountAmount,
          dividerFirst, dividerSecond, dividerThird, purchaseDate, purchaseId, purchaseRecycler,
          purchaseTotalInfo, purchaseTotalPrice, purchaseTotalPriceTitle, shippingPrice,
          viewFlipper);
    }
    // getResourceName turns the stored id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
