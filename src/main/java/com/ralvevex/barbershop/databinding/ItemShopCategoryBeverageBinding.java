/*
 * Binds the item_shop_category_beverage layout, whose CardView root holds an image and a title
 * text view; the root is also exposed as categoryItemRoot. inflate builds the view and calls bind,
 * which looks up the image, casts the root, then looks up the title, throwing with the resource
 * name of the first missing id.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemShopCategoryBeverageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView categoryImageView;

  /**
   * Same object as rootView, exposed publicly because getRoot is the only other way to reach the
   * card.
   */
  @NonNull
  public final CardView categoryItemRoot;

  @NonNull
  public final AppCompatTextView categoryTitleTv;

  private ItemShopCategoryBeverageBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView categoryImageView, @NonNull CardView categoryItemRoot,
      @NonNull AppCompatTextView categoryTitleTv) {
    this.rootView = rootView;
    this.categoryImageView = categoryImageView;
    this.categoryItemRoot = categoryItemRoot;
    this.categoryTitleTv = categoryTitleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopCategoryBeverageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopCategoryBeverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below when asked and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_shop_category_beverage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopCategoryBeverageBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // This id comes from the R class of com.ralvevex.app13166, while the other ids use this
      // package's R.
      id = com.ralvevex.app13166.R.id.categoryImageView;
      // A null result here breaks out with the image id, whose name is then resolved through the
      // root's resources.
      AppCompatImageView categoryImageView = rootView.findViewById(id);
      if (categoryImageView == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a root that is not a CardView throws
      // ClassCastException before the title is checked, while a missing image is still reported
      // first.
      CardView categoryItemRoot = (CardView) rootView;

      // Only reached after the image lookup and the cast succeed; a missing title reports
      // category_title_tv.
      id = R.id.category_title_tv;
      AppCompatTextView categoryTitleTv = rootView.findViewById(id);
      if (categoryTitleTv == null) {
        break missingId;
      }

      return new ItemShopCategoryBeverageBinding((CardView) rootView, categoryImageView,
          categoryItemRoot, categoryTitleTv);
    }
    // Resolves whichever id failed into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
