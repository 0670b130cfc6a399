/*
 * Gives typed access to the views of the fragment_substance_feed_full_view layout, a FrameLayout
 * root holding two MaterialButtons, a RecyclerView and a LinearLayout. Either inflate overload
 * builds the view tree and passes its root to bind. bind finds each child by id and hands them,
 * with the root, to the private constructor. A caller that already holds an inflated tree can call
 * bind directly.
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
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentSubstanceFeedFullViewBinding implements ViewBinding {
  /**
   * The root view
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no field is ever
   * left null.
   */
  private FragmentSubstanceFeedFullViewBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnBack, @NonNull MaterialButton btnSave, @NonNull RecyclerView rv,
      @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.rv = rv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubstanceFeedFullViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubstanceFeedFullViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached here, even when attachToParent is true: the parent only supplies
    // layout params, and addView below does the attaching. When attachToParent is true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_substance_feed_full_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubstanceFeedFullViewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnBack;
      MaterialButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSave;
      MaterialButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // This id is read from com.ralvevex.app13166.R rather than the R class used for the other
      // lookups, so the toolbar is found only if a view in the tree carries that same integer id.
      id = com.ralvevex.app13166.R.id.toolbar;
      LinearLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentSubstanceFeedFullViewBinding((FrameLayout) rootView, btnBack, btnSave, rv,
          toolbar);
    }
    // Reached only through a break, so id still holds the first id whose lookup returned null. For
    // example, if btnBack exists but btnSave does not, id is R.id.btnSave and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
