/*
 * Holds typed references to the views of a profile feed layout whose root is a SwipeRefreshLayout.
 * inflate builds the tree and passes it to bind, which looks up card, pbLoading, recycler and root
 * in that order and stops at the first one absent, throwing with that view's resource name.
 * swipeLayout is not looked up: it is the root view cast, so swipeLayout and getRoot() return the
 * same object. Apart from card, the ids come from com.ralvevex.app13166.R rather than the
 * package's own R class.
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

public final class FragmentProfileFeedLayoutSubstanceBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The child LinearLayout with id root; it is a different view from rootView, which is the
   * SwipeRefreshLayout returned by getRoot().
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private FragmentProfileFeedLayoutSubstanceBinding(@NonNull SwipeRefreshLayout rootView,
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
  public static FragmentProfileFeedLayoutSubstanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileFeedLayoutSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile_feed_layout_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileFeedLayoutSubstanceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first so that, after a break out of this block, id identifies the
    // missing view; for example an absent recycler leaves id equal to the recycler id, and the
    // card and pbLoading already found are dropped.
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

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // layout root is not a SwipeRefreshLayout.
      SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) rootView;

      return new FragmentProfileFeedLayoutSubstanceBinding((SwipeRefreshLayout) rootView, card,
          pbLoading, recycler, root, swipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
