/*
 * Keeps direct references to the views of the product details layout, whose root is a
 * LinearLayout, so callers can reach the add-to-cart button, price and title texts, item picker,
 * indicator, card stack and the other widgets without their own lookups. A binding comes from
 * inflate, which builds the layout and can add it to a parent, or from bind on a view that is
 * already inflated, and inflate ends in bind. bind finds all 22 child views by id in field order
 * and throws a NullPointerException naming the first one that is absent. As a result, every public
 * field of a returned binding is non-null.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.ralvevex.barbershop.view.ReverseExpandableTextView;
import com.yuyakaido.android.cardstackview.CardStackView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Immutable once built: every field is final and is set once by the private constructor, and only
 * bind calls that constructor.
 */
public final class FragmentProductDetailsVioletBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and exposed through getRoot, which returns the same
   * object bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addToCarButton;

  @NonNull
  public final TextView categoryNameTv;

  @NonNull
  public final ImageView chatBtn;

  @NonNull
  public final CardView chooseOptionsCardView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * A custom expandable text view from the app's own view package. bind requires it under its id
   * just as it requires the platform widgets.
   */
  @NonNull
  public final ReverseExpandableTextView descriptionExpandableTv;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final TextView discountBadgeTv;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ItemPickerView itemPicker;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView ourPropositionTitle;

  @NonNull
  public final TextView outOfStockTv;

  @NonNull
  public final ImageView productDetailsShareBtn;

  @NonNull
  public final ImageView productDetailsWishBtn;

  @NonNull
  public final ImageView productPhotoPlaceholder;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView propositionsRecycler;

  @NonNull
  public final TextView recomendedProductsCountTv;

  /**
   * Card stack view from an external library. It is the last lookup in bind, so a layout missing
   * only this view passes all 21 earlier checks before failing.
   */
  @NonNull
  public final CardStackView stackView;

  /**
   * Private, so instances only come from bind, which has already null-checked every argument. The
   * parameter order must match the call in bind: many arguments share a type, such as the
   * TextViews, so swapping two of them would still compile and would bind the wrong widget.
   */
  private FragmentProductDetailsVioletBinding(@NonNull LinearLayout rootView,
      @NonNull Button addToCarButton, @NonNull TextView categoryNameTv, @NonNull ImageView chatBtn,
      @NonNull CardView chooseOptionsCardView, @NonNull LinearLayout contentLayout,
      @NonNull ReverseExpandableTextView descriptionExpandableTv,
      @NonNull TextView descriptionLabel, @NonNull TextView discountBadgeTv,
      @NonNull MagicIndicator indicator, @NonNull ItemPickerView itemPicker,
      @NonNull TextView oldPrice, @NonNull TextView ourPropositionTitle,
      @NonNull TextView outOfStockTv, @NonNull ImageView productDetailsShareBtn,
      @NonNull ImageView productDetailsWishBtn, @NonNull ImageView productPhotoPlaceholder,
      @NonNull TextView productPrice, @NonNull TextView productTitle, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView propositionsRecycler, @NonNull TextView recomendedProductsCountTv,
      @NonNull CardStackView stackView) {
    this.rootView = rootView;
    this.addToCarButton = addToCarButton;
    this.categoryNameTv = categoryNameTv;
    this.chatBtn = chatBtn;
    this.chooseOptionsCardView = chooseOptionsCardView;
    this.contentLayout = contentLayout;
    this.descriptionExpandableTv = descriptionExpandableTv;
    this.descriptionLabel = descriptionLabel;
    this.discountBadgeTv = discountBadgeTv;
    this.indicator = indicator;
    this.itemPicker = itemPicker;
    this.oldPrice = oldPrice;
    this.ourPropositionTitle = ourPropositionTitle;
    this.outOfStockTv = outOfStockTv;
    this.productDetailsShareBtn = productDetailsShareBtn;
    this.productDetailsWishBtn = productDetailsWishBtn;
    this.productPhotoPlaceholder = productPhotoPlaceholder;
    this.productPrice = productPrice;
    this.productTitle = productTitle;
    this.progressBar = progressBar;
    this.propositionsRecycler = propositionsRecycler;
    this.recomendedProductsCountTv = recomendedProductsCountTv;
    this.stackView = stackView;
  }

  /**
   * Returns the exact LinearLayout that bind received and cast. It is not a copy or a fresh
   * inflation.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * until someone adds it.
   */
  @NonNull
  public static FragmentProductDetailsVioletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailsVioletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the parent only supplies layout params. Attaching is done
    // by hand below, so bind always gets the layout's own root rather than the parent, which
    // LayoutInflater returns when it attaches itself.
    View root = inflater.inflate(R.layout.fragment_product_details_violet, parent, false);
    // When attachToParent is true, the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing a required id fails with the same exception
    // as a direct bind call.
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailsVioletBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error code
    // below while id still holds the id that failed.
    missingId: {
      // Some ids come from a second R class in another package and some from this module's R. Both
      // are plain int ids and are checked the same way.
      id = com.ralvevex.app13166.R.id.add_to_car_button;
      // findViewById searches the root and its descendants, and the result is cast to the declared
      // type. A view of another type under this id therefore throws ClassCastException before it
      // reaches the null check.
      Button addToCarButton = rootView.findViewById(id);
      if (addToCarButton == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.categoryNameTv;
      TextView categoryNameTv = rootView.findViewById(id);
      if (categoryNameTv == null) {
        break missingId;
      }

      id = R.id.chat_btn;
      ImageView chatBtn = rootView.findViewById(id);
      if (chatBtn == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.chooseOptionsCardView;
      CardView chooseOptionsCardView = rootView.findViewById(id);
      if (chooseOptionsCardView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.descriptionExpandableTv;
      ReverseExpandableTextView descriptionExpandableTv = rootView.findViewById(id);
      if (descriptionExpandableTv == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.descriptionLabel;
      TextView descriptionLabel = rootView.findViewById(id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.discountBadgeTv;
      TextView discountBadgeTv = rootView.findViewById(id);
      if (discountBadgeTv == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.indicator;
      MagicIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.item_picker;
      ItemPickerView itemPicker = rootView.findViewById(id);
      if (itemPicker == null) {
        break missingId;
      }

      id = R.id.old_price;
      TextView oldPrice = rootView.findViewById(id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.our_proposition_title;
      TextView ourPropositionTitle = rootView.findViewById(id);
      if (ourPropositionTitle == null) {
        break missingId;
      }

      id = R.id.out_of_stock_tv;
      TextView outOfStockTv = rootView.findViewById(id);
      if (outOfStockTv == null) {
        break missingId;
      }

      id = R.id.product_details_share_btn;
      ImageView productDetailsShareBtn = rootView.findViewById(id);
      if (productDetailsShareBtn == null) {
        break missingId;
      }

      id = R.id.product_details_wish_btn;
      ImageView productDetailsWishBtn = rootView.findViewById(id);
      if (productDetailsWishBtn == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.productPhotoPlaceholder;
      ImageView productPhotoPlaceholder = rootView.findViewById(id);
      if (productPhotoPlaceholder == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.product_price;
      TextView productPrice = rootView.findViewById(id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.product_title;
      TextView productTitle = rootView.findViewById(id);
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

      id = com.ralvevex.app13166.R.id.recomendedProductsCountTv;
      TextView recomendedProductsCountTv = rootView.findViewById(id);
      if (recomendedProductsCountTv == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.stackView;
      CardStackView stackView = rootView.findViewById(id);
      if (stackView == null) {
        break missingId;
      }

      // The cast also requires the layout's top view to be a LinearLayout. If it is not,
      // ClassCastException is thrown after all 22 lookups have passed.
      return new FragmentProductDetailsVioletBinding((LinearLayout) rootView, addToCarButton,
          categoryNameTv, chatBtn, chooseOptionsCardView, contentLayout, descriptionExpandableTv,
          descriptionLabel, discountBadgeTv, indicator, itemPicker, oldPrice, ourPropositionTitle,
          outOfStockTv, productDetailsShareBtn, productDetailsWishBtn, productPhotoPlaceholder,
          productPrice, productTitle, progressBar, propositionsRecycler, recomendedProductsCountTv,
          stackView);
    }
    // Turns the failing id into its full resource name for the message. For example, a layout
    // lacking only the stack view arrives here with id holding the stackView id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never holds a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
