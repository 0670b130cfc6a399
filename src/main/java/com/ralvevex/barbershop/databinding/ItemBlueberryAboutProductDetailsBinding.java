/*
 * Binds the item_blueberry_about_product_details layout, a LinearLayout root with a title text and
 * a description text. The inflate overloads build the tree and pass it to bind, which looks up
 * both texts by IDs from this package's R and wraps them together with the root.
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

public final class ItemBlueberryAboutProductDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAboutProductDescriptionTv;

  @NonNull
  public final TextView itemAboutProductTitleTv;

  private ItemBlueberryAboutProductDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemAboutProductDescriptionTv,
      @NonNull TextView itemAboutProductTitleTv) {
    this.rootView = rootView;
    this.itemAboutProductDescriptionTv = itemAboutProductDescriptionTv;
    this.itemAboutProductTitleTv = itemAboutProductTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlueberryAboutProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlueberryAboutProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards; a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_blueberry_about_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlueberryAboutProductDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The description is looked up first, so if both texts are missing, the exception names the
      // description ID.
      id = R.id.item_about_product_description_tv;
      TextView itemAboutProductDescriptionTv = rootView.findViewById(id);
      if (itemAboutProductDescriptionTv == null) {
        break missingId;
      }

      id = R.id.item_about_product_title_tv;
      TextView itemAboutProductTitleTv = rootView.findViewById(id);
      if (itemAboutProductTitleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemBlueberryAboutProductDetailsBinding((LinearLayout) rootView,
          itemAboutProductDescriptionTv, itemAboutProductTitleTv);
    }
    // getResourceName gives the readable package:type/entry form of id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
