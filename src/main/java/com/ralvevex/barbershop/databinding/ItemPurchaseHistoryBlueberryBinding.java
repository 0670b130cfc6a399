/*
 * Wraps one purchase-history row from the item_purchase_history_blueberry layout. The row is a
 * LinearLayout with date, id, status, status title and total price text views. inflate creates the
 * row and delegates to bind. bind looks up five children in order, casts the root to LinearLayout
 * between the fourth and fifth lookups, and throws on the first missing id. The public root field
 * and the private rootView both refer to that same LinearLayout.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemPurchaseHistoryBlueberryBinding implements ViewBinding {
  /**
   * Backs getRoot. It is distinct as a field from the public root field, but both hold the same
   * instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView purchaseDate;

  @NonNull
  public final TextView purchaseId;

  @NonNull
  public final TextView purchaseStatus;

  @NonNull
  public final TextView purchaseTotalPrice;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView statusTitle;

  /**
   * Private. bind passes the one root view both as rootView and as root.
   */
  private ItemPurchaseHistoryBlueberryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView purchaseDate, @NonNull TextView purchaseId,
      @NonNull TextView purchaseStatus, @NonNull TextView purchaseTotalPrice,
      @NonNull LinearLayout root, @NonNull TextView statusTitle) {
    this.rootView = rootView;
    this.purchaseDate = purchaseDate;
    this.purchaseId = purchaseId;
    this.purchaseStatus = purchaseStatus;
    this.purchaseTotalPrice = purchaseTotalPrice;
    this.root = root;
    this.statusTitle = statusTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseHistoryBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseHistoryBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the parent only provides layout parameters, and the addView below does
    // the actual attaching.
    View root = inflater.inflate(R.layout.item_purchase_history_blueberry, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseHistoryBlueberryBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Lookup order is purchase_date, purchase_id, purchase_status, purchase_total_price, then
      // status_title. If purchase_id and status_title are both missing, id stays at purchase_id
      // and that is what the message names.
      id = R.id.purchase_date;
      TextView purchaseDate = rootView.findViewById(id);
      if (purchaseDate == null) {
        break missingId;
      }

      id = R.id.purchase_id;
      TextView purchaseId = rootView.findViewById(id);
      if (purchaseId == null) {
        break missingId;
      }

      id = R.id.purchase_status;
      TextView purchaseStatus = rootView.findViewById(id);
      if (purchaseStatus == null) {
        break missingId;
      }

      id = R.id.purchase_total_price;
      TextView purchaseTotalPrice = rootView.findViewById(id);
      if (purchaseTotalPrice == null) {
        break missingId;
      }

      // The root is reused rather than searched for. A root of the wrong type throws
      // ClassCastException here, after the four earlier children were found.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.status_title;
      TextView statusTitle = rootView.findViewById(id);
      if (statusTitle == null) {
        break missingId;
      }

      return new ItemPurchaseHistoryBlueberryBinding((LinearLayout) rootView, purchaseDate,
          purchaseId, purchaseStatus, purchaseTotalPrice, root, statusTitle);
    }
    // Reached only through a break. Turns the last failing id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
