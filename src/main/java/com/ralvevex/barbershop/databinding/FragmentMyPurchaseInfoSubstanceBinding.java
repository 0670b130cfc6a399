/*
 * Binds the fragment_my_purchase_info_substance layout to eighteen required views: seventeen
 * children found by id, plus the SubstanceToolbarLayout root itself, exposed again as
 * substanceToolbar. Both inflate overloads reach bind, which is the only place instances are built
 * because the constructor is private. bind searches for each child in turn and throws on the first
 * one absent, so callers never receive a partly filled binding.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout;

public final class FragmentMyPurchaseInfoSubstanceBinding implements ViewBinding {
  @NonNull
  private final SubstanceToolbarLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView discountAmount;

  @NonNull
  public final TextView discountTitle;

  @NonNull
  public final View dividerFirst;

  @NonNull
  public final View dividerSecond;

  @NonNull
  public final TextView productsCount;

  @NonNull
  public final TextView purchaseDate;

  @NonNull
  public final TextView purchaseId;

  @NonNull
  public final TextView purchasePrice;

  @NonNull
  public final RecyclerView purchaseRecycler;

  @NonNull
  public final TextView purchaseTotalPrice;

  @NonNull
  public final TextView purchaseTotalPriceTitle;

  @NonNull
  public final TextView shippingPrice;

  @NonNull
  public final TextView shippingTitle;

  /**
   * Not looked up: bind stores the root here, so this field and getRoot return the same object.
   */
  @NonNull
  public final SubstanceToolbarLayout substanceToolbar;

  @NonNull
  public final LinearLayout totalPurchaseInfoContainer;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Takes views that are already resolved; all null checks and casts happen in bind beforehand.
   */
  private FragmentMyPurchaseInfoSubstanceBinding(@NonNull SubstanceToolbarLayout rootView,
      @NonNull CardView card, @NonNull LinearLayout contentLayout,
      @NonNull TextView discountAmount, @NonNull TextView discountTitle,
      @NonNull View dividerFirst, @NonNull View dividerSecond, @NonNull TextView productsCount,
      @NonNull TextView purchaseDate, @NonNull TextView purchaseId, @NonNull TextView purchasePrice,
      @NonNull RecyclerView purchaseRecycler, @NonNull TextView purchaseTotalPrice,
      @NonNull TextView purchaseTotalPriceTitle, @NonNull TextView shippingPrice,
      @NonNull TextView shippingTitle, @NonNull SubstanceToolbarLayout substanceToolbar,
      @NonNull LinearLayout totalPurchaseInfoContainer, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.card = card;
    this.contentLayout = contentLayout;
    this.discountAmount = discountAmount;
    this.discountTitle = discountTitle;
    this.dividerFirst = dividerFirst;
    this.dividerSecond = dividerSecond;
    this.productsCount = productsCount;
    this.purchaseDate = purchaseDate;
    this.purchaseId = purchaseId;
    this.purchasePrice = purchasePrice;
    this.purchaseRecycler = purchaseRecycler;
    this.purchaseTotalPrice = purchaseTotalPrice;
    this.purchaseTotalPriceTitle = purchaseTotalPriceTitle;
    this.shippingPrice = shippingPrice;
    this.shippingTitle = shippingTitle;
    this.substanceToolbar = substanceToolbar;
    this.totalPurchaseInfoContainer = totalPurchaseInfoContainer;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public SubstanceToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyPurchaseInfoSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes on the root element are not turned into layout params,
    // since there is no container to generate them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPurchaseInfoSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching, then added by hand. attachToParent set to true with a
    // null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.fragment_my_purchase_info_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPurchaseInfoSubstanceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups follow the field order, and id always holds the most recent id tried, so the error
    // names exactly the first absent view. If only shipping_title is missing, fourteen lookups
    // succeed before it, and total_purchase_info_container and view_flipper are never searched.
    missingId: {
      id = R.id.card;
      // Each cast throws ClassCastException if a view with the id exists but is of another class.
      CardView card = (CardView) rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = (LinearLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.discount_amount;
      TextView discountAmount = (TextView) rootView.findViewById(id);
      if (discountAmount == null) {
        break missingId;
      }

      id = R.id.discount_title;
      TextView discountTitle = (TextView) rootView.findViewById(id);
      if (discountTitle == null) {
        break missingId;
      }

      id = R.id.divider_first;
      // Dividers are plain View, so no cast and no type check apply to them.
      View dividerFirst = rootView.findViewById(id);
      if (dividerFirst == null) {
        break missingId;
      }

      id = R.id.divider_second;
      View dividerSecond = rootView.findViewById(id);
      if (dividerSecond == null) {
        break missingId;
      }

      id = R.id.products_count;
      TextView productsCount = (TextView) rootView.findViewById(id);
      if (productsCount == null) {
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

      id = R.id.purchase_price;
      TextView purchasePrice = (TextView) rootView.findViewById(id);
      if (purchasePrice == null) {
        break missingId;
      }

      id = R.id.purchase_recycler;
      RecyclerView purchaseRecycler = (RecyclerView) rootView.findViewById(id);
      if (purchaseRecycler == null) {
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

      id = R.id.shipping_title;
      TextView shippingTitle = (TextView) rootView.findViewById(id);
      if (shippingTitle == null) {
        break missingId;
      }

      // Cast from the root instead of found by id, so it cannot trigger the missing-view break. A
      // root of another type throws ClassCastException here, after the earlier children have been
      // found.
      SubstanceToolbarLayout substanceToolbar = (SubstanceToolbarLayout) rootView;

      id = R.id.total_purchase_info_container;
      LinearLayout totalPurchaseInfoContainer = (LinearLayout) rootView.findViewById(id);
      if (totalPurchaseInfoContainer == null) {
        break missingId;
      }

      id = R.id.view_flipper;
      ViewFlipper viewFlipper = (ViewFlipper) rootView.findViewById(id);
      if (viewFlipper == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned views.
      return new FragmentMyPurchaseInfoSubstanceBinding((SubstanceToolbarLayout) rootView, card,
          contentLayout, discountAmount, discountTitle, dividerFirst, dividerSecond, productsCount,
          purchaseDate, purchaseId, purchasePrice, purchaseRecycler, purchaseTotalPrice,
          purchaseTotalPriceTitle, shippingPrice, shippingTitle, substanceToolbar,
          totalPurchaseInfoContainer, viewFlipper);
    }
    // Runs only after a break. id still holds the id of the failed lookup, which getResourceName
    // turns into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
