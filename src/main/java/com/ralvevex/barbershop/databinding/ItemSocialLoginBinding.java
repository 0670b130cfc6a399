/*
 * Wraps the item_social_login layout, whose root ImageView is the one view exposed, so getRoot and
 * socialLoginIv return the same object. Both inflate methods end in bind, which needs no ID
 * lookup.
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

public final class ItemSocialLoginBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView socialLoginIv;

  private ItemSocialLoginBinding(@NonNull ImageView rootView, @NonNull ImageView socialLoginIv) {
    this.rootView = rootView;
    this.socialLoginIv = socialLoginIv;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSocialLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching. When attachToParent is true it is added by addView,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_social_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocialLoginBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message "rootView" before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the image itself, so no lookup is made; a root that is not an ImageView throws a
    // ClassCastException.
    ImageView socialLoginIv = (ImageView) rootView;

    return new ItemSocialLoginBinding((ImageView) rootView, socialLoginIv);
  }
}
