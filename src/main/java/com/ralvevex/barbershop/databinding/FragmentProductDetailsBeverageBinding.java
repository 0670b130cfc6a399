/*
 * Wraps the inflated beverage product-details layout, holding its root ConstraintLayout and a
 * non-null reference to each of twenty-nine child views. These include several RecyclerViews, a
 * ViewPager2, a Toolbar and the custom ItemPickerView and BeverageProductCounter. Both inflate
 * overloads load the layout and hand its root to bind. Bind looks up every child by id in field
 * order and calls the private constructor only if all of them exist. Otherwise it stops with a
 * NullPointerException that names the first view it could not find. Once built, the object only
 * exposes these fixed references and the root through getRoot.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.BeverageProductCounter;
import com.ralvevex.barbershop.view.ItemPickerView;

public final class FragmentProductDetailsBeverageBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, cast to ConstraintLayout, and unlike
   * contentLayout it is not looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton addToCarButton;

  @NonNull
  public final Button chatBtn;

  @NonNull
  public final AppCompatTextView chooseIngredientsTextView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView details;

  @NonNull
  public final AppCompatTextView discountBadgeTv;

  @NonNull
  public final CardView discountBadgeView;

  @NonNull
  public final AppCompatTextView ingredientsCounterTextView;

  /**
   * A ConstraintLayout Group has no children of its own. It is bound like any other view, and
   * visibility set on it applies to the views it references.
   */
  @NonNull
  public final Group ingredientsGroup;

  @NonNull
  public final AppCompatTextView ingredientsLabelTextView;

  @NonNull
  public final RecyclerView ingredientsRecycler;

  /**
   * Declared as plain View, like productDetailsShareBtn, so callers get only View methods unless
   * they cast.
   */
  @NonNull
  public final View ingridientsDivider;

  @NonNull
  public final ItemPickerView itemPicker;

  @NonNull
  public final AppCompatTextView oldPrice;

  @NonNull
  public final RecyclerView optionsRecyclerView;

  @NonNull
  public final AppCompatTextView ourPropositionTitle;

  @NonNull
  public final AppCompatTextView outOfStockTv;

  @NonNull
  public final View productDetailsShareBtn;

  @NonNull
  public final AppCompatImageButton productDetailsWishBtn;

  @NonNull
  public final ViewPager2 productImagesViewPager;

  @NonNull
  public final AppCompatTextView productPrice;

  @NonNull
  public final BeverageProductCounter productQuantityCounter;

  @NonNull
  public final AppCompatTextView productTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView propositionsRecycler;

  @NonNull
  public final AppCompatTextView quantityLabelTextView;

  @NonNull
  public final AppCompatTextView showMore;

  @NonNull
  public final AppCompatTextView subcategoryTextView;

  @NonNull
  public final Toolbar toolbar;

  private FragmentProductDetailsBeverageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton addToCarButton, @NonNull Button chatBtn,
      @NonNull AppCompatTextView chooseIngredientsTextView,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView details,
      @NonNull AppCompatTextView discountBadgeTv, @NonNull CardView discountBadgeView,
      @NonNull AppCompatTextView ingredientsCounterTextView, @NonNull Group ingredientsGroup,
      @NonNull AppCompatTextView ingredientsLabelTextView, @NonNull RecyclerView ingredientsRecycler,
      @NonNull View ingridientsDivider, @NonNull ItemPickerView itemPicker,
      @NonNull AppCompatTextView oldPrice, @NonNull RecyclerView optionsRecyclerView,
      @NonNull AppCompatTextView ourPropositionTitle, @NonNull AppCompatTextView outOfStockTv,
      @NonNull View productDetailsShareBtn, @NonNull AppCompatImageButton productDetailsWishBtn,
      @NonNull ViewPager2 productImagesViewPager, @NonNull AppCompatTextView productPrice,
      @NonNull BeverageProductCounter productQuantityCounter,
      @NonNull AppCompatTextView productTitle, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView propositionsRecycler,
      @NonNull AppCompatTextView quantityLabelTextView, @NonNull AppCompatTextView showMore,
      @NonNull AppCompatTextView subcategoryTextView, @NonNull Toolbar toolbar) {
    // Only bind reaches this, after all twenty-nine lookups have succeeded, so every public field
    // is non-null and unchanged for the object's life.
    this.rootView = rootView;
    this.addToCarButton = addToCarButton;
    this.chatBtn = chatBtn;
    this.chooseIngredientsTextView = chooseIngredientsTextView;
    this.contentLayout = contentLayout;
    this.details = details;
    this.discountBadgeTv = discountBadgeTv;
    this.discountBadgeView = discountBadgeView;
    this.ingredientsCounterTextView = ingredientsCounterTextView;
    this.ingredientsGroup = ingredientsGroup;
    this.ingredientsLabelTextView = ingredientsLabelTextView;
    this.ingredientsRecycler = ingredientsRecycler;
    this.ingridientsDivider = ingridientsDivider;
    this.itemPicker = itemPicker;
    this.oldPrice = oldPrice;
    this.optionsRecyclerView = optionsRecyclerView;
    this.ourPropositionTitle = ourPropositionTitle;
    this.outOfStockTv = outOfStockTv;
    this.productDetailsShareBtn = productDetailsShareBtn;
    this.productDetailsWishBtn = productDetailsWishBtn;
    this.productImagesViewPager = productImagesViewPager;
    this.productPrice = productPrice;
    this.productQuantityCounter = productQuantityCounter;
    this.productTitle = productTitle;
    this.progressBar = progressBar;
    this.propositionsRecycler = propositionsRecycler;
    this.quantityLabelTextView = quantityLabelTextView;
    this.showMore = showMore;
    this.subcategoryTextView = subcategoryTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailsBeverageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailsBeverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false so the returned view is the layout's root, which bind needs; with true, inflate
    // would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_product_details_beverage, parent, false);
    // Callers passing true must supply a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailsBeverageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if addToCarButton and
    // chatBtn are found but chooseIngredientsTextView is absent, id still holds that view's id
    // when control leaves, and the twenty-six views after it are never searched.
    missingId: {
      // Some ids here come from the com.ralvevex.app13166 R class and others from the imported
      // one. Each lookup uses the class written on its own line, so editing the imports does not
      // change the qualified ones.
      id = com.ralvevex.app13166.R.id.add_to_car_button;
      // findViewById checks rootView itself and then its descendants, returning the first match,
      // so if two views share an id only one of them is bound.
      AppCompatButton addToCarButton = rootView.findViewById(id);
      if (addToCarButton == null) {
        break missingId;
      }

      id = R.id.chat_btn;
      Button chatBtn = rootView.findViewById(id);
      if (chatBtn == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.chooseIngredientsTextView;
      AppCompatTextView chooseIngredientsTextView = rootView.findViewById(id);
      if (chooseIngredientsTextView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.details;
      AppCompatTextView details = rootView.findViewById(id);
      if (details == null) {
        break missingId;
      }

      id = R.id.discountBadgeTv;
      AppCompatTextView discountBadgeTv = rootView.findViewById(id);
      if (discountBadgeTv == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.discountBadgeView;
      CardView discountBadgeView = rootView.findViewById(id);
      if (discountBadgeView == null) {
        break missingId;
      }

      id = R.id.ingredientsCounterTextView;
      AppCompatTextView ingredientsCounterTextView = rootView.findViewById(id);
      if (ingredientsCounterTextView == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.ingredientsGroup;
      Group ingredientsGroup = rootView.findViewById(id);
      if (ingredientsGroup == null) {
        break missingId;
      }

      id = R.id.ingredientsLabelTextView;
      AppCompatTextView ingredientsLabelTextView = rootView.findViewById(id);
      if (ingredientsLabelTextView == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.ingredientsRecycler;
      RecyclerView ingredientsRecycler = rootView.findViewById(id);
      if (ingredientsRecycler == null) {
        break missingId;
      }

      id = R.id.ingridientsDivider;
      View ingridientsDivider = rootView.findViewById(id);
      if (ingridientsDivider == null) {
        break missingId;
      }

      id = R.id.item_picker;
      // findViewById is generic, so the cast to the declared type happens at this assignment. A
      // view with this id but of another class throws ClassCastException instead of breaking out
      // of the block, and the same holds for every typed lookup here.
      ItemPickerView itemPicker = rootView.findViewById(id);
      if (itemPicker == null) {
        break missingId;
      }

      id = R.id.old_price;
      AppCompatTextView oldPrice = rootView.findViewById(id);
      if (oldPrice == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.optionsRecyclerView;
      RecyclerView optionsRecyclerView = rootView.findViewById(id);
      if (optionsRecyclerView == null) {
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

      id = R.id.product_details_share_btn;
      View productDetailsShareBtn = rootView.findViewById(id);
      if (productDetailsShareBtn == null) {
        break missingId;
      }

      id = R.id.product_details_wish_btn;
      AppCompatImageButton productDetailsWishBtn = rootView.findViewById(id);
      if (productDetailsWishBtn == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.productImagesViewPager;
      ViewPager2 productImagesViewPager = rootView.findViewById(id);
      if (productImagesViewPager == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.product_price;
      AppCompatTextView productPrice = rootView.findViewById(id);
      if (productPrice == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.productQuantityCounter;
      // Uses the same first-match search as the other lookups. A BeverageProductCounter nested
      // deeper in the tree with this id is bound only if no earlier view in the search order
      // carries the same id.
      BeverageProductCounter productQuantityCounter = rootView.findViewById(id);
      if (productQuantityCounter == null) {
        break missingId;
      }

      id = R.id.product_title;
      AppCompatTextView productTitle = rootView.findViewById(id);
      if (productTitle == null) {
        break missingId;
      }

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

      id = R.id.quantityLabelTextView;
      AppCompatTextView quantityLabelTextView = rootView.findViewById(id);
      if (quantityLabelTextView == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.showMore;
      AppCompatTextView showMore = rootView.findViewById(id);
      if (showMore == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.subcategoryTextView;
      AppCompatTextView subcategoryTextView = rootView.findViewById(id);
      if (subcategoryTextView == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ConstraintLayout. Any other root type
      // throws ClassCastException here, after all child lookups have already passed.
      return new FragmentProductDetailsBeverageBinding((ConstraintLayout) rootView, addToCarButton,
          chatBtn, chooseIngredientsTextView, contentLayout, details, discountBadgeTv,
          discountBadgeView, ingredientsCounterTextView, ingredientsGroup, ingredientsLabelTextView,
          ingredientsRecycler, ingridientsDivider, itemPicker, oldPrice, optionsRecyclerView,
          ourPropositionTitle, outOfStockTv, productDetailsShareBtn, productDetailsWishBtn,
          productImagesViewPager, productPrice, productQuantityCounter, productTitle, progressBar,
          propositionsRecycler, quantityLabelTextView, showMore, subcategoryTextView, toolbar);
    }
    // getResourceName turns the stored numeric id into its full package:type/entry name, so the
    // message points at the missing view. Because some ids come from a second R class, the name
    // reported may carry that class's package. If the resources hold no entry for the id, this
    // call throws Resources.NotFoundException before the NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
