/*
 * Wraps the item_product_propose_violet layout, whose root is a CardView, in fields that point
 * straight at its children. The inflate overloads create the layout, optionally add it to a
 * parent, and delegate to bind. bind checks the six child ids in a fixed order and throws on the
 * first one not found. The root is exposed both through getRoot and as the public productRoot
 * field, and both hold the same CardView.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemProductProposeVioletBinding implements ViewBinding {
  /**
   * Backs getRoot. It is the same object as productRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView discountBadgeView;

  @NonNull
  public final CardView productRoot;

  @NonNull
  public final ImageView proposedIv;

  @NonNull
  public final TextView propositionNameTv;

  @NonNull
  public final TextView propositionOldPriceTv;

  @NonNull
  public final TextView propositionPriceTv;

  @NonNull
  public final TextView startFromLabelTv;

  /**
   * Only bind calls this, passing the root view for both rootView and productRoot.
   */
  private ItemProductProposeVioletBinding(@NonNull CardView rootView,
      @NonNull TextView discountBadgeView, @NonNull CardView productRoot,
      @NonNull ImageView proposedIv, @NonNull TextView propositionNameTv,
      @NonNull TextView propositionOldPriceTv, @NonNull TextView propositionPriceTv,
      @NonNull TextView startFromLabelTv) {
    this.rootView = rootView;
    this.discountBadgeView = discountBadgeView;
    this.productRoot = productRoot;
    this.proposedIv = proposedIv;
    this.propositionNameTv = propositionNameTv;
    this.propositionOldPriceTv = propositionOldPriceTv;
    this.propositionPriceTv = propositionPriceTv;
    this.startFromLabelTv = startFromLabelTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductProposeVioletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductProposeVioletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with the parent used only for layout parameters. This is what
    // makes the explicit addView below the single point of attachment.
    View root = inflater.inflate(R.layout.item_product_propose_violet, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null, since nothing here checks for that
      // combination.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductProposeVioletBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // discountBadgeView is the first child looked up, so a layout missing it is reported even
      // before the root cast on the following lines runs.
      id = com.ralvevex.app13166.R.id.discountBadgeView;
      TextView discountBadgeView = rootView.findViewById(id);
      if (discountBadgeView == null) {
        break missingId;
      }

      // Cast without lookup. A root that is not a CardView throws ClassCastException here instead
      // of the missing-view exception.
      CardView productRoot = (CardView) rootView;

      // From here on, id always tracks the lookup in progress. If, say, propositionPriceTv is
      // null, the loop of checks stops there and startFromLabelTv is never searched.
      id = com.ralvevex.app13166.R.id.proposedIv;
      ImageView proposedIv = rootView.findViewById(id);
      if (proposedIv == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.propositionNameTv;
      TextView propositionNameTv = rootView.findViewById(id);
      if (propositionNameTv == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.propositionOldPriceTv;
      TextView propositionOldPriceTv = rootView.findViewById(id);
      if (propositionOldPriceTv == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.propositionPriceTv;
      TextView propositionPriceTv = rootView.findViewById(id);
      if (propositionPriceTv == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.startFromLabelTv;
      TextView startFromLabelTv = rootView.findViewById(id);
      if (startFromLabelTv == null) {
        break missingId;
      }

      return new ItemProductProposeVioletBinding((CardView) rootView, discountBadgeView, productRoot,
          proposedIv, propositionNameTv, propositionOldPriceTv, propositionPriceTv,
          startFromLabelTv);
    }
    // Runs only after a break. Resolves the last assigned id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
