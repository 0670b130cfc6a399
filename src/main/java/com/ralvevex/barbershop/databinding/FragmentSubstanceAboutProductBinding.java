/*
 * Binds the about-product layout, whose root view is itself a SubstanceToolbarLayout holding a
 * RecyclerView. inflate builds the tree and passes its root to bind, which finds the recycler by
 * id and throws a NullPointerException naming the id if it is absent.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout;

public final class FragmentSubstanceAboutProductBinding implements ViewBinding {
  @NonNull
  private final SubstanceToolbarLayout rootView;

  @NonNull
  public final RecyclerView aboutProductRecycler;

  @NonNull
  public final SubstanceToolbarLayout substanceToolbar;

  private FragmentSubstanceAboutProductBinding(@NonNull SubstanceToolbarLayout rootView,
      @NonNull RecyclerView aboutProductRecycler,
      @NonNull SubstanceToolbarLayout substanceToolbar) {
    this.rootView = rootView;
    this.aboutProductRecycler = aboutProductRecycler;
    this.substanceToolbar = substanceToolbar;
  }

  @Override
  @NonNull
  public SubstanceToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubstanceAboutProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubstanceAboutProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only to supply layout params; the view is attached below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_substance_about_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubstanceAboutProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.about_product_recycler;
      RecyclerView aboutProductRecycler = rootView.findViewById(R.id.about_product_recycler);
      if (aboutProductRecycler == null) {
        break missingId;
      }

      // The toolbar is the root itself, so it needs no lookup and records no id; substanceToolbar
      // and getRoot() return the same object, and a root of another type fails here with a
      // ClassCastException.
      SubstanceToolbarLayout substanceToolbar = (SubstanceToolbarLayout) rootView;

      return new FragmentSubstanceAboutProductBinding((SubstanceToolbarLayout) rootView,
          aboutProductRecycler, substanceToolbar);
    }
    // Only about_product_recycler can reach this point, since it is the single id looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
