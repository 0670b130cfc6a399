/*
 * Holds typed references to the views of the item_blueberry_dimension_color layout: a title
 * TextView, a circular image for the value and three divider views. The inflate overloads build
 * the layout and pass its root to bind, which can also be called on a root inflated elsewhere.
 * bind finds each child by id and either returns a new instance or throws, naming the first id it
 * could not find. The root must be a ConstraintLayout, because bind casts it.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemBlueberryDimensionColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View bottomValueDivider;

  @NonNull
  public final TextView dimensionTitleTv;

  /**
   * The value is a circular image here, while the text variant of this item uses a TextView under
   * the same field name.
   */
  @NonNull
  public final CircleImageView dimensionValueTv;

  @NonNull
  public final View itemDivider;

  private ItemBlueberryDimensionColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivider, @NonNull View bottomValueDivider,
      @NonNull TextView dimensionTitleTv, @NonNull CircleImageView dimensionValueTv,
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
  public static ItemBlueberryDimensionColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlueberryDimensionColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root; attaching
    // is always done separately below, so both paths end in the same bind call.
    View root = inflater.inflate(R.layout.item_blueberry_dimension_color, parent, false);
    // With attachToParent true the parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlueberryDimensionColorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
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

      // The next three ids come from com.ralvevex.app13166.R, not the local R; findViewById
      // matches the integer only, so each must equal the id the inflated layout assigned.
      id = com.ralvevex.app13166.R.id.dimensionTitleTv;
      TextView dimensionTitleTv = rootView.findViewById(id);
      if (dimensionTitleTv == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.dimensionValueTv;
      CircleImageView dimensionValueTv = rootView.findViewById(id);
      if (dimensionValueTv == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.itemDivider;
      View itemDivider = rootView.findViewById(id);
      if (itemDivider == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ItemBlueberryDimensionColorBinding((ConstraintLayout) rootView, bottomDivider,
          bottomValueDivider, dimensionTitleTv, dimensionValueTv, itemDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
