/*
 * Holds direct references to the views of the item_product_propose layout so callers do not search
 * the view tree themselves. Both inflate overloads create the layout and hand its root to bind.
 * bind finds each required child by id and then either builds the binding or throws, naming the
 * first id it could not find. The root LinearLayout is kept twice: privately as rootView for
 * getRoot, and publicly as productRoot. Both fields refer to the same object.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemProductProposeBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same instance as productRoot, because bind passes the one root
   * view to both parameters.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout productRoot;

  @NonNull
  public final AppCompatImageView proposedIv;

  @NonNull
  public final CardView propositionCv;

  @NonNull
  public final TextView propositionNameTv;

  @NonNull
  public final TextView propositionOldPriceTv;

  @NonNull
  public final TextView propositionPriceTv;

  @NonNull
  public final TextView startFromLabelTv;

  /**
   * Private, so bind is the only place that creates an instance, and it does so only after every
   * child lookup has succeeded.
   */
  private ItemProductProposeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout productRoot, @NonNull AppCompatImageView proposedIv,
      @NonNull CardView propositionCv, @NonNull TextView propositionNameTv,
      @NonNull TextView propositionOldPriceTv, @NonNull TextView propositionPriceTv,
      @NonNull TextView startFromLabelTv) {
    this.rootView = rootView;
    this.productRoot = productRoot;
    this.proposedIv = proposedIv;
    this.propositionCv = propositionCv;
    this.propositionNameTv = propositionNameTv;
    this.propositionOldPriceTv = propositionOldPriceTv;
    this.propositionPriceTv = propositionPriceTv;
    this.startFromLabelTv = startFromLabelTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductProposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductProposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when the caller asked to attach. The parent then only
    // supplies layout parameters for the root, and attaching happens separately below.
    View root = inflater.inflate(R.layout.item_product_propose, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. The one-argument inflate
      // passes null with false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductProposeBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The root itself becomes productRoot without any lookup. A root that is not a LinearLayout
      // fails here with ClassCastException, before any child is checked, rather than with the
      // missing-view error.
      LinearLayout productRoot = (LinearLayout) rootView;

      // id is set before each lookup so that, after a break, it still holds the id that was not
      // found. For example, if propositionCv is absent, id equals R.id.proposition_cv when control
      // leaves the block.
      id = com.ralvevex.app13166.R.id.proposedIv;
      AppCompatImageView proposedIv = rootView.findViewById(id);
      if (proposedIv == null) {
        break missingId;
      }

      id = R.id.proposition_cv;
      CardView propositionCv = rootView.findViewById(id);
      if (propositionCv == null) {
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

      return new ItemProductProposeBinding((LinearLayout) rootView, productRoot, proposedIv,
          propositionCv, propositionNameTv, propositionOldPriceTv, propositionPriceTv,
          startFromLabelTv);
    }
    // Reached only through a break. Converts the numeric id into its full resource name so the
    // message identifies the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
