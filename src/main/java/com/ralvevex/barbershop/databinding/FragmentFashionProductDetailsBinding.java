/*
 * Gives typed access to the 22 child views of the fragment_fashion_product_details layout: text
 * views, buttons, two RecyclerViews, a TabLayout, a ViewPager2 and two app-defined views. Both
 * inflate overloads end in bind, and bind can also take a root inflated elsewhere. bind looks the
 * views up in a fixed order and calls the private constructor only once all of them are found, so
 * no instance holds a null field. If any lookup fails, a NullPointerException names the first
 * absent id, and the root must be a FrameLayout for the final cast to pass.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.ExpandableTextView;
import com.ralvevex.barbershop.view.PositiveNumberPicker;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public final class FragmentFashionProductDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind supplies it by casting its argument, so the layout's top element has
   * to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton addToCarButton;

  @NonNull
  public final MaterialButton btnChooseIngredient;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView discountBadgeTv;

  @NonNull
  public final AppCompatTextView oldPrice;

  @NonNull
  public final AppCompatTextView ourPropositionTitle;

  @NonNull
  public final AppCompatTextView outOfStockTv;

  @NonNull
  public final AppCompatImageView productDetailsWishBtn;

  @NonNull
  public final AppCompatTextView productPrice;

  @NonNull
  public final AppCompatTextView productTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView propositionsRecycler;

  /**
   * Declared with the app's own PositiveNumberPicker type, so bind accepts only that view class
   * under this id.
   */
  @NonNull
  public final PositiveNumberPicker quantityPicker;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Declared with the app's ExpandableTextView type rather than a plain text view, so the view at
   * this id has to be that class.
   */
  @NonNull
  public final ExpandableTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvDescriptionLable;

  @NonNull
  public final AppCompatTextView tvIngredientsCount;

  @NonNull
  public final AppCompatTextView tvIngredientsLabel;

  @NonNull
  public final AppCompatTextView tvQuantityLabel;

  @NonNull
  public final ViewPager2 vpImages;

  /**
   * Private, so bind is the only way to build an instance. It stores the root and the 22
   * references in the order of the parameter list.
   */
  private FragmentFashionProductDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton addToCarButton, @NonNull MaterialButton btnChooseIngredient,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView discountBadgeTv,
      @NonNull AppCompatTextView oldPrice, @NonNull AppCompatTextView ourPropositionTitle,
      @NonNull AppCompatTextView outOfStockTv, @NonNull AppCompatImageView productDetailsWishBtn,
      @NonNull AppCompatTextView productPrice, @NonNull AppCompatTextView productTitle,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView propositionsRecycler,
      @NonNull PositiveNumberPicker quantityPicker, @NonNull RecyclerView rvOptions,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull ExpandableTextView tvDescription,
      @NonNull AppCompatTextView tvDescriptionLable, @NonNull AppCompatTextView tvIngredientsCount,
      @NonNull AppCompatTextView tvIngredientsLabel, @NonNull AppCompatTextView tvQuantityLabel,
      @NonNull ViewPager2 vpImages) {
    this.rootView = rootView;
    this.addToCarButton = addToCarButton;
    this.btnChooseIngredient = btnChooseIngredient;
    this.contentLayout = contentLayout;
    this.discountBadgeTv = discountBadgeTv;
    this.oldPrice = oldPrice;
    this.ourPropositionTitle = ourPropositionTitle;
    this.outOfStockTv = outOfStockTv;
    this.productDetailsWishBtn = productDetailsWishBtn;
    this.productPrice = productPrice;
    this.productTitle = productTitle;
    this.progressBar = progressBar;
    this.propositionsRecycler = propositionsRecycler;
    this.quantityPicker = quantityPicker;
    this.rvOptions = rvOptions;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvDescriptionLable = tvDescriptionLable;
    this.tvIngredientsCount = tvIngredientsCount;
    this.tvIngredientsLabel = tvIngredientsLabel;
    this.tvQuantityLabel = tvQuantityLabel;
    this.vpImages = vpImages;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFashionProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFashionProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attach forced off, so the inflater can derive the root's layout params
    // from it while attaching happens through the addView below.
    View root = inflater.inflate(R.layout.fragment_fashion_product_details, parent, false);
    // With the flag true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFashionProductDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Several ids in this method, this one included, come from com.ralvevex.app13166.R rather
      // than the imported R class. Each findViewById result is cast to its declared type on
      // assignment, so a view of the wrong class under an id throws ClassCastException.
      id = com.ralvevex.app13166.R.id.add_to_car_button;
      MaterialButton addToCarButton = rootView.findViewById(id);
      if (addToCarButton == null) {
        break missingId;
      }

      id = R.id.btnChooseIngredient;
      MaterialButton btnChooseIngredient = rootView.findViewById(id);
      if (btnChooseIngredient == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.discountBadgeTv;
      AppCompatTextView discountBadgeTv = rootView.findViewById(id);
      if (discountBadgeTv == null) {
        break missingId;
      }

      id = R.id.old_price;
      AppCompatTextView oldPrice = rootView.findViewById(id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.our_proposition_title;
      AppCompatTextView ourPropositionTitle = rootView.findViewById(id);
      if (ourPropositionTitle == null) {
        break missingId;
      }

      id = R.id.out_of_stock_tv;
      AppCompatTextView outOfStockTv = rootView.findViewById(id);
      if (outOfStockTv == null) {
        break missingId;
      }

      id = R.id.product_details_wish_btn;
      AppCompatImageView productDetailsWishBtn = rootView.findViewById(id);
      if (productDetailsWishBtn == null) {
        break missingId;
      }

      // Like add_to_car_button, product_price is taken from com.ralvevex.app13166.R.
      id = com.ralvevex.app13166.R.id.product_price;
      AppCompatTextView productPrice = rootView.findViewById(id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.product_title;
      AppCompatTextView productTitle = rootView.findViewById(id);
      if (productTitle == null) {
        break missingId;
      }

      // progressBar also resolves through com.ralvevex.app13166.R.
      id = com.ralvevex.app13166.R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.propositions_recycler;
      RecyclerView propositionsRecycler = rootView.findViewById(id);
      if (propositionsRecycler == null) {
        break missingId;
      }

      id = R.id.quantity_picker;
      PositiveNumberPicker quantityPicker = rootView.findViewById(id);
      if (quantityPicker == null) {
        break missingId;
      }

      id = R.id.rv_options;
      RecyclerView rvOptions = rootView.findViewById(id);
      if (rvOptions == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The toolbar id likewise comes from com.ralvevex.app13166.R.
      id = com.ralvevex.app13166.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      ExpandableTextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDescriptionLable;
      AppCompatTextView tvDescriptionLable = rootView.findViewById(id);
      if (tvDescriptionLable == null) {
        break missingId;
      }

      id = R.id.tvIngredientsCount;
      AppCompatTextView tvIngredientsCount = rootView.findViewById(id);
      if (tvIngredientsCount == null) {
        break missingId;
      }

      id = R.id.tvIngredientsLabel;
      AppCompatTextView tvIngredientsLabel = rootView.findViewById(id);
      if (tvIngredientsLabel == null) {
        break missingId;
      }

      id = R.id.tvQuantityLabel;
      AppCompatTextView tvQuantityLabel = rootView.findViewById(id);
      if (tvQuantityLabel == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all 22 views exist and the constructor call
      // below is reached.
      id = R.id.vpImages;
      ViewPager2 vpImages = rootView.findViewById(id);
      if (vpImages == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after every lookup succeeds, so a wrong root type
      // surfaces only when no view is missing.
      return new FragmentFashionProductDetailsBinding((FrameLayout) rootView, addToCarButton,
          btnChooseIngredient, contentLayout, discountBadgeTv, oldPrice, ourPropositionTitle,
          outOfStockTv, productDetailsWishBtn, productPrice, productTitle, progressBar,
          propositionsRecycler, quantityPicker, rvOptions, tabLayout, toolbar, tvDescription,
          tvDescriptionLable, tvIngredientsCount, tvIngredientsLabel, tvQuantityLabel, vpImages);
    }
    // The lookup order decides which id is reported. If both tvDescription and vpImages are
    // absent, the break at tvDescription leaves id set to R.id.tvDescription, and getResourceName
    // turns it into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
