/*
 * Wraps the views of the fragment_product_details_blueberry layout in one object that has a public
 * final field for each required child view. The two inflate overloads lead into bind(), which
 * looks up every child by id in a fixed order and then calls the private constructor. If any
 * lookup comes back empty, bind() throws before an object exists, so a binding always has every
 * field set. The fields are set once at construction and are never reassigned, so no call order is
 * needed after construction.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.ItemPickerView;
import com.duolingo.open.rtlviewpager.RtlViewPager;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds typed references to the layout's children so callers don't have to repeat findViewById
 * calls. bind() is the only way in, because the constructor is private.
 */
public final class FragmentProductDetailsBlueberryBinding implements ViewBinding {
  /**
   * Holds the inflated layout root. bind() casts it to LinearLayout only after every child lookup
   * has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addToCarButton;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final FloatingActionButton chatBtn;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView discountBadgeTv;

  @NonNull
  public final LinearLayout ingredientsContainer;

  @NonNull
  public final TextView ingredientsTitle;

  /**
   * Declared as a plain View, so whatever view class the layout puts under this id will satisfy
   * the lookup.
   */
  @NonNull
  public final View ingredientsUnderline;

  /**
   * Project-specific custom view. bind() requires it to be present like any other child.
   */
  @NonNull
  public final ItemPickerView itemPicker;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView ourPropositionTitle;

  @NonNull
  public final TextView outOfStockTv;

  @NonNull
  public final ViewFlipper photoViewFlipper;

  @NonNull
  public final LinearLayout productDataContainer;

  @NonNull
  public final TextView productDescription;

  @NonNull
  public final LinearLayout productDetailsContainer;

  @NonNull
  public final FloatingActionButton productDetailsShareBtn;

  @NonNull
  public final TextView productDetailsTitle;

  @NonNull
  public final View productDetailsUnderline;

  @NonNull
  public final FloatingActionButton productDetailsWishBtn;

  @NonNull
  public final ConstraintLayout productPhotosContainer;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productTitle;

  /**
   * Pager class from the imported library. It is looked up and stored the same way as the
   * framework widgets.
   */
  @NonNull
  public final RtlViewPager productsViewPager;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView propositionsRecycler;

  @NonNull
  public final TextView startFromLabelTv;

