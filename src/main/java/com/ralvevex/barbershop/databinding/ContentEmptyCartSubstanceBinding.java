/*
 * Binds the substance-theme empty-cart content, whose only bound child is the continue-shopping
 * button. inflate adds the layout's views into the given parent and binds against that parent, so
 * getRoot returns the parent. bind makes a single lookup and throws if the button is absent.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

/**
 * Empty-cart placeholder for substance theme.
 */
public final class ContentEmptyCartSubstanceBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final Button continueShoppingBtn;

    private ContentEmptyCartSubstanceBinding(@NonNull View rootView, @NonNull Button continueShoppingBtn) {
      this.rootView = rootView;
      this.continueShoppingBtn = continueShoppingBtn;
    }

    @Override
    @NonNull
    public View getRoot() {
      return rootView;
    }

    @NonNull
    public static ContentEmptyCartSubstanceBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent) {
      // Throws on a null parent, because the views are attached to it and then looked up through
      // it.
      if (parent == null) throw new NullPointerException("parent");
      // This overload attaches the inflated content to parent, making the button a descendant that
      // bind can find.
      inflater.inflate(R.layout.content_empty_cart_substance, parent);
      return bind(parent);
    }

    @NonNull
    public static ContentEmptyCartSubstanceBinding bind(@NonNull View rootView) {
      // With only one lookup, the missing-view check is inlined here rather than built from a
      // labeled block.
      int id = com.ralvevex.app13166.R.id.continue_shopping_btn;
      Button continueShoppingBtn = rootView.findViewById(id);
      if (continueShoppingBtn == null) {
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      // rootView is kept as given, with no cast, so any view type is accepted as long as it
      // contains the button.
      return new ContentEmptyCartSubstanceBinding(rootView, continueShoppingBtn);
    }
  }
