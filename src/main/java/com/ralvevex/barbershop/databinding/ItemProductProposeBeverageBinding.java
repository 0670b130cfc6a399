/*
 * Binds the item_product_propose_beverage layout: a CardView root with eight child views found by
 * id. inflate builds the tree and passes its root to bind. bind looks each id up in order and
 * either returns a binding with all eight fields set or throws naming the first id it could not
 * find. The root is cast, so a layout whose root is not a CardView fails in bind even when every
 * child is present.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemProductProposeBeverageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView discountBadgeView;

  @NonNull
  public final AppCompatTextView discountTextView;

  @NonNull
  public final AppCompatImageView proposedIv;

  @NonNull
  public final AppCompatTextView propositionNameTv;

  @NonNull
  public final AppCompatTextView propositionOldPriceTv;

  @NonNull
  public final AppCompatTextView propositionPriceTv;

  @NonNull
  public final AppCompatTextView startFromLabelTv;

  @NonNull
  public final AppCompatImageButton wishButton;

  private ItemProductProposeBeverageBinding(@NonNull CardView rootView,
      @NonNull CardView discountBadgeView, @NonNull AppCompatTextView discountTextView,
      @NonNull AppCompatImageView proposedIv, @NonNull AppCompatTextView propositionNameTv,
      @NonNull AppCompatTextView propositionOldPriceTv,
      @NonNull AppCompatTextView propositionPriceTv, @NonNull AppCompatTextView startFromLabelTv,
      @NonNull AppCompatImageButton wishButton) {
    this.rootView = rootView;
    this.discountBadgeView = discountBadgeView;
    this.discountTextView = discountTextView;
    this.proposedIv = proposedIv;
    this.propositionNameTv = propositionNameTv;
    this.propositionOldPriceTv = propositionOldPriceTv;
    this.propositionPriceTv = propositionPriceTv;
    this.startFromLabelTv = startFromLabelTv;
    this.wishButton = wishButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductProposeBeverageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductProposeBeverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. A true attachToParent leads to the addView below and so needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_product_propose_beverage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductProposeBeverageBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id kept for the error message.
    int id;
    missingId: {
      // All ids here come from the com.ralvevex.app13166 R class; lookups stop at the first
      // absent one.
      id = com.ralvevex.app13166.R.id.discountBadgeView;
      // Typed as CardView here, while the blueberry item reads an id of the same name as a
      // TextView. findViewById casts to the assigned type, so a view of the wrong class under this
      // id throws ClassCastException, not the missing-id error.
      CardView discountBadgeView = rootView.findViewById(id);
      if (discountBadgeView == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.discountTextView;
      AppCompatTextView discountTextView = rootView.findViewById(id);
      if (discountTextView == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.proposedIv;
      AppCompatImageView proposedIv = rootView.findViewById(id);
      if (proposedIv == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.propositionNameTv;
      AppCompatTextView propositionNameTv = rootView.findViewById(id);
      if (propositionNameTv == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.propositionOldPriceTv;
      AppCompatTextView propositionOldPriceTv = rootView.findViewById(id);
      if (propositionOldPriceTv == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.propositionPriceTv;
      AppCompatTextView propositionPriceTv = rootView.findViewById(id);
      if (propositionPriceTv == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.startFromLabelTv;
      AppCompatTextView startFromLabelTv = rootView.findViewById(id);
      if (startFromLabelTv == null) {
        break missingId;
      }

      // Final lookup. A failure here still reports through the same message, naming the wishButton
      // id.
      id = com.ralvevex.app13166.R.id.wishButton;
      AppCompatImageButton wishButton = rootView.findViewById(id);
      if (wishButton == null) {
        break missingId;
      }

      // Reached only with all eight views found. This cast of the root is the last step that can
      // fail.
      return new ItemProductProposeBeverageBinding((CardView) rootView, discountBadgeView,
          discountTextView, proposedIv, propositionNameTv, propositionOldPriceTv,
          propositionPriceTv, startFromLabelTv, wishButton);
    }
    // id holds the last id assigned, which is the one that failed. For example, with only
    // propositionPriceTv absent, the five lookups before it succeed and the message names the
    // propositionPriceTv id. Later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
