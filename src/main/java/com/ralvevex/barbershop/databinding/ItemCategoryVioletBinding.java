/*
 * Binds the item_category_violet layout, whose ConstraintLayout root holds a card, a category
 * image, a name card and a title. Inflation in either overload flows into bind, which checks four
 * IDs in field order and only then calls the private constructor. A missing child produces a
 * NullPointerException with its resource name.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemCategoryVioletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView categoryImageIv;

  /**
   * The root itself, set in bind by casting rootView, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout categoryItemRoot;

  @NonNull
  public final CardView categoryNameCv;

  @NonNull
  public final TextView categoryTitleTv;

  private ItemCategoryVioletBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull ImageView categoryImageIv, @NonNull ConstraintLayout categoryItemRoot,
      @NonNull CardView categoryNameCv, @NonNull TextView categoryTitleTv) {
    this.rootView = rootView;
    this.card = card;
    this.categoryImageIv = categoryImageIv;
    this.categoryItemRoot = categoryItemRoot;
    this.categoryNameCv = categoryNameCv;
    this.categoryTitleTv = categoryTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is supplied, so no parent-based layout params are built, and attaching is up to the
   * caller.
   */
  @NonNull
  public static ItemCategoryVioletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryVioletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView after inflation, and a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_category_violet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryVioletBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID reported in the exception.
    int id;
    missingId: {
      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.category_image_iv;
      ImageView categoryImageIv = rootView.findViewById(id);
      if (categoryImageIv == null) {
        break missingId;
      }

      // The cast comes after the card and image lookups, so a missing card or image is reported
      // before a wrongly typed root throws a ClassCastException.
      ConstraintLayout categoryItemRoot = (ConstraintLayout) rootView;

      id = R.id.category_name_cv;
      CardView categoryNameCv = rootView.findViewById(id);
      if (categoryNameCv == null) {
        break missingId;
      }

      id = R.id.category_title_tv;
      TextView categoryTitleTv = rootView.findViewById(id);
      if (categoryTitleTv == null) {
        break missingId;
      }

      return new ItemCategoryVioletBinding((ConstraintLayout) rootView, card, categoryImageIv,
          categoryItemRoot, categoryNameCv, categoryTitleTv);
    }
    // For example, if card and image are present but category_name_cv is absent, id is
    // R.id.category_name_cv and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
