/*
 * Binds the item_shop_category_blueberry layout: a ConstraintLayout root containing a card, an
 * image and a title, with the root also exposed as categoryItemRoot. inflate creates the tree and
 * passes it to bind, which checks the card, then the image, casts the root, then checks the title.
 * The first missing view ends binding with a NullPointerException that names its id.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemShopCategoryBlueberryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView categoryCardView;

  @NonNull
  public final AppCompatImageView categoryImageIv;

  /**
   * Holds the same ConstraintLayout as rootView, so changes to either affect one view.
   */
  @NonNull
  public final ConstraintLayout categoryItemRoot;

  @NonNull
  public final TextView categoryTitleTv;

  private ItemShopCategoryBlueberryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView categoryCardView, @NonNull AppCompatImageView categoryImageIv,
      @NonNull ConstraintLayout categoryItemRoot, @NonNull TextView categoryTitleTv) {
    this.rootView = rootView;
    this.categoryCardView = categoryCardView;
    this.categoryImageIv = categoryImageIv;
    this.categoryItemRoot = categoryItemRoot;
    this.categoryTitleTv = categoryTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopCategoryBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopCategoryBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only provides layout params; the view is added here
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shop_category_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopCategoryBlueberryBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // The card is checked first, so a layout missing both card and image reports
      // category_card_view.
      id = R.id.category_card_view;
      CardView categoryCardView = rootView.findViewById(id);
      if (categoryCardView == null) {
        break missingId;
      }

      // Typed as AppCompatImageView; a view of an unrelated class with this id would fail the cast
      // on assignment.
      id = R.id.category_image_iv;
      AppCompatImageView categoryImageIv = rootView.findViewById(id);
      if (categoryImageIv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, after the card and image
      // have been found.
      ConstraintLayout categoryItemRoot = (ConstraintLayout) rootView;

      // Last lookup; it reports category_title_tv only when all earlier steps succeeded.
      id = R.id.category_title_tv;
      TextView categoryTitleTv = rootView.findViewById(id);
      if (categoryTitleTv == null) {
        break missingId;
      }

      return new ItemShopCategoryBlueberryBinding((ConstraintLayout) rootView, categoryCardView,
          categoryImageIv, categoryItemRoot, categoryTitleTv);
    }
    // Turns the id that failed into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
