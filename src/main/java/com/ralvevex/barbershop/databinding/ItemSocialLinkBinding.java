/*
 * Wraps the item_social_link layout, whose root is itself the only view the binding exposes, so
 * rootView and socialLinkIv refer to the same ImageView. Both inflate methods end in bind, which
 * checks and casts the root without any ID lookup.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemSocialLinkBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView socialLinkIv;

  private ItemSocialLinkBinding(@NonNull ImageView rootView, @NonNull ImageView socialLinkIv) {
    this.rootView = rootView;
    this.socialLinkIv = socialLinkIv;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSocialLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. When attachToParent is true it is added with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_social_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocialLinkBinding bind(@NonNull View rootView) {
    // This explicit check makes a null argument fail with the message "rootView" before the cast
    // is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById call is needed because the root is the image itself; a root of any other
    // type throws a ClassCastException here.
    ImageView socialLinkIv = (ImageView) rootView;

    return new ItemSocialLinkBinding((ImageView) rootView, socialLinkIv);
  }
}
