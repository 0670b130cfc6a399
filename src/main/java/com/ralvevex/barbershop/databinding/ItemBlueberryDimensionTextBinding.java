/*
 * Holds typed references to the views of the item_blueberry_dimension_text layout: a title and a
 * value, both TextViews, plus three divider views. The inflate overloads build the layout and
 * always go through bind. bind looks up the five children in a fixed order and stops at the first
 * one that is absent. It then throws a NullPointerException carrying that id's resource name, so a
 * layout without one of these ids can never produce a partly filled instance.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemBlueberryDimensionTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View bottomValueDivider;

  @NonNull
  public final TextView dimensionTitleTv;

  /**
   * Unlike the color variant, where a CircleImageView sits under this id, the value here is text,
   * so the layout must put a TextView under this id or the assignment in bind fails with a cast
   * error.
   */
  @NonNull
  public final TextView dimensionValueTv;

  @NonNull
  public final View itemDivider;

  private ItemBlueberryDimensionTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivider, @NonNull View bottomValueDivider,
      @NonNull TextView dimensionTitleTv, @NonNull TextView dimensionValueTv,
      @NonNull View itemDivider) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.bottomValueDivider = bottomValueDivider;
    this.dimensionTitleTv = dimensionTitleTv;
    this.dimensionValueTv = dimensionValueTv;
    this.itemDivider = itemDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlueberryDimensionTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlueberryDimensionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_blueberry_dimension_text, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException, so callers that
    // attach must supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlueberryDimensionTextBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // Lookups run in declaration order; if, say, both dimensionTitleTv and itemDivider are absent,
    // id still holds the title's id when the break happens, and only that one is reported.
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = rootView.findViewById(id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.bottom_value_divider;
      View bottomValueDivider = rootView.findViewById(id);
      if (bottomValueDivider == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.dimensionTitleTv;
      TextView dimensionTitleTv = rootView.findViewById(id);
      if (dimensionTitleTv == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.dimensionValueTv;
      TextView dimensionValueTv = rootView.findViewById(id);
      if (dimensionValueTv == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.itemDivider;
      View itemDivider = rootView.findViewById(id);
      if (itemDivider == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout is checked only here, after every child was found.
      return new ItemBlueberryDimensionTextBinding((ConstraintLayout) rootView, bottomDivider,
          bottomValueDivider, dimensionTitleTv, dimensionValueTv, itemDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
