/*
 * Binds a category row layout whose LinearLayout root is exposed twice: as the private root and as
 * a public field. inflate creates the tree from the layout resource and calls bind. bind casts the
 * root first, then searches three child IDs in order, throwing with the resource name of the first
 * missing one. Otherwise it returns an object with all fields set.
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

public final class ItemFashionCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same LinearLayout instance as rootView and getRoot(); bind fills it by casting the root,
   * not by an ID lookup.
   */
  @NonNull
  public final LinearLayout categoryItemRoot;

  @NonNull
  public final AppCompatTextView categoryTitleTv;

  @NonNull
  public final ShapeableImageView ivCategory;

  @NonNull
  public final AppCompatTextView tvItemCount;

  private ItemFashionCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout categoryItemRoot, @NonNull AppCompatTextView categoryTitleTv,
      @NonNull ShapeableImageView ivCategory, @NonNull AppCompatTextView tvItemCount) {
    this.rootView = rootView;
    this.categoryItemRoot = categoryItemRoot;
    this.categoryTitleTv = categoryTitleTv;
    this.ivCategory = ivCategory;
    this.tvItemCount = tvItemCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFashionCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFashionCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fashion_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFashionCategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The cast happens before any lookup, so a non-LinearLayout root throws ClassCastException
      // even when child views are also missing; id has no value yet, but the cast cannot break out
      // of the block.
      LinearLayout categoryItemRoot = (LinearLayout) rootView;

      id = R.id.category_title_tv;
      AppCompatTextView categoryTitleTv = rootView.findViewById(id);
      if (categoryTitleTv == null) {
        break missingId;
      }

      // id is reassigned before each search, so a break leaves it naming the view that was not
      // found.
      id = R.id.ivCategory;
      ShapeableImageView ivCategory = rootView.findViewById(id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.tvItemCount;
      AppCompatTextView tvItemCount = rootView.findViewById(id);
      if (tvItemCount == null) {
        break missingId;
      }

      // All three lookups succeeded; categoryItemRoot and the first argument are the same view.
      return new ItemFashionCategoryBinding((LinearLayout) rootView, categoryItemRoot,
          categoryTitleTv, ivCategory, tvItemCount);
    }
    // Reached only via a break; e.g. if ivCategory and tvItemCount are both absent, ivCategory is
    // reported, because it is searched first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
