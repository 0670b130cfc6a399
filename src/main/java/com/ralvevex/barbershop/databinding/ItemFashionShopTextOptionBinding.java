/*
 * Binds item_fashion_shop_text_option, a MaterialCardView wrapping one required AppCompatTextView,
 * to a holder with fields for the card and that text view. Both inflate overloads end in bind.
 * bind searches the card's subtree under R.id.tv and either returns the holder or throws with the
 * id's resource name.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemFashionShopTextOptionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView tv;

  private ItemFashionShopTextOptionBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFashionShopTextOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFashionShopTextOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false takes layout params from parent without attaching the
    // view. When attachToParent is true, parent must not be null for the addView below.
    View root = inflater.inflate(R.layout.item_fashion_shop_text_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFashionShopTextOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv;
      // findViewById checks the root itself and all its descendants, so the match may sit at any
      // depth below the card.
      AppCompatTextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The root must really be a MaterialCardView; otherwise this cast throws ClassCastException.
      return new ItemFashionShopTextOptionBinding((MaterialCardView) rootView, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