  /**
   * Only bind() calls this constructor. Its parameter order matches the order bind() passes the
   * views in, so a mismatch of two same-typed arguments (for example two TextViews) would compile
   * and silently swap fields.
   */
  private FragmentProductDetailsBlueberryBinding(@NonNull LinearLayout rootView,
      @NonNull Button addToCarButton, @NonNull LinearLayout buttonsContainer,
      @NonNull FloatingActionButton chatBtn, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView discountBadgeTv, @NonNull LinearLayout ingredientsContainer,
      @NonNull TextView ingredientsTitle, @NonNull View ingredientsUnderline,
      @NonNull ItemPickerView itemPicker, @NonNull TextView oldPrice,
      @NonNull TextView ourPropositionTitle, @NonNull TextView outOfStockTv,
      @NonNull ViewFlipper photoViewFlipper, @NonNull LinearLayout productDataContainer,
      @NonNull TextView productDescription, @NonNull LinearLayout productDetailsContainer,
      @NonNull FloatingActionButton productDetailsShareBtn, @NonNull TextView productDetailsTitle,
      @NonNull View productDetailsUnderline, @NonNull FloatingActionButton productDetailsWishBtn,
      @NonNull ConstraintLayout productPhotosContainer, @NonNull TextView productPrice,
      @NonNull TextView productTitle, @NonNull RtlViewPager productsViewPager,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView propositionsRecycler,
      @NonNull TextView startFromLabelTv) {
    this.rootView = rootView;
    this.addToCarButton = addToCarButton;
    this.buttonsContainer = buttonsContainer;
    this.chatBtn = chatBtn;
    this.contentLayout = contentLayout;
    this.discountBadgeTv = discountBadgeTv;
    this.ingredientsContainer = ingredientsContainer;
    this.ingredientsTitle = ingredientsTitle;
    this.ingredientsUnderline = ingredientsUnderline;
    this.itemPicker = itemPicker;
    this.oldPrice = oldPrice;
    this.ourPropositionTitle = ourPropositionTitle;
    this.outOfStockTv = outOfStockTv;
    this.photoViewFlipper = photoViewFlipper;
    this.productDataContainer = productDataContainer;
    this.productDescription = productDescription;
    this.productDetailsContainer = productDetailsContainer;
    this.productDetailsShareBtn = productDetailsShareBtn;
    this.productDetailsTitle = productDetailsTitle;
    this.productDetailsUnderline = productDetailsUnderline;
    this.productDetailsWishBtn = productDetailsWishBtn;
    this.productPhotosContainer = productPhotosContainer;
    this.productPrice = productPrice;
    this.productTitle = productTitle;
    this.productsViewPager = productsViewPager;
    this.progressBar = progressBar;
    this.propositionsRecycler = propositionsRecycler;
    this.startFromLabelTv = startFromLabelTv;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers can use the root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root's XML layout parameters are therefore not resolved against
   * any container until something adds it to one.
   */
  @NonNull
  public static FragmentProductDetailsBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because it is dereferenced without a
   * check.
   */
  @NonNull
  public static FragmentProductDetailsBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, so inflate returns the layout root itself rather than
    // the parent. The parent is still passed so the inflater can build LayoutParams that suit its
    // type.
    View root = inflater.inflate(R.layout.fragment_product_details_blueberry, parent, false);
    if (attachToParent) {
      // Attaches the root by hand, which matches what passing true to the inflater would do, but
      // keeps root pointing at the inflated view.
      parent.addView(root);
    }
    // Binding happens after any attachment, so a missing child is reported even though the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any already-inflated view whose subtree holds all the required ids. This is how a
   * fragment can bind a view it inflated some other way.
   */
  @NonNull
  public static FragmentProductDetailsBlueberryBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress. When a lookup misses, control leaves the
    // block with id still naming that view, which the error message then uses.
    int id;
    // A labelled block serves as the failure exit. Every break missingId jumps straight to the
    // exception code, and the only normal way out is the return at the end of the block.
    missingId: {
      // Some ids here come from com.ralvevex.app13166.R and others from
      // com.ralvevex.barbershop.R. Each lookup uses the same constant it stores in id, so the
      // error message names the id that was actually searched for.
      id = com.ralvevex.app13166.R.id.add_to_car_button;
      // findViewById is generic, so the assignment casts the result. A view of the wrong class
      // under this id throws ClassCastException here instead of returning null.
      Button addToCarButton = rootView.findViewById(com.ralvevex.app13166.R.id.add_to_car_button);
      if (addToCarButton == null) {
        break missingId;
      }

      // Lookups run one after another and stop at the first miss. For example, if both
      // buttons_container and chat_btn were absent, only buttons_container would be named in the
      // exception.
      id = R.id.buttons_container;
      LinearLayout buttonsContainer = rootView.findViewById(R.id.buttons_container);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.chat_btn;
      FloatingActionButton chatBtn = rootView.findViewById(R.id.chat_btn);
      if (chatBtn == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      // findViewById also checks rootView itself, so an id set on the root would satisfy this
      // lookup too.
      ConstraintLayout contentLayout = rootView.findViewById(R.id.contentLayout);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.discountBadgeTv;
      TextView discountBadgeTv = rootView.findViewById(R.id.discountBadgeTv);
      if (discountBadgeTv == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.ingredientsContainer;
      LinearLayout ingredientsContainer = rootView.findViewById(com.ralvevex.app13166.R.id.ingredientsContainer);
      if (ingredientsContainer == null) {
        break missingId;
      }

      id = R.id.ingredients_title;
      TextView ingredientsTitle = rootView.findViewById(R.id.ingredients_title);
      if (ingredientsTitle == null) {
        break missingId;
      }

      id = R.id.ingredients_underline;
      // Only existence is checked here. Because the variable's type is View, this lookup cannot
      // fail on a type mismatch.
      View ingredientsUnderline = rootView.findViewById(R.id.ingredients_underline);
      if (ingredientsUnderline == null) {
        break missingId;
      }

      id = R.id.item_picker;
      ItemPickerView itemPicker = rootView.findViewById(R.id.item_picker);
      if (itemPicker == null) {
        break missingId;
      }

      id = R.id.old_price;
      TextView oldPrice = rootView.findViewById(R.id.old_price);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.our_proposition_title;
      TextView ourPropositionTitle = rootView.findViewById(R.id.our_proposition_title);
      if (ourPropositionTitle == null) {
        break missingId;
      }

      id = R.id.out_of_stock_tv;
      TextView outOfStockTv = rootView.findViewById(R.id.out_of_stock_tv);
      if (outOfStockTv == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.photoViewFlipper;
      // A failed lookup leaves the views found so far unused. Nothing is kept from a partial bind.
      ViewFlipper photoViewFlipper = rootView.findViewById(com.ralvevex.app13166.R.id.photoViewFlipper);
      if (photoViewFlipper == null) {
        break missingId;
      }

      id = R.id.product_data_container;
      LinearLayout productDataContainer = rootView.findViewById(R.id.product_data_container);
      if (productDataContainer == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.productDescription;
      TextView productDescription = rootView.findViewById(com.ralvevex.app13166.R.id.productDescription);
      if (productDescription == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.productDetailsContainer;
      LinearLayout productDetailsContainer = rootView.findViewById(com.ralvevex.app13166.R.id.productDetailsContainer);
      if (productDetailsContainer == null) {
        break missingId;
      }

      id = R.id.product_details_share_btn;
      FloatingActionButton productDetailsShareBtn = rootView.findViewById(R.id.product_details_share_btn);
      if (productDetailsShareBtn == null) {
        break missingId;
      }

      id = R.id.product_details_title;
      TextView productDetailsTitle = rootView.findViewById(R.id.product_details_title);
      if (productDetailsTitle == null) {
        break missingId;
      }

      id = R.id.product_details_underline;
      View productDetailsUnderline = rootView.findViewById(R.id.product_details_underline);
      if (productDetailsUnderline == null) {
        break missingId;
      }

      id = R.id.product_details_wish_btn;
      FloatingActionButton productDetailsWishBtn = rootView.findViewById(R.id.product_details_wish_btn);
      if (productDetailsWishBtn == null) {
        break missingId;
      }

      id = R.id.product_photos_container;
      ConstraintLayout productPhotosContainer = rootView.findViewById(R.id.product_photos_container);
      if (productPhotosContainer == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.product_price;
      TextView productPrice = rootView.findViewById(com.ralvevex.app13166.R.id.product_price);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.product_title;
      TextView productTitle = rootView.findViewById(R.id.product_title);
      if (productTitle == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.productsViewPager;
      // This id comes from the same R class in the lookup and in id, so the error message and the
      // search agree.
      RtlViewPager productsViewPager = rootView.findViewById(com.ralvevex.app13166.R.id.productsViewPager);
      if (productsViewPager == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(com.ralvevex.app13166.R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.propositions_recycler;
      RecyclerView propositionsRecycler = rootView.findViewById(R.id.propositions_recycler);
      if (propositionsRecycler == null) {
        break missingId;
      }

      id = R.id.start_from_label_tv;
      TextView startFromLabelTv = rootView.findViewById(R.id.start_from_label_tv);
      if (startFromLabelTv == null) {
        // This is the last check. Getting past it means every field the constructor needs is
        // non-null.
        break missingId;
      }

      // The LinearLayout cast happens only here. A layout whose root is some other type passes
      // every child lookup and then fails with ClassCastException.
      return new FragmentProductDetailsBlueberryBinding((LinearLayout) rootView, addToCarButton,
          buttonsContainer, chatBtn, contentLayout, discountBadgeTv, ingredientsContainer,
          ingredientsTitle, ingredientsUnderline, itemPicker, oldPrice, ourPropositionTitle,
          outOfStockTv, photoViewFlipper, productDataContainer, productDescription,
          productDetailsContainer, productDetailsShareBtn, productDetailsTitle,
          productDetailsUnderline, productDetailsWishBtn, productPhotosContainer, productPrice,
          productTitle, productsViewPager, progressBar, propositionsRecycler, startFromLabelTv);
    }
    // Turns the numeric id into its full "package:type/entry" resource name. For example, a
    // missing chat_btn is reported by name instead of as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so a caller gets either a fully
    // populated binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
