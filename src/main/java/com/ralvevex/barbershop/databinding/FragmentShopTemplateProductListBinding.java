/*
 * Holds typed references to the shop product-list screen: a ConstraintLayout root with a
 * subcategories button, a category ChipGroup, a checkout button, a no-results text view, a
 * progress bar, a RecyclerView, a HorizontalScrollView, a SwipeRefreshLayout and a Toolbar. bind
 * resolves these nine children in a fixed order and throws on the first that is missing, so an
 * instance exists only when all nine were found. The ids come from two R classes: pb_loading,
 * recycler and toolbar from com.ralvevex.app13166.R, and the rest from the package's own R.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.ShopTemplateShopButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

/**
 * The nine public fields are final and non-null once built, so callers use them directly rather
 * than calling findViewById again.
 */
public final class FragmentShopTemplateProductListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSubcategories;

  @NonNull
  public final ChipGroup cgCategories;

  @NonNull
  public final ShopTemplateShopButton checkout;

  /**
   * Bound as an AppCompatTextView found by id, so it must be present at bind time like every other
   * field here.
   */
  @NonNull
  public final AppCompatTextView noResultsFoundStub;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final HorizontalScrollView scrollViewCategories;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  private FragmentShopTemplateProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSubcategories, @NonNull ChipGroup cgCategories,
      @NonNull ShopTemplateShopButton checkout, @NonNull AppCompatTextView noResultsFoundStub,
      @NonNull ProgressBar pbLoading, @NonNull RecyclerView recycler,
      @NonNull HorizontalScrollView scrollViewCategories, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnSubcategories = btnSubcategories;
    this.cgCategories = cgCategories;
    this.checkout = checkout;
    this.noResultsFoundStub = noResultsFoundStub;
    this.pbLoading = pbLoading;
    this.recycler = recycler;
    this.scrollViewCategories = scrollViewCategories;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopTemplateProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopTemplateProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout parameters; the addView below attaches
    // it and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_shop_template_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopTemplateProductListBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its findViewById, so a break leaves id at the first view not
    // found; for instance a layout lacking swipe_refresh fails after seven successful lookups, and
    // toolbar is never searched.
    missingId: {
      id = R.id.btnSubcategories;
      MaterialButton btnSubcategories = rootView.findViewById(id);
      if (btnSubcategories == null) {
        break missingId;
      }

      id = R.id.cgCategories;
      ChipGroup cgCategories = rootView.findViewById(id);
      if (cgCategories == null) {
        break missingId;
      }

      id = R.id.checkout;
      ShopTemplateShopButton checkout = rootView.findViewById(id);
      if (checkout == null) {
        break missingId;
      }

      id = R.id.no_results_found_stub;
      AppCompatTextView noResultsFoundStub = rootView.findViewById(id);
      if (noResultsFoundStub == null) {
        break missingId;
      }

      // From here the ids switch to com.ralvevex.app13166.R; the search still runs in this view
      // tree, so the layout must hold a view with that id value.
      id = com.ralvevex.app13166.R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.scrollViewCategories;
      HorizontalScrollView scrollViewCategories = rootView.findViewById(id);
      if (scrollViewCategories == null) {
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

      // The root is cast to ConstraintLayout only after every lookup succeeds; a root of another
      // type throws ClassCastException here.
      return new FragmentShopTemplateProductListBinding((ConstraintLayout) rootView,
          btnSubcategories, cgCategories, checkout, noResultsFoundStub, pbLoading, recycler,
          scrollViewCategories, swipeRefresh, toolbar);
    }
    // The message carries the full resource name of the missing id, which tells which of the nine
    // required views the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
