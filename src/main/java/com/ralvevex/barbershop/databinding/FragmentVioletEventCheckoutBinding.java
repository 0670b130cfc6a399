/*
 * Wraps the fragment_violet_event_checkout layout, rooted in a CoordinatorLayout, and exposes an
 * extended floating action button, a RecyclerView and a MaterialToolbar. inflate creates the tree
 * and passes its root to bind, which resolves fab, rv and toolbar in that order. The private
 * constructor runs only after all three are found; otherwise a NullPointerException names the
 * first missing id.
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

public final class FragmentVioletEventCheckoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton fab;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances come only from bind once every view has been found.
   */
  private FragmentVioletEventCheckoutBinding(@NonNull CoordinatorLayout rootView,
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
  public static FragmentVioletEventCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVioletEventCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root; the parent only supplies
    // layout params, and addView below does any attaching.
    View root = inflater.inflate(R.layout.fragment_violet_event_checkout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, since it runs only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVioletEventCheckoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id still set, so the message names the first absent view
    // in the order fab, rv, toolbar.
    missingId: {
      id = R.id.fab;
      // The view with this id must be an ExtendedFloatingActionButton; any other type fails the
      // cast before the null check.
      ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // The toolbar id is taken from com.ralvevex.app13166.R, not this package's R, and must
      // belong to a MaterialToolbar.
      id = com.ralvevex.app13166.R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast to CoordinatorLayout happens only after all three lookups succeed.
      return new FragmentVioletEventCheckoutBinding((CoordinatorLayout) rootView, fab, rv, toolbar);
    }
    // getResourceName throws Resources.NotFoundException if the id has no name, instead of
    // producing the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
