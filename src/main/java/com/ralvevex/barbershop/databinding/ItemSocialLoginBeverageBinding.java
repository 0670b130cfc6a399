/*
 * Wraps the item_social_login_beverage layout, whose CardView root is exposed twice, through
 * getRoot and as cardRootView, along with one image view found by ID. The inflate methods end in
 * bind. bind casts the root, looks up the image, and throws a NullPointerException naming the ID
 * if the image is absent.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemSocialLoginBeverageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardRootView;

  @NonNull
  public final AppCompatImageView socialLoginIv;

  private ItemSocialLoginBeverageBinding(@NonNull CardView rootView,
      @NonNull CardView cardRootView, @NonNull AppCompatImageView socialLoginIv) {
    this.rootView = rootView;
    this.cardRootView = cardRootView;
    this.socialLoginIv = socialLoginIv;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSocialLoginBeverageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialLoginBeverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true, the view is added afterwards with
    // addView, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_social_login_beverage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocialLoginBeverageBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before the lookup, so a root that is not a CardView fails with a
      // ClassCastException before any check for a missing ID.
      CardView cardRootView = (CardView) rootView;

      // This ID is read from the R class of the com.ralvevex.app13166 package, while the layout
      // comes from the com.ralvevex.barbershop R class.
      id = com.ralvevex.app13166.R.id.socialLoginIv;
      AppCompatImageView socialLoginIv = rootView.findViewById(id);
      if (socialLoginIv == null) {
        break missingId;
      }

      // The same CardView object is passed as both the root and cardRootView.
      return new ItemSocialLoginBeverageBinding((CardView) rootView, cardRootView, socialLoginIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
