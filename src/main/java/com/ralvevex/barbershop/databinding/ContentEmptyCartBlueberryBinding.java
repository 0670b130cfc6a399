/*
 * Binds the blueberry empty-cart placeholder, with its continue-shopping button, image and label,
 * to typed fields. The layout's root ConstraintLayout serves both as the binding root and as the
 * emptyContainer field. inflate inflates a standalone root, optionally adds it to a parent, and
 * then calls bind, which throws on the first required view it cannot find.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

/**
 * Empty-cart placeholder for blueberry theme.
 */
public final class ContentEmptyCartBlueberryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Button continueShoppingBtn;
    /**
     * Holds the same object as rootView, because bind passes the cast root for both.
     */
    @NonNull
    public final ConstraintLayout emptyContainer;
    @NonNull
    public final ImageView imageEmpty;
    @NonNull
    public final TextView labelEmptyCart;

    private ContentEmptyCartBlueberryBinding(@NonNull ConstraintLayout rootView,
        @NonNull Button continueShoppingBtn, @NonNull ConstraintLayout emptyContainer,
        @NonNull ImageView imageEmpty, @NonNull TextView labelEmptyCart) {
      this.rootView = rootView;
      this.continueShoppingBtn = continueShoppingBtn;
      this.emptyContainer = emptyContainer;
      this.imageEmpty = imageEmpty;
      this.labelEmptyCart = labelEmptyCart;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ContentEmptyCartBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentEmptyCartBlueberryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // The root is inflated with parent used only for layout params; attaching is done separately
      // below.
      View root = inflater.inflate(R.layout.content_empty_cart_blueberry, parent, false);
      if (attachToParent) {
        // A null parent together with attachToParent set to true makes this call throw a
        // NullPointerException.
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ContentEmptyCartBlueberryBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        // Looked up first, so a layout missing both this button and the other children reports
        // only this ID.
        id = com.ralvevex.app13166.R.id.continue_shopping_btn;
        Button continueShoppingBtn = rootView.findViewById(id);
        if (continueShoppingBtn == null) break missingId;

        // The root layout itself is the empty container.
        ConstraintLayout emptyContainer = (ConstraintLayout) rootView;

        id = R.id.image_empty;
        ImageView imageEmpty = rootView.findViewById(id);
        if (imageEmpty == null) break missingId;

        id = R.id.label_empty_cart;
        TextView labelEmptyCart = rootView.findViewById(id);
        if (labelEmptyCart == null) break missingId;

        // The same ConstraintLayout is passed for both the root and emptyContainer parameters.
        return new ContentEmptyCartBlueberryBinding(emptyContainer, continueShoppingBtn, emptyContainer,
            imageEmpty, labelEmptyCart);
      }
      // For example, if the button and image exist but label_empty_cart does not, id is
      // R.id.label_empty_cart and the message ends in id/label_empty_cart.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
