/*
 * Binds the item_product_image_beverage layout, a ConstraintLayout root with one image view.
 * inflate builds the tree and calls bind. bind looks up that single id and either returns the
 * binding or throws with the id's resource name.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemProductImageBeverageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView productImageView;

  private ItemProductImageBeverageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView productImageView) {
    this.rootView = rootView;
    this.productImageView = productImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductImageBeverageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductImageBeverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_product_image_beverage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductImageBeverageBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Resolved through the com.ralvevex.app13166 R class; the layout must carry that id.
      id = com.ralvevex.app13166.R.id.productImageView;
      AppCompatImageView productImageView = rootView.findViewById(id);
      if (productImageView == null) {
        break missingId;
      }

      // Only the child is looked up. The root is cast, and a root of another type throws
      // ClassCastException.
      return new ItemProductImageBeverageBinding((ConstraintLayout) rootView, productImageView);
    }
    // With a single lookup, id here can only be the productImageView id, so the message always
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
