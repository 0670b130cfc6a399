/*
 * Wraps the views of the fragment_product_details_substance layout in one object with a typed
 * field for each required view. The inflate overloads lead into bind(), which finds each child by
 * id in a fixed order, casts the root, and then calls the private constructor. A missing child
 * ends bind() with an exception naming that id, so every field of a returned binding is set. One
 * field, substanceToolbar, is not a child at all but the layout root itself, so it and getRoot()
 * refer to the same view.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.ItemPickerView;
import com.ralvevex.barbershop.view.collage.SubstanceCollageView;
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout;

public final class FragmentProductDetailsSubstanceBinding implements ViewBinding {
  /**
   * The layout root, typed as the project's toolbar layout rather than a generic ViewGroup.
   */
  @NonNull
  private final SubstanceToolbarLayout rootView;

  @NonNull
  public final Button addToCarButton;

  /**
   * Typed as ImageView, so the view under chat_btn in this layout must be an ImageView or a
   * subclass of it. Otherwise the lookup throws ClassCastException.
   */
  @NonNull
  public final ImageView chatBtn;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout dimensionPickedContainer;

  @NonNull
  public final TextView discountBadgeTv;

  @NonNull
  public final ImageView filterImageIv;

  @NonNull
  public final ItemPickerView itemPicker;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView optionsLabel;

  @NonNull
  public final TextView ourPropositionTitle;

  @NonNull
  public final TextView outOfStockTv;

  @NonNull
  public final TextView productDescription;

  @NonNull
  public final FrameLayout productDetailsContainer;

  @NonNull
  public final ImageView productDetailsShareBtn;

  @NonNull
  public final ImageView productDetailsWishBtn;

  @NonNull
  public final CardView productPhotoCv;

  @NonNull
  public final ImageView productPhotoIv;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView propositionsRecycler;

  @NonNull
  public final SubstanceCollageView substanceCollageView;

  /**
   * Holds the same object as rootView, because bind() fills it by casting the root and not by
   * searching for a child.
   */
  @NonNull
  public final SubstanceToolbarLayout substanceToolbar;

  /**
   * Only bind() calls this constructor. The parameter order must match the argument order there,
   * since several neighbours share a type (ImageView, TextView) and a swap would still compile.
   */
  private FragmentProductDetailsSubstanceBinding(@NonNull SubstanceToolbarLayout rootView,
      @NonNull Button addToCarButton, @NonNull ImageView chatBtn,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout dimensionPickedContainer,
      @NonNull TextView discountBadgeTv, @NonNull ImageView filterImageIv,
      @NonNull ItemPickerView itemPicker, @NonNull TextView oldPrice,
      @NonNull TextView optionsLabel, @NonNull TextView ourPropositionTitle,
      @NonNull TextView outOfStockTv, @NonNull TextView productDescription,
      @NonNull FrameLayout productDetailsContainer, @NonNull ImageView productDetailsShareBtn,
      @NonNull ImageView productDetailsWishBtn, @NonNull CardView productPhotoCv,
      @NonNull ImageView productPhotoIv, @NonNull TextView productPrice,
      @NonNull TextView productTitle, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView propositionsRecycler, @NonNull SubstanceCollageView substanceCollageView,
      @NonNull SubstanceToolbarLayout substanceToolbar) {
    this.rootView = rootView;
    this.addToCarButton = addToCarButton;
    this.chatBtn = chatBtn;
    this.contentLayout = contentLayout;
    this.dimensionPickedContainer = dimensionPickedContainer;
    this.discountBadgeTv = discountBadgeTv;
    this.filterImageIv = filterImageIv;
    this.itemPicker = itemPicker;
    this.oldPrice = oldPrice;
    this.optionsLabel = optionsLabel;
    this.ourPropositionTitle = ourPropositionTitle;
    this.outOfStockTv = outOfStockTv;
    this.productDescription = productDescription;
    this.productDetailsContainer = productDetailsContainer;
    this.productDetailsShareBtn = productDetailsShareBtn;
    this.productDetailsWishBtn = productDetailsWishBtn;
    this.productPhotoCv = productPhotoCv;
    this.productPhotoIv = productPhotoIv;
    this.productPrice = productPrice;
    this.productTitle = productTitle;
    this.progressBar = progressBar;
    this.propositionsRecycler = propositionsRecycler;
    this.substanceCollageView = substanceCollageView;
    this.substanceToolbar = substanceToolbar;
  }

  /**
   * Returns the root with its concrete toolbar-layout type, so callers need no cast.
   */
  @Override
  @NonNull
  public SubstanceToolbarLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment. The caller has to add the returned root to a
   * container itself.
   */
  @NonNull
  public static FragmentProductDetailsSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it without
   * a check.
   */
  @NonNull
  public static FragmentProductDetailsSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater choose LayoutParams for that parent type while
    // still returning the inflated root.
    View root = inflater.inflate(R.layout.fragment_product_details_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attachment has already happened by this point. A bind failure therefore leaves the root
    // inside parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a SubstanceToolbarLayout and whose subtree holds every
   * required id.
   */
  @NonNull
  public static FragmentProductDetailsSubstanceBinding bind(@NonNull View rootView) {
    // Records the id being searched for, so the code after the block can name the view that was
    // missing.
    int id;
    // Each break missingId skips the remaining lookups and the return, going straight to the
    // exception code.
    missingId: {
      // Ids are drawn from both com.ralvevex.app13166.R and com.ralvevex.barbershop.R.
      // Each id assignment matches the constant used in its own lookup.
      id = com.ralvevex.app13166.R.id.add_to_car_button;
      // The generic findViewById casts to the declared type. A view of another class under this id
      // throws ClassCastException rather than being reported as missing.
      Button addToCarButton = rootView.findViewById(com.ralvevex.app13166.R.id.add_to_car_button);
      if (addToCarButton == null) {
        break missingId;
      }

      id = R.id.chat_btn;
      ImageView chatBtn = rootView.findViewById(R.id.chat_btn);
      if (chatBtn == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      // findViewById also checks the root, so an id set on the root view itself would match here.
      LinearLayout contentLayout = rootView.findViewById(R.id.contentLayout);
      if (contentLayout == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.dimensionPickedContainer;
      LinearLayout dimensionPickedContainer = rootView.findViewById(com.ralvevex.app13166.R.id.dimensionPickedContainer);
      if (dimensionPickedContainer == null) {
        break missingId;
      }

      id = R.id.discountBadgeTv;
      TextView discountBadgeTv = rootView.findViewById(R.id.discountBadgeTv);
      if (discountBadgeTv == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.filterImageIv;
      ImageView filterImageIv = rootView.findViewById(com.ralvevex.app13166.R.id.filterImageIv);
      if (filterImageIv == null) {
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

      id = com.ralvevex.app13166.R.id.optionsLabel;
      TextView optionsLabel = rootView.findViewById(com.ralvevex.app13166.R.id.optionsLabel);
      if (optionsLabel == null) {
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

      // Only the first missing id is reported. Views found before it are simply discarded.
      id = com.ralvevex.app13166.R.id.productDescription;
      TextView productDescription = rootView.findViewById(com.ralvevex.app13166.R.id.productDescription);
      if (productDescription == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.productDetailsContainer;
      FrameLayout productDetailsContainer = rootView.findViewById(com.ralvevex.app13166.R.id.productDetailsContainer);
      if (productDetailsContainer == null) {
        break missingId;
      }

      id = R.id.product_details_share_btn;
      ImageView productDetailsShareBtn = rootView.findViewById(R.id.product_details_share_btn);
      if (productDetailsShareBtn == null) {
        break missingId;
      }

      id = R.id.product_details_wish_btn;
      ImageView productDetailsWishBtn = rootView.findViewById(R.id.product_details_wish_btn);
      if (productDetailsWishBtn == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.productPhotoCv;
      // CardView comes from the AndroidX cardview library. The lookup treats it like any other
      // view.
      CardView productPhotoCv = rootView.findViewById(com.ralvevex.app13166.R.id.productPhotoCv);
      if (productPhotoCv == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.productPhotoIv;
      ImageView productPhotoIv = rootView.findViewById(com.ralvevex.app13166.R.id.productPhotoIv);
      if (productPhotoIv == null) {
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

      id = com.ralvevex.app13166.R.id.substanceCollageView;
      // This is the last child lookup. Past this check, every child field is non-null.
      SubstanceCollageView substanceCollageView = rootView.findViewById(com.ralvevex.app13166.R.id.substanceCollageView);
      if (substanceCollageView == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this step cannot miss. It can only throw
      // ClassCastException if the root has the wrong type, which happens after all child lookups
      // have passed.
      SubstanceToolbarLayout substanceToolbar = (SubstanceToolbarLayout) rootView;

      // The root is cast again for the rootView parameter, so this argument and substanceToolbar
      // are the same object.
      return new FragmentProductDetailsSubstanceBinding((SubstanceToolbarLayout) rootView,
          addToCarButton, chatBtn, contentLayout, dimensionPickedContainer, discountBadgeTv,
          filterImageIv, itemPicker, oldPrice, optionsLabel, ourPropositionTitle, outOfStockTv,
          productDescription, productDetailsContainer, productDetailsShareBtn,
          productDetailsWishBtn, productPhotoCv, productPhotoIv, productPrice, productTitle,
          progressBar, propositionsRecycler, substanceCollageView, substanceToolbar);
    }
    // Converts the recorded numeric id into its "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
