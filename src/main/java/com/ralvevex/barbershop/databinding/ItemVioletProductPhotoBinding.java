/*
 * Binds a CardView layout with two ImageViews, playOverlayView and violetProductPhotoIv, looked up
 * by id in that order. If either is absent, the labeled block is left with its id and the code
 * after it throws a NullPointerException naming that resource. Otherwise the root is cast to
 * CardView and the binding is built.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

/**
 * Item_violet_product_photo.xml
 **/
public final class ItemVioletProductPhotoBinding implements ViewBinding {
  private final CardView rootView;

  public final ImageView playOverlayView;

  public final ImageView violetProductPhotoIv;

  private ItemVioletProductPhotoBinding(CardView rootView, ImageView playOverlayView,
      ImageView violetProductPhotoIv) {
    this.rootView = rootView;
    this.playOverlayView = playOverlayView;
    this.violetProductPhotoIv = violetProductPhotoIv;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ItemVioletProductPhotoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemVioletProductPhotoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_violet_product_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemVioletProductPhotoBinding bind(View rootView) {
    // id holds the first missing view's id when the block is left early.
    int id;
    missingId: {
      // The two ids are taken from com.ralvevex.app13166.R, not from the R class that supplies the
      // layout. findViewById matches them against the ids present in the inflated tree.
      id = com.ralvevex.app13166.R.id.playOverlayView;
      ImageView playOverlayView = rootView.findViewById(id);
      if (playOverlayView == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.violetProductPhotoIv;
      ImageView violetProductPhotoIv = rootView.findViewById(id);
      if (violetProductPhotoIv == null) {
        break missingId;
      }

      return new ItemVioletProductPhotoBinding((CardView) rootView, playOverlayView,
          violetProductPhotoIv);
    }
    // If playOverlayView is missing, id still holds its value, so that name is reported whether or
    // not violetProductPhotoIv exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
