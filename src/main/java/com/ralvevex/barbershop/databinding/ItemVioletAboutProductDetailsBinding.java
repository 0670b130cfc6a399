/*
 * Binds the item_violet_about_product_details layout: a LinearLayout with a title TextView and a
 * description TextView. inflate creates the layout and passes its root to bind, which finds the
 * description and then the title by ID and wraps both with the root. Any missing view makes bind
 * throw a NullPointerException naming it, so a returned binding never holds null fields.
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

public final class ItemVioletAboutProductDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAboutProductDescriptionTv;

  @NonNull
  public final TextView itemAboutProductTitleTv;

  private ItemVioletAboutProductDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemAboutProductDescriptionTv,
      @NonNull TextView itemAboutProductTitleTv) {
    this.rootView = rootView;
    this.itemAboutProductDescriptionTv = itemAboutProductDescriptionTv;
    this.itemAboutProductTitleTv = itemAboutProductTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVioletAboutProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVioletAboutProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the LinearLayout root is returned. Parent, when given, only
    // supplies layout parameters unless attachToParent adds the view.
    View root = inflater.inflate(R.layout.item_violet_about_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVioletAboutProductDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run description first, so that is the ID reported when both views are absent.
    missingId: {
      id = R.id.item_about_product_description_tv;
      TextView itemAboutProductDescriptionTv = rootView.findViewById(id);
      if (itemAboutProductDescriptionTv == null) {
        break missingId;
      }

      id = R.id.item_about_product_title_tv;
      TextView itemAboutProductTitleTv = rootView.findViewById(id);
      if (itemAboutProductTitleTv == null) {
        break missingId;
      }

      // Constructed only after both lookups returned non-null views.
      return new ItemVioletAboutProductDetailsBinding((LinearLayout) rootView,
          itemAboutProductDescriptionTv, itemAboutProductTitleTv);
    }
    // For a missing title, the message ends with the resource name of item_about_product_title_tv,
    // in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
