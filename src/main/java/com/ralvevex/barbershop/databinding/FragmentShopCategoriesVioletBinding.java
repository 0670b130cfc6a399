/*
 * Keeps only the LinearLayout root of its layout, reached through getRoot(), with no child views
 * bound. inflate builds the tree and passes it to bind, which rejects a null view before casting
 * it.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class FragmentShopCategoriesVioletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentShopCategoriesVioletBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopCategoriesVioletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopCategoriesVioletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, addView is called on parent, so parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.fragment_shop_categories_violet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopCategoriesVioletBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the layout root is not a LinearLayout; a null root
    // has already been rejected above.
    return new FragmentShopCategoriesVioletBinding((LinearLayout) rootView);
  }
}
