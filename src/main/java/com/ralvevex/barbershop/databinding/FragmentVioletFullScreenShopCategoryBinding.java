/*
 * Binds a layout whose root is itself a SwipeRefreshLayout, holding a BrandPlaceholderView and a
 * RecyclerViewWithEmptyPlaceholder. bind looks up only those two views by id, because the third
 * field, swipeRefresh, is the root itself. inflate creates the layout and hands it to bind, and
 * bind throws if either looked-up view is absent.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.BrandPlaceholderView;
import com.ralvevex.barbershop.view.RecyclerViewWithEmptyPlaceholder;

public final class FragmentVioletFullScreenShopCategoryBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final BrandPlaceholderView emptyPlaceholder;

  @NonNull
  public final RecyclerViewWithEmptyPlaceholder recycler;

  /**
   * Holds the same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Private; bind is the only caller, and it fills both rootView and swipeRefresh from the same
   * view.
   */
  private FragmentVioletFullScreenShopCategoryBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull BrandPlaceholderView emptyPlaceholder,
      @NonNull RecyclerViewWithEmptyPlaceholder recycler,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.emptyPlaceholder = emptyPlaceholder;
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVioletFullScreenShopCategoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVioletFullScreenShopCategoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used for layout params only; whether the view is added depends on
    // attachToParent below.
    View root = inflater.inflate(R.layout.fragment_violet_full_screen_shop_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVioletFullScreenShopCategoryBinding bind(@NonNull View rootView) {
    // id tracks the id being looked up so the error path can name it. Only the two lookups below
    // can fail, because the swipe-refresh view is the root and needs no search.
    int id;
    missingId: {
      id = R.id.empty_placeholder;
      BrandPlaceholderView emptyPlaceholder = rootView.findViewById(id);
      if (emptyPlaceholder == null) {
        break missingId;
      }

      // The recycler id comes from com.ralvevex.app13166.R.
      id = com.ralvevex.app13166.R.id.recycler;
      RecyclerViewWithEmptyPlaceholder recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // The root layout itself is the swipe-refresh container.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      // Both casts require the layout's root to be a SwipeRefreshLayout, or a ClassCastException
      // is thrown before the constructor runs.
      return new FragmentVioletFullScreenShopCategoryBinding((SwipeRefreshLayout) rootView,
          emptyPlaceholder, recycler, swipeRefresh);
    }
    // The message carries the full resource name of whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
