/*
 * Wraps a layout that has no bound children: the instance holds only its LinearLayout root,
 * reached through getRoot(). inflate creates the tree and passes it to bind, which rejects null
 * and casts the root.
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

public final class FragmentShopCategoriesBlueberryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentShopCategoriesBlueberryBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopCategoriesBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopCategoriesBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shop_categories_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopCategoriesBlueberryBinding bind(@NonNull View rootView) {
    // Casting null never fails in Java, so without this check a null argument would be stored as
    // the root; the check makes the error immediate and labels it rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a LinearLayout.
    return new FragmentShopCategoriesBlueberryBinding((LinearLayout) rootView);
  }
}
