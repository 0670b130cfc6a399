/*
 * Binds the item_substance_about_product_details layout, a LinearLayout root with a title text
 * view and a description text view. Both inflate overloads end in bind. bind finds the two views
 * by ID, description first, and creates the instance only when both exist. An absent view ends in
 * a NullPointerException carrying its resource name. Callers read the text views through the
 * public final fields and the root through getRoot.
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

public final class ItemSubstanceAboutProductDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAboutProductDescriptionTv;

  @NonNull
  public final TextView itemAboutProductTitleTv;

  private ItemSubstanceAboutProductDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemAboutProductDescriptionTv, @NonNull TextView itemAboutProductTitleTv) {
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
  public static ItemSubstanceAboutProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, for callers that add the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubstanceAboutProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned. Attaching happens through addView
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_substance_about_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubstanceAboutProductDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The lookup order decides which missing view is reported. If both views are absent, only
      // the description's ID appears in the message.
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

      // The cast requires the layout's root to be a LinearLayout. It runs only after both lookups
      // succeed.
      return new ItemSubstanceAboutProductDetailsBinding((LinearLayout) rootView,
          itemAboutProductDescriptionTv, itemAboutProductTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
