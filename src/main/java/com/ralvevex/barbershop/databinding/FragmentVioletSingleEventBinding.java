/*
 * Binds the single-event layout: an ExtendedFloatingActionButton, a RecyclerView and a
 * MaterialToolbar inside a CoordinatorLayout root. inflate builds the layout and passes it to
 * bind. bind either returns an instance with all three views set or throws, naming the first view
 * it could not find.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class FragmentVioletSingleEventBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton fab;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Reachable only from bind, after all three views are found.
   */
  private FragmentVioletSingleEventBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ExtendedFloatingActionButton fab, @NonNull RecyclerView rv,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.fab = fab;
    this.rv = rv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVioletSingleEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVioletSingleEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false even when a parent is given, so the inflater uses the parent only for
    // layout params, and the addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.fragment_violet_single_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVioletSingleEventBinding bind(@NonNull View rootView) {
    // The lookups go fab, then rv, then toolbar, and id keeps the current one, so the exception
    // names the earliest absent view in that order.
    int id;
    missingId: {
      id = R.id.fab;
      ExtendedFloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // Resolved through com.ralvevex.app13166.R.
      id = com.ralvevex.app13166.R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout at the layout root.
      return new FragmentVioletSingleEventBinding((CoordinatorLayout) rootView, fab, rv, toolbar);
    }
    // getResourceName gives the readable name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
