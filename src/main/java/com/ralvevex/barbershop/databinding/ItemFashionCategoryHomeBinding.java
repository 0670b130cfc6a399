/*
 * Binds a category tile layout rooted in a LinearLayout to an image field and two text fields.
 * inflate builds the tree from the layout resource and passes it to bind. bind looks up the three
 * child IDs in order and throws with the resource name of the first one missing. Otherwise it
 * returns an object with every field non-null.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemFashionCategoryHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivCategory;

  @NonNull
  public final AppCompatTextView tvItems;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemFashionCategoryHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivCategory, @NonNull AppCompatTextView tvItems,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivCategory = ivCategory;
    this.tvItems = tvItems;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFashionCategoryHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFashionCategoryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes the layout parameters; whether the view is
    // added is decided by attachToParent.
    View root = inflater.inflate(R.layout.item_fashion_category_home, parent, false);
    // A true value requires a non-null parent; otherwise addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFashionCategoryHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each search is preceded by storing its ID, so a break leaves id holding the first view that
    // could not be found.
    missingId: {
      id = R.id.ivCategory;
      ShapeableImageView ivCategory = rootView.findViewById(id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.tvItems;
      AppCompatTextView tvItems = rootView.findViewById(id);
      if (tvItems == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ItemFashionCategoryHomeBinding((LinearLayout) rootView, ivCategory, tvItems,
          tvName);
    }
    // Only reached after a break; e.g. with tvItems and tvName both missing, tvItems is named,
    // because it is searched before tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
