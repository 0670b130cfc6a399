/*
 * Wraps a purchase-history row whose root is a LinearLayout, keeping direct references to its
 * eight text views and to the root itself. Both inflate overloads end in bind. bind resolves every
 * required child by id and calls the private constructor only once all are found, so no instance
 * exists with a missing view. A missing child makes bind throw a NullPointerException naming its
 * resource. A root of another type fails at the cast with ClassCastException.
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

public final class ItemPurchaseHistorySubstanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final TextView idTitle;

  @NonNull
  public final TextView purchaseDate;

  @NonNull
  public final TextView purchaseId;

  @NonNull
  public final TextView purchaseStatus;

  @NonNull
  public final TextView purchaseTotalPrice;

  /**
   * bind does not look this up by id; it casts the view passed in. It therefore references the
   * same LinearLayout as rootView, since the private constructor is only reached from bind.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView statusTitle;

  @NonNull
  public final TextView totalTitle;

  private ItemPurchaseHistorySubstanceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateTitle, @NonNull TextView idTitle, @NonNull TextView purchaseDate,
      @NonNull TextView purchaseId, @NonNull TextView purchaseStatus,
      @NonNull TextView purchaseTotalPrice, @NonNull LinearLayout root,
      @NonNull TextView statusTitle, @NonNull TextView totalTitle) {
    this.rootView = rootView;
    this.dateTitle = dateTitle;
    this.idTitle = idTitle;
    this.purchaseDate = purchaseDate;
    this.purchaseId = purchaseId;
    this.purchaseStatus = purchaseStatus;
    this.purchaseTotalPrice = purchaseTotalPrice;
    this.root = root;
    this.statusTitle = statusTitle;
    this.totalTitle = totalTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseHistorySubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout_ attributes are ignored and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseHistorySubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attach it would return the parent
    // instead of this layout's root. A non-null parent still supplies layout params. The view is
    // then added by hand, so attachToParent true with a null parent throws a NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.item_purchase_history_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseHistorySubstanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.date_title;
      TextView dateTitle = rootView.findViewById(id);
      if (dateTitle == null) {
        break missingId;
      }

      id = R.id.id_title;
      TextView idTitle = rootView.findViewById(id);
      if (idTitle == null) {
        break missingId;
      }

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

      // The root is cast rather than searched for. A root of another type throws
      // ClassCastException here, not the missing-view exception.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.status_title;
      TextView statusTitle = rootView.findViewById(id);
      if (statusTitle == null) {
        break missingId;
      }

      id = R.id.total_title;
      TextView totalTitle = rootView.findViewById(id);
      if (totalTitle == null) {
        break missingId;
      }

      return new ItemPurchaseHistorySubstanceBinding((LinearLayout) rootView, dateTitle, idTitle,
          purchaseDate, purchaseId, purchaseStatus, purchaseTotalPrice, root, statusTitle,
          totalTitle);
    }
    // Reached only through a break, with id holding the first lookup that failed. For example, a
    // layout lacking both purchase_status and total_title reports only purchase_status, because it
    // is checked first. getResourceName gives the package:type/entry form, so the message ends in
    // something like pkg:id/purchase_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
