/*
 * Wraps the swipe-to-refresh list layout and exposes its loading bar, RecyclerView, an inner
 * LinearLayout and the SwipeRefreshLayout root. Both inflate overloads end in bind, which finds
 * three children by id and either builds the holder or throws naming the first one missing.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class FragmentSwipableLayoutBlueberryBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView recycler;

  /**
   * A LinearLayout found by the id root, not the view getRoot returns; that one is swipeLayout.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private FragmentSwipableLayoutBlueberryBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ProgressBar pbLoading, @NonNull RecyclerView recycler, @NonNull LinearLayout root,
      @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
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
  public static FragmentSwipableLayoutBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwipableLayoutBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, then added by hand only when asked, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_swipable_layout_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwipableLayoutBlueberryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, each setting id first; if pb_loading is found but recycler is
    // not, the break leaves id at recycler and the message names it.
    missingId: {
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

      // swipeLayout and rootView are the same object, cast without a lookup; a root that is not a
      // SwipeRefreshLayout throws ClassCastException here.
      SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) rootView;

      return new FragmentSwipableLayoutBlueberryBinding((SwipeRefreshLayout) rootView, pbLoading,
          recycler, root, swipeLayout);
    }
    // getResourceName yields the full resource name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
