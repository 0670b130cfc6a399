/*
 * Binds a history-list layout headed by a SwipeRefreshLayout, holding its card, ProgressBar,
 * RecyclerView and inner LinearLayout as final fields. Callers either inflate the layout resource
 * or hand an existing view to bind; both paths pass through the same lookups before the private
 * constructor runs. A returned instance therefore never holds a null view, and getRoot and
 * swipeLayout give the same SwipeRefreshLayout.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class FragmentHistoryRecyclerLayoutSubstanceBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView recycler;

  /**
   * A LinearLayout found by id below the top view, distinct from rootView.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private FragmentHistoryRecyclerLayoutSubstanceBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull CardView card, @NonNull ProgressBar pbLoading, @NonNull RecyclerView recycler,
      @NonNull LinearLayout root, @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.card = card;
    this.pbLoading = pbLoading;
    this.recycler = recycler;
    this.root = root;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryRecyclerLayoutSubstanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the caller adds getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryRecyclerLayoutSubstanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets it size the view; the explicit addView below then
    // attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_history_recycler_layout_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryRecyclerLayoutSubstanceBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a miss reports its resource name.
    int id;
    // Each failed lookup breaks out of this block, skipping the return; the id left in id is then
    // turned into a resource name for the message.
    missingId: {
      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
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

      id = com.ralvevex.app13166.R.id.root;
      LinearLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      // Cast of the top view itself; bind throws ClassCastException if the view handed in is
      // another type.
      SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) rootView;

      return new FragmentHistoryRecyclerLayoutSubstanceBinding((SwipeRefreshLayout) rootView, card,
          pbLoading, recycler, root, swipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
