/*
 * Binds the bottom_sheet_substance_feed_filters layout, whose root is itself a RecyclerView, so
 * rootView and rv hold the same object. Both inflate overloads end in bind, which looks up no
 * children and only casts the root.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class BottomSheetSubstanceFeedFiltersBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rv;

  private BottomSheetSubstanceFeedFiltersBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSubstanceFeedFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSubstanceFeedFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets it supply layout params, and addView then
    // does the attaching, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_substance_feed_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSubstanceFeedFiltersBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    RecyclerView rv = (RecyclerView) rootView;

    return new BottomSheetSubstanceFeedFiltersBinding((RecyclerView) rootView, rv);
  }
}
