/*
 * Keeps references to the widgets of the beverage product list layout, whose root is a
 * ConstraintLayout. These include a search view, a category carousel, a subcategory dropdown
 * inside a text input layout, the product list, swipe refresh, a loading bar, a placeholder, a
 * cart button and a toolbar. inflate builds the layout and passes it to bind. bind looks up all 13
 * child views by id in field order and throws a NullPointerException naming the first absent one,
 * so a returned binding has every field set.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.fragment.shop.productlist.BeverageSearchView;
import com.ralvevex.barbershop.view.BrandPlaceholderView;
import com.ralvevex.barbershop.view.FoodBeverageShopButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds no state beyond the final view references set once by bind through the private
 * constructor.
 */
public final class FragmentProductListBeverageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BeverageSearchView animatedSearchView;

  @NonNull
  public final RecyclerView categoriesCarousel;

  /**
   * A layout guideline. It draws nothing, but bind still requires it to be present under its id.
   */
  @NonNull
  public final Guideline centerVertical;

  @NonNull
  public final BrandPlaceholderView emptyPlaceholder;

  @NonNull
  public final FoodBeverageShopButton goToCartButton;

  /**
   * Typed as a plain View, unlike the stub fields in the sibling list bindings, which are
   * LinearLayouts. Callers get only View methods unless they cast.
   */
  @NonNull
  public final View noResultsFoundStub;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final AppCompatTextView productsCounterTextView;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The text input layout that wraps subcategoriesSpinner. Both are looked up separately, and the
   * spinner field is its auto-complete text child.
   */
  @NonNull
  public final TextInputLayout subcategoriesContainer;

  @NonNull
  public final AppCompatAutoCompleteTextView subcategoriesSpinner;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this constructor, after null-checking each view. The order must match that
   * call, because the two RecyclerViews share a type and could be swapped without a compile error.
   */
  private FragmentProductListBeverageBinding(@NonNull ConstraintLayout rootView,
      @NonNull BeverageSearchView animatedSearchView, @NonNull RecyclerView categoriesCarousel,
      @NonNull Guideline centerVertical, @NonNull BrandPlaceholderView emptyPlaceholder,
      @NonNull FoodBeverageShopButton goToCartButton, @NonNull View noResultsFoundStub,
      @NonNull ProgressBar pbLoading, @NonNull AppCompatTextView productsCounterTextView,
      @NonNull RecyclerView recycler, @NonNull TextInputLayout subcategoriesContainer,
      @NonNull AppCompatAutoCompleteTextView subcategoriesSpinner,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.animatedSearchView = animatedSearchView;
    this.categoriesCarousel = categoriesCarousel;
    this.centerVertical = centerVertical;
    this.emptyPlaceholder = emptyPlaceholder;
    this.goToCartButton = goToCartButton;
    this.noResultsFoundStub = noResultsFoundStub;
    this.pbLoading = pbLoading;
    this.productsCounterTextView = productsCounterTextView;
    this.recycler = recycler;
    this.subcategoriesContainer = subcategoriesContainer;
    this.subcategoriesSpinner = subcategoriesSpinner;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static FragmentProductListBeverageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no container layout params until
    // it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductListBeverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, so bind always
    // receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_product_list_beverage, parent, false);
    // A true attachToParent with a null parent throws on addView, so the parent is required in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductListBeverageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported by name.
    int id;
    // On any failed lookup, control leaves the block with id still set to the id that failed.
    missingId: {
      id = R.id.animated_search_view;
      BeverageSearchView animatedSearchView = rootView.findViewById(id);
      if (animatedSearchView == null) {
        break missingId;
      }

      // This id comes from a second R class in another package. Others, like the search view id
      // above, come from this module's R; both resolve to plain int ids.
      id = com.ralvevex.app13166.R.id.categoriesCarousel;
      RecyclerView categoriesCarousel = rootView.findViewById(id);
      if (categoriesCarousel == null) {
        break missingId;
      }

      id = R.id.centerVertical;
      // The declared type acts as a cast on the lookup result, so a view of another type under
      // this id throws ClassCastException rather than reaching the null check.
      Guideline centerVertical = rootView.findViewById(id);
      if (centerVertical == null) {
        break missingId;
      }

      id = R.id.empty_placeholder;
      BrandPlaceholderView emptyPlaceholder = rootView.findViewById(id);
      if (emptyPlaceholder == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.goToCartButton;
      FoodBeverageShopButton goToCartButton = rootView.findViewById(id);
      if (goToCartButton == null) {
        break missingId;
      }

      id = R.id.no_results_found_stub;
      View noResultsFoundStub = rootView.findViewById(id);
      if (noResultsFoundStub == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.productsCounterTextView;
      AppCompatTextView productsCounterTextView = rootView.findViewById(id);
      if (productsCounterTextView == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.subcategoriesContainer;
      TextInputLayout subcategoriesContainer = rootView.findViewById(id);
      if (subcategoriesContainer == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.subcategoriesSpinner;
      AppCompatAutoCompleteTextView subcategoriesSpinner = rootView.findViewById(id);
      if (subcategoriesSpinner == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Otherwise the cast throws ClassCastException even
      // though all 13 lookups succeeded.
      return new FragmentProductListBeverageBinding((ConstraintLayout) rootView, animatedSearchView,
          categoriesCarousel, centerVertical, emptyPlaceholder, goToCartButton, noResultsFoundStub,
          pbLoading, productsCounterTextView, recycler, subcategoriesContainer, subcategoriesSpinner,
          swipeRefresh, toolbar);
    }
    // The full resource name makes the message identify the view. For example, a layout missing
    // only the toolbar reaches here after 12 successful lookups, with id holding the toolbar id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
