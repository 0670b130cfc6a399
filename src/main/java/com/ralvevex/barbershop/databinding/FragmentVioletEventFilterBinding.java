/*
 * Wraps the fragment_violet_event_filter layout, rooted in a LinearLayout, and exposes its
 * RecyclerView and MaterialToolbar. inflate builds the tree and passes the root to bind, which
 * finds rv and then toolbar and constructs the binding only if both exist; otherwise it throws a
 * NullPointerException naming the first id not found.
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

public final class FragmentVioletEventFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances come only from bind after both lookups succeed.
   */
  private FragmentVioletEventFilterBinding(@NonNull LinearLayout rootView,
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
  public static FragmentVioletEventFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVioletEventFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout params; the addView below does the attaching so
    // bind receives the layout root.
    View root = inflater.inflate(R.layout.fragment_violet_event_filter, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVioletEventFilterBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still naming that view; for example, if rv is absent the
    // toolbar is never looked up.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // The toolbar id comes from com.ralvevex.app13166.R, and the view must be a MaterialToolbar
      // for the cast to pass.
      id = com.ralvevex.app13166.R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once both views have been found.
      return new FragmentVioletEventFilterBinding((LinearLayout) rootView, rv, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
