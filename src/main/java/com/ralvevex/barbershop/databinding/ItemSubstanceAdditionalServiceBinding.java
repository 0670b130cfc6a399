/*
 * Binds the item_substance_additional_service layout, a LinearLayout root holding a
 * ShapeableImageView and three AppCompatTextViews. Both inflate overloads end in bind. bind finds
 * the image first and then the duration, name and price text views, each by its own ID. It returns
 * a binding only if all four are present. Otherwise it throws a NullPointerException naming the
 * first absent view.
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

public final class ItemSubstanceAdditionalServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imageViewService;

  @NonNull
  public final AppCompatTextView textViewDuration;

  @NonNull
  public final AppCompatTextView textViewName;

  @NonNull
  public final AppCompatTextView textViewPrice;

  private ItemSubstanceAdditionalServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imageViewService, @NonNull AppCompatTextView textViewDuration,
      @NonNull AppCompatTextView textViewName, @NonNull AppCompatTextView textViewPrice) {
    this.rootView = rootView;
    this.imageViewService = imageViewService;
    this.textViewDuration = textViewDuration;
    this.textViewName = textViewName;
    this.textViewPrice = textViewPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubstanceAdditionalServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attaching, for callers that add the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubstanceAdditionalServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns the inflated root rather than the
    // parent. Attaching is left to addView, which needs parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_substance_additional_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubstanceAdditionalServiceBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // id is assigned before each lookup, so a break leaves it holding the missing view's ID. For
      // example, if textViewName alone is absent, imageViewService and textViewDuration pass, and
      // the message names textViewName.
      id = R.id.imageViewService;
      ShapeableImageView imageViewService = rootView.findViewById(id);
      if (imageViewService == null) {
        break missingId;
      }

      id = R.id.textViewDuration;
      AppCompatTextView textViewDuration = rootView.findViewById(id);
      if (textViewDuration == null) {
        break missingId;
      }

      id = R.id.textViewName;
      AppCompatTextView textViewName = rootView.findViewById(id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewPrice;
      AppCompatTextView textViewPrice = rootView.findViewById(id);
      if (textViewPrice == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and happens only after all four children
      // are found.
      return new ItemSubstanceAdditionalServiceBinding((LinearLayout) rootView, imageViewService,
          textViewDuration, textViewName, textViewPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
