/*
 * Binds the fragment_fashion_subcategories layout to typed fields: a LinearLayout root holding a
 * subcategory RecyclerView, a toolbar and a parent-category text view. The inflate overloads
 * inflate the layout and delegate to bind. bind checks the three child views in a fixed order and
 * either builds the binding or throws, naming the first view it could not find.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class FragmentFashionSubcategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSubcategories;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvParentCategory;

  private FragmentFashionSubcategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSubcategories, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvParentCategory) {
    this.rootView = rootView;
    this.rvSubcategories = rvSubcategories;
    this.toolbar = toolbar;
    this.tvParentCategory = tvParentCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFashionSubcategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFashionSubcategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Passing attachToParent true with a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_fashion_subcategories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFashionSubcategoriesBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    // Lookups run in the order rvSubcategories, toolbar, tvParentCategory. If both the toolbar and
    // tvParentCategory are missing, only the toolbar is reported, because the break happens at the
    // first failure.
    missingId: {
      id = R.id.rvSubcategories;
      RecyclerView rvSubcategories = rootView.findViewById(id);
      if (rvSubcategories == null) {
        break missingId;
      }

      // This ID comes from com.ralvevex.app13166.R, so it must equal the toolbar ID used in the
      // inflated layout.
      id = com.ralvevex.app13166.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvParentCategory;
      AppCompatTextView tvParentCategory = rootView.findViewById(id);
      if (tvParentCategory == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentFashionSubcategoriesBinding((LinearLayout) rootView, rvSubcategories,
          toolbar, tvParentCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
