/*
 * Binds the item_violet_category_name layout, a LinearLayout root holding a title TextView, into
 * one object with typed fields. inflate creates the view tree and calls bind, which finds the
 * title by id and fails fast with the id's resource name if it is absent. categoryItemRoot and
 * getRoot refer to the same LinearLayout object.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemVioletCategoryNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child lookup: bind assigns the root itself here, so changes to this view change the
   * row's root.
   */
  @NonNull
  public final LinearLayout categoryItemRoot;

  @NonNull
  public final TextView categoryTitleTv;

  private ItemVioletCategoryNameBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout categoryItemRoot, @NonNull TextView categoryTitleTv) {
    this.rootView = rootView;
    this.categoryItemRoot = categoryItemRoot;
    this.categoryTitleTv = categoryTitleTv;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVioletCategoryNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVioletCategoryNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_violet_category_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVioletCategoryNameBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when the title exists.
      LinearLayout categoryItemRoot = (LinearLayout) rootView;

      id = R.id.category_title_tv;
      TextView categoryTitleTv = rootView.findViewById(id);
      if (categoryTitleTv == null) {
        break missingId;
      }

      return new ItemVioletCategoryNameBinding((LinearLayout) rootView, categoryItemRoot,
          categoryTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
