/*
 * Binds the bottom_sheet_violet_feed_filters layout, a LinearLayout root with apply and clear
 * MaterialButtons and three AppCompatTextView fields, tvAuthors, tvCategories and tvTags. Both
 * inflate overloads inflate the layout, optionally attach it, and pass the root to bind. bind
 * needs all five views present and builds the binding only after every lookup succeeds.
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
import com.google.android.material.button.MaterialButton;

public final class BottomSheetVioletFeedFiltersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final MaterialButton btnClear;

  @NonNull
  public final AppCompatTextView tvAuthors;

  @NonNull
  public final AppCompatTextView tvCategories;

  @NonNull
  public final AppCompatTextView tvTags;

  private BottomSheetVioletFeedFiltersBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnApply, @NonNull MaterialButton btnClear,
      @NonNull AppCompatTextView tvAuthors, @NonNull AppCompatTextView tvCategories,
      @NonNull AppCompatTextView tvTags) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnClear = btnClear;
    this.tvAuthors = tvAuthors;
    this.tvCategories = tvCategories;
    this.tvTags = tvTags;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetVioletFeedFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetVioletFeedFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent even though attaching is deferred to addView, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_violet_feed_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetVioletFeedFiltersBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so breaking out leaves id on the view that was missing;
    // with btnApply and btnClear found but tvAuthors absent, the thrown message names tvAuthors
    // and the last two lookups are skipped.
    missingId: {
      id = R.id.btnApply;
      MaterialButton btnApply = rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnClear;
      MaterialButton btnClear = rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.tvAuthors;
      AppCompatTextView tvAuthors = rootView.findViewById(id);
      if (tvAuthors == null) {
        break missingId;
      }

      id = R.id.tvCategories;
      AppCompatTextView tvCategories = rootView.findViewById(id);
      if (tvCategories == null) {
        break missingId;
      }

      id = R.id.tvTags;
      AppCompatTextView tvTags = rootView.findViewById(id);
      if (tvTags == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout whose root is another type fails with
      // ClassCastException after all five lookups pass.
      return new BottomSheetVioletFeedFiltersBinding((LinearLayout) rootView, btnApply, btnClear,
          tvAuthors, tvCategories, tvTags);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
