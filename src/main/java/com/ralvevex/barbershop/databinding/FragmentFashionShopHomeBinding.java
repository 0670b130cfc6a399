/*
 * Binds the views of the fragment_fashion_shop_home layout to typed final fields so callers avoid
 * repeated findViewById lookups. Either inflate overload inflates the layout and passes its root
 * to bind, which finds the seven child views and builds the instance through the private
 * constructor. bind can also be called directly on an already inflated view. The binding keeps
 * only view references and no other state.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentFashionShopHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnGoFeatured;

  @NonNull
  public final MaterialButton btnMoreCategories;

  /**
   * Typed as a plain View, so a view of any class with this ID passes the lookup.
   */
  @NonNull
  public final View darkener;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final RecyclerView rvFeatured;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final Toolbar toolbar;

  private FragmentFashionShopHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnGoFeatured, @NonNull MaterialButton btnMoreCategories,
      @NonNull View darkener, @NonNull RecyclerView rvCategories, @NonNull RecyclerView rvFeatured,
      @NonNull RecyclerView rvSearch, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnGoFeatured = btnGoFeatured;
    this.btnMoreCategories = btnMoreCategories;
    this.darkener = darkener;
    this.rvCategories = rvCategories;
    this.rvFeatured = rvFeatured;
    this.rvSearch = rvSearch;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFashionShopHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFashionShopHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and the root is
    // added afterwards. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_fashion_shop_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFashionShopHomeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    // After a break, id still holds the ID of the last lookup tried, which is the missing view.
    // For example, if rvFeatured is absent, the first four lookups succeed and the message names
    // rvFeatured.
    missingId: {
      id = R.id.btnGoFeatured;
      FloatingActionButton btnGoFeatured = rootView.findViewById(id);
      if (btnGoFeatured == null) {
        break missingId;
      }

      id = R.id.btnMoreCategories;
      MaterialButton btnMoreCategories = rootView.findViewById(id);
      if (btnMoreCategories == null) {
        break missingId;
      }

      id = R.id.darkener;
      View darkener = rootView.findViewById(id);
      if (darkener == null) {
        break missingId;
      }

      id = R.id.rvCategories;
      RecyclerView rvCategories = rootView.findViewById(id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.rvFeatured;
      RecyclerView rvFeatured = rootView.findViewById(id);
      if (rvFeatured == null) {
        break missingId;
      }

      id = R.id.rvSearch;
      RecyclerView rvSearch = rootView.findViewById(id);
      if (rvSearch == null) {
        break missingId;
      }

      // This ID constant is read from com.ralvevex.app13166.R, not from this package's R, so the
      // lookup succeeds only if it matches the toolbar ID in the inflated layout.
      id = com.ralvevex.app13166.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentFashionShopHomeBinding((ConstraintLayout) rootView, btnGoFeatured,
          btnMoreCategories, darkener, rvCategories, rvFeatured, rvSearch, toolbar);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
