/*
 * Wraps the item_category_carousel_beverage layout, a ConstraintLayout root holding one
 * AppCompatTextView for a category name. Both inflate overloads send the inflated root to bind,
 * which finds that text view or throws a NullPointerException naming its resource.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemCategoryCarouselBeverageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be an AppCompatTextView or a subclass, or the assignment in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView categoryNameTextView;

  private ItemCategoryCarouselBeverageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView categoryNameTextView) {
    this.rootView = rootView;
    this.categoryNameTextView = categoryNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryCarouselBeverageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is given false, and the root is attached by addView only when asked, which needs
   * a non-null parent.
   */
  @NonNull
  public static ItemCategoryCarouselBeverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_category_carousel_beverage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryCarouselBeverageBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID reported in the exception.
    int id;
    missingId: {
      // The ID comes from com.ralvevex.app13166.R, and its resource name is camelCase, unlike
      // the snake_case IDs elsewhere.
      id = com.ralvevex.app13166.R.id.categoryNameTextView;
      AppCompatTextView categoryNameTextView = rootView.findViewById(id);
      if (categoryNameTextView == null) {
        // With the single lookup failing, id still holds the categoryNameTextView ID, so the
        // exception always names that resource in this case.
        break missingId;
      }

      // The root cast happens only after the text view was found, so a non-ConstraintLayout root
      // throws here.
      return new ItemCategoryCarouselBeverageBinding((ConstraintLayout) rootView,
          categoryNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
