/*
 * Binds the violet empty-cart placeholder, with its continue-shopping button, image and label, to
 * typed fields. The layout's root LinearLayout serves both as the binding root and as the
 * emptyContainer field. inflate inflates a standalone root, optionally adds it to a parent, and
 * then calls bind, which throws on the first required view it cannot find.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

/**
 * Empty-cart placeholder for violet theme.
 */
public final class ContentEmptyCartVioletBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button continueShoppingBtn;
    /**
     * Holds the same object as rootView, because bind passes the cast root for both.
     */
    @NonNull
    public final LinearLayout emptyContainer;
    @NonNull
    public final ImageView imageEmpty;
    @NonNull
    public final TextView labelEmptyCart;

    private ContentEmptyCartVioletBinding(@NonNull LinearLayout rootView,
        @NonNull Button continueShoppingBtn, @NonNull LinearLayout emptyContainer,
        @NonNull ImageView imageEmpty, @NonNull TextView labelEmptyCart) {
      this.rootView = rootView;
      this.continueShoppingBtn = continueShoppingBtn;
      this.emptyContainer = emptyContainer;
      this.imageEmpty = imageEmpty;
      this.labelEmptyCart = labelEmptyCart;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ContentEmptyCartVioletBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentEmptyCartVioletBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflated without attaching, so parent only supplies layout params here.
      View root = inflater.inflate(R.layout.content_empty_cart_violet, parent, false);
      if (attachToParent) {
        // Needs a non-null parent when attachToParent is true; otherwise this call throws a
        // NullPointerException.
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ContentEmptyCartVioletBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        // Checked before the others, so when several views are absent the error names this button
        // first.
        id = com.ralvevex.app13166.R.id.continue_shopping_btn;
        Button continueShoppingBtn = rootView.findViewById(id);
        if (continueShoppingBtn == null) break missingId;

        // The root layout itself is the empty container.
        LinearLayout emptyContainer = (LinearLayout) rootView;

        id = R.id.image_empty;
        ImageView imageEmpty = rootView.findViewById(id);
        if (imageEmpty == null) break missingId;

        id = R.id.label_empty_cart;
        TextView labelEmptyCart = rootView.findViewById(id);
        if (labelEmptyCart == null) break missingId;

        // The cast root fills both the root and the emptyContainer parameters.
        return new ContentEmptyCartVioletBinding(emptyContainer, continueShoppingBtn, emptyContainer,
            imageEmpty, labelEmptyCart);
      }
      // For example, if image_empty is missing, id was last set to R.id.image_empty, so the
      // message ends in id/image_empty even if label_empty_cart is also absent.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
