/*
 * Binds a layout whose root is a SubstanceToolbarLayout and which has no other bound views. bind
 * null-checks the argument and then uses the root both as rootView and as the public
 * substanceToolbar field. As a result getRoot() and substanceToolbar refer to the same object.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout;

public final class FragmentShopCategoriesSubstanceBinding implements ViewBinding {
  @NonNull
  private final SubstanceToolbarLayout rootView;

  @NonNull
  public final SubstanceToolbarLayout substanceToolbar;

  private FragmentShopCategoriesSubstanceBinding(@NonNull SubstanceToolbarLayout rootView,
      @NonNull SubstanceToolbarLayout substanceToolbar) {
    this.rootView = rootView;
    this.substanceToolbar = substanceToolbar;
  }

  @Override
  @NonNull
  public SubstanceToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopCategoriesSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopCategoriesSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_shop_categories_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopCategoriesSubstanceBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so this check is what stops a null root from being stored in
    // both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same root object fills substanceToolbar; a root of any other type throws
    // ClassCastException here.
    SubstanceToolbarLayout substanceToolbar = (SubstanceToolbarLayout) rootView;

    return new FragmentShopCategoriesSubstanceBinding((SubstanceToolbarLayout) rootView,
        substanceToolbar);
  }
}
