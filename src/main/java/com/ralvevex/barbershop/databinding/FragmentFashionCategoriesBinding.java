/*
 * Binds the fashion categories screen, a ConstraintLayout holding a list view with an empty
 * placeholder, a SwipeRefreshLayout and a Toolbar. inflate creates the tree and defers to bind,
 * which finds the three children by ID. It builds the binding only if all three are present, and
 * otherwise throws with the name of the first missing one.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.RecyclerViewWithEmptyPlaceholder;

public final class FragmentFashionCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RecyclerViewWithEmptyPlaceholder; bind assigns the view found under the recycler ID
   * to this type, so a view of another class there throws ClassCastException.
   */
  @NonNull
  public final RecyclerViewWithEmptyPlaceholder recycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  private FragmentFashionCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerViewWithEmptyPlaceholder recycler, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFashionCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFashionCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true, the add below runs
    // and requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_fashion_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFashionCategoriesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    // Checks recycler, swipe_refresh and toolbar in that order, and stops at the first absent one,
    // so id then identifies it.
    missingId: {
      id = com.ralvevex.app13166.R.id.recycler;
      RecyclerViewWithEmptyPlaceholder recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all three views exist; the root must be a ConstraintLayout or this cast
      // throws.
      return new FragmentFashionCategoriesBinding((ConstraintLayout) rootView, recycler,
          swipeRefresh, toolbar);
    }
    // For example, a missing toolbar leaves id set to the toolbar ID, and its resource name ends
    // up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
