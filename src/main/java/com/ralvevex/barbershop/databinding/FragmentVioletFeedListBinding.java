/*
 * Binds the feed list layout: a scroll-to-top FloatingActionButton, a search field inside a
 * TextInputLayout, a RecyclerView, a SwipeRefreshLayout and a Toolbar, all under a LinearLayout
 * root. inflate builds the layout and delegates to bind, and bind is also usable on its own for a
 * view already inflated. bind looks up the six views one by one, in field order. It returns a
 * binding only when every lookup succeeds, and otherwise throws with the name of the first view it
 * could not find.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentVioletFeedListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton btnScrollToTop;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextInputLayout tilSearch;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only place that can create an instance, and it does so only after all
   * six lookups succeed.
   */
  private FragmentVioletFeedListBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton btnScrollToTop, @NonNull TextInputEditText etSearch,
      @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextInputLayout tilSearch, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnScrollToTop = btnScrollToTop;
    this.etSearch = etSearch;
    this.rv = rv;
    this.swipeRefresh = swipeRefresh;
    this.tilSearch = tilSearch;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVioletFeedListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the result is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVioletFeedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params here; the explicit addView below runs when
    // attachToParent is true and needs a non-null parent then.
    View root = inflater.inflate(R.layout.fragment_violet_feed_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVioletFeedListBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id in id, so a null result can break out of the block while id
    // still names the view that was absent. Because the lookups run in order, if both swipeRefresh
    // and tilSearch were absent only swipeRefresh would be reported.
    int id;
    missingId: {
      id = R.id.btnScrollToTop;
      FloatingActionButton btnScrollToTop = rootView.findViewById(id);
      if (btnScrollToTop == null) {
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

      // This id is read from com.ralvevex.app13166.R, unlike the others.
      id = com.ralvevex.app13166.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; another root type throws
      // ClassCastException instead of the missing-view exception.
      return new FragmentVioletFeedListBinding((LinearLayout) rootView, btnScrollToTop, etSearch,
          rv, swipeRefresh, tilSearch, toolbar);
    }
    // getResourceName resolves the failing id to its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
