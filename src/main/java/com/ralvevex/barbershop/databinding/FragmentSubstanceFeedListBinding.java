/*
 * Gives typed access to the views of the fragment_substance_feed_list layout: a FrameLayout root
 * with four MaterialButtons, a search field and its TextInputLayout, a RecyclerView inside a
 * SwipeRefreshLayout-typed field, and a LinearLayout. The inflate overloads build the tree and
 * pass its root to bind. bind resolves each child by id in a fixed order and passes them all to
 * the private constructor. A binding is produced only when every lookup succeeds; otherwise bind
 * throws, naming the first id it could not find.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentSubstanceFeedListBinding implements ViewBinding {
  /**
   * The root view
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnMenuCreate;

  @NonNull
  public final MaterialButton btnMenuFilter;

  @NonNull
  public final MaterialButton btnMenuSaved;

  @NonNull
  public final MaterialButton btnNavIcon;

  /**
   * The editable search field, kept alongside tilSearch, the TextInputLayout looked up separately.
   */
  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextInputLayout tilSearch;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * Only bind reaches this constructor, once all nine children are found, so every public field is
   * non-null for the binding's lifetime.
   */
  private FragmentSubstanceFeedListBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnMenuCreate, @NonNull MaterialButton btnMenuFilter,
      @NonNull MaterialButton btnMenuSaved, @NonNull MaterialButton btnNavIcon,
      @NonNull TextInputEditText etSearch, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextInputLayout tilSearch,
      @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.btnMenuCreate = btnMenuCreate;
    this.btnMenuFilter = btnMenuFilter;
    this.btnMenuSaved = btnMenuSaved;
    this.btnNavIcon = btnNavIcon;
    this.etSearch = etSearch;
    this.rv = rv;
    this.swipeRefresh = swipeRefresh;
    this.tilSearch = tilSearch;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubstanceFeedListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without a container's layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubstanceFeedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false in the inflater call so the parent only contributes layout
    // params. Attaching, when asked, is done by addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_substance_feed_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubstanceFeedListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The lookups run in the order written, and the first null ends the block. For example, if
    // both btnMenuFilter and etSearch are absent, only btnMenuFilter is reported, because it is
    // checked first.
    missingId: {
      id = R.id.btnMenuCreate;
      // findViewById searches rootView and its descendants. If the matching view is not a
      // MaterialButton, the assignment throws ClassCastException instead of taking the
      // missing-view path.
      MaterialButton btnMenuCreate = rootView.findViewById(id);
      if (btnMenuCreate == null) {
        break missingId;
      }

      id = R.id.btnMenuFilter;
      MaterialButton btnMenuFilter = rootView.findViewById(id);
      if (btnMenuFilter == null) {
        break missingId;
      }

      id = R.id.btnMenuSaved;
      MaterialButton btnMenuSaved = rootView.findViewById(id);
      if (btnMenuSaved == null) {
        break missingId;
      }

      id = R.id.btnNavIcon;
      MaterialButton btnNavIcon = rootView.findViewById(id);
      if (btnNavIcon == null) {
        break missingId;
      }

      id = R.id.etSearch;
      TextInputEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tilSearch;
      TextInputLayout tilSearch = rootView.findViewById(id);
      if (tilSearch == null) {
        break missingId;
      }

      // Unlike the other ids, this one comes from com.ralvevex.app13166.R. The lookup succeeds
      // only if a view in this tree has that integer value as its id.
      id = com.ralvevex.app13166.R.id.toolbar;
      LinearLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a FrameLayout; otherwise a
      // ClassCastException is thrown here.
      return new FragmentSubstanceFeedListBinding((FrameLayout) rootView, btnMenuCreate,
          btnMenuFilter, btnMenuSaved, btnNavIcon, etSearch, rv, swipeRefresh, tilSearch, toolbar);
    }
    // id keeps the value set just before the failed lookup, so getResourceName turns it into the
    // full resource name shown in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
