/*
 * Keeps references to the views of the violet product list layout, a LinearLayout root holding a
 * placeholder, an items-found label, a no-results stub with its message text, a loading bar, the
 * product list and swipe refresh. inflate builds the layout and passes it to bind. bind finds all
 * 7 child views by id in field order and throws a NullPointerException naming the first absent
 * one, so a returned binding has every field set.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.BrandPlaceholderView;

/**
 * Immutable once built: every view reference is final and is set once through the private
 * constructor.
 */
public final class FragmentProductListVioletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BrandPlaceholderView emptyPlaceholder;

  @NonNull
  public final TextView itemsFoundLabel;

  /**
   * Looked up separately from noResultsFoundStub, so callers can set the message text without
   * searching the stub's children.
   */
  @NonNull
  public final TextView noResultsFoundMessageView;

  /**
   * Typed as LinearLayout here. The beverage binding types its field with the same id as a plain
   * View.
   */
  @NonNull
  public final LinearLayout noResultsFoundStub;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Only bind calls this constructor. The order must match that call, because the two TextViews
   * share a type and could be swapped without a compile error.
   */
  private FragmentProductListVioletBinding(@NonNull LinearLayout rootView,
      @NonNull BrandPlaceholderView emptyPlaceholder, @NonNull TextView itemsFoundLabel,
      @NonNull TextView noResultsFoundMessageView, @NonNull LinearLayout noResultsFoundStub,
      @NonNull ProgressBar pbLoading, @NonNull RecyclerView recycler,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.emptyPlaceholder = emptyPlaceholder;
    this.itemsFoundLabel = itemsFoundLabel;
    this.noResultsFoundMessageView = noResultsFoundMessageView;
    this.noResultsFoundStub = noResultsFoundStub;
    this.pbLoading = pbLoading;
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductListVioletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductListVioletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_product_list_violet, parent, false);
    // When attachToParent is true, the parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductListVioletBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported by name.
    int id;
    // On any failed lookup, control leaves the block with id still set to the id that failed.
    missingId: {
      id = R.id.empty_placeholder;
      BrandPlaceholderView emptyPlaceholder = rootView.findViewById(id);
      if (emptyPlaceholder == null) {
        break missingId;
      }

      // This id comes from a second R class in another package, while the placeholder id above
      // comes from this module's R. Both are checked the same way.
      id = com.ralvevex.app13166.R.id.itemsFoundLabel;
      TextView itemsFoundLabel = rootView.findViewById(id);
      if (itemsFoundLabel == null) {
        break missingId;
      }

      id = R.id.no_results_found_message_view;
      TextView noResultsFoundMessageView = rootView.findViewById(id);
      if (noResultsFoundMessageView == null) {
        break missingId;
      }

      id = R.id.no_results_found_stub;
      LinearLayout noResultsFoundStub = rootView.findViewById(id);
      if (noResultsFoundStub == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. A different root type throws ClassCastException
      // after all 7 lookups pass.
      return new FragmentProductListVioletBinding((LinearLayout) rootView, emptyPlaceholder,
          itemsFoundLabel, noResultsFoundMessageView, noResultsFoundStub, pbLoading, recycler,
          swipeRefresh);
    }
    // For example, a layout missing only swipe refresh reaches this line after 6 successful
    // lookups, and the message carries the full resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
