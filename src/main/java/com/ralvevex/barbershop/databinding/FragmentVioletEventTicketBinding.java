/*
 * Wraps the fragment_violet_event_ticket layout, rooted in a LinearLayout, and exposes its
 * RecyclerView and MaterialToolbar. inflate creates the tree and hands the root to bind, which
 * resolves rv and then toolbar and builds the binding only when both are present; otherwise a
 * NullPointerException names the first id that was not found.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentVioletEventTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so the only route to an instance is bind, once both views are found.
   */
  private FragmentVioletEventTicketBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rv, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.rv = rv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVioletEventTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVioletEventTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root; any attaching happens
    // through the explicit addView.
    View root = inflater.inflate(R.layout.fragment_violet_event_ticket, parent, false);
    if (attachToParent) {
      // Requires a non-null parent, since it runs only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVioletEventTicketBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Each break leaves id on the lookup that failed, and the code after the block turns it into
    // the error message.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // This id is taken from com.ralvevex.app13166.R; a view with it that is not a
      // MaterialToolbar fails the cast.
      id = com.ralvevex.app13166.R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after rv and toolbar are both found.
      return new FragmentVioletEventTicketBinding((LinearLayout) rootView, rv, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
