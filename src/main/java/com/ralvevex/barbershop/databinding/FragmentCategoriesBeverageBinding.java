/*
 * Binds the beverage categories screen, a ConstraintLayout holding a custom search view, a
 * ViewPager2 of categories, a featured-products list with its title, a custom cart button and a
 * toolbar. Either inflate overload inflates the layout unattached and passes its root to bind.
 * bind resolves the six children in field order, throwing on the first missing id, then wraps them
 * in a holder whose fields are all final.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.fragment.shop.productlist.BeverageSearchView;
import com.ralvevex.barbershop.view.FoodBeverageShopButton;

public final class FragmentCategoriesBeverageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's own BeverageSearchView, so the layout must declare that class or a subclass
   * for this id.
   */
  @NonNull
  public final BeverageSearchView categoriesSearchView;

  /**
   * ViewPager2 pages through its adapter's items; this binding only exposes it and sets no
   * adapter.
   */
  @NonNull
  public final ViewPager2 categoriesViewPager;

  @NonNull
  public final RecyclerView featuredProductsRecyclerView;

  @NonNull
  public final AppCompatTextView featuredProductsTitle;

  /**
   * A custom FoodBeverageShopButton from the app's view package; bind checks only its type.
   */
  @NonNull
  public final FoodBeverageShopButton goToCartButton;

  /**
   * This is the AndroidX Toolbar, not the framework one, and the layout element must match this
   * type.
   */
  @NonNull
  public final Toolbar toolbar;

  private FragmentCategoriesBeverageBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final BeverageSearchView categoriesSearchView,
      @NonNull final ViewPager2 categoriesViewPager,
      @NonNull final RecyclerView featuredProductsRecyclerView,
      @NonNull final AppCompatTextView featuredProductsTitle,
      @NonNull final FoodBeverageShopButton goToCartButton, @NonNull final Toolbar toolbar) {
    this.rootView = rootView;
    this.categoriesSearchView = categoriesSearchView;
    this.categoriesViewPager = categoriesViewPager;
    this.featuredProductsRecyclerView = featuredProductsRecyclerView;
    this.featuredProductsTitle = featuredProductsTitle;
    this.goToCartButton = goToCartButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoriesBeverageBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoriesBeverageBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating without attaching returns this layout's root, while passing parent still lets the
    // inflater create matching layout parameters for it.
    final View root = inflater.inflate(R.layout.fragment_categories_beverage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoriesBeverageBinding bind(@NonNull final View rootView) {
    // This is the first check. If the search view is absent, binding stops here and none of the
    // later views are looked up.
    final BeverageSearchView categoriesSearchView = (BeverageSearchView) rootView.findViewById(com.ralvevex.app13166.R.id.categoriesSearchView);
    if (categoriesSearchView == null) {
      final String missingId = rootView.getResources().getResourceName(com.ralvevex.app13166.R.id.categoriesSearchView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final ViewPager2 categoriesViewPager = (ViewPager2) rootView.findViewById(com.ralvevex.app13166.R.id.categoriesViewPager);
    if (categoriesViewPager == null) {
      final String missingId = rootView.getResources().getResourceName(com.ralvevex.app13166.R.id.categoriesViewPager);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final RecyclerView featuredProductsRecyclerView = (RecyclerView) rootView.findViewById(com.ralvevex.app13166.R.id.featuredProductsRecyclerView);
    if (featuredProductsRecyclerView == null) {
      final String missingId = rootView.getResources().getResourceName(com.ralvevex.app13166.R.id.featuredProductsRecyclerView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final AppCompatTextView featuredProductsTitle = (AppCompatTextView) rootView.findViewById(R.id.featuredProductsTitle);
    if (featuredProductsTitle == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.featuredProductsTitle);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final FoodBeverageShopButton goToCartButton = (FoodBeverageShopButton) rootView.findViewById(com.ralvevex.app13166.R.id.goToCartButton);
    if (goToCartButton == null) {
      final String missingId = rootView.getResources().getResourceName(com.ralvevex.app13166.R.id.goToCartButton);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // This is the last child checked. A toolbar found here with a root that is not a
    // ConstraintLayout still fails on the cast below.
    final Toolbar toolbar = (Toolbar) rootView.findViewById(com.ralvevex.app13166.R.id.toolbar);
    if (toolbar == null) {
      final String missingId = rootView.getResources().getResourceName(com.ralvevex.app13166.R.id.toolbar);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Seven references go to the constructor, root first, in the same order as its parameters.
    return new FragmentCategoriesBeverageBinding((ConstraintLayout) rootView, categoriesSearchView,
        categoriesViewPager, featuredProductsRecyclerView, featuredProductsTitle, goToCartButton,
        toolbar);
  }
}
