/*
 * Exposes the files recycler, linear container and pager indicator of substance_collage_layout as
 * typed fields. inflate adds the layout's views straight into the given parent and then binds
 * against that parent, so the parent becomes the binding root. bind throws a NullPointerException
 * naming the first of the three views it cannot find.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.IndefinitePagerIndicator;

public final class SubstanceCollageLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView filesRecycler;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final IndefinitePagerIndicator pagerIndicator;

  private SubstanceCollageLayoutBinding(@NonNull View rootView,
      @NonNull RecyclerView filesRecycler, @NonNull LinearLayout linearContainer,
      @NonNull IndefinitePagerIndicator pagerIndicator) {
    this.rootView = rootView;
    this.filesRecycler = filesRecycler;
    this.linearContainer = linearContainer;
    this.pagerIndicator = pagerIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SubstanceCollageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's views are added to it and then looked up inside
    // it. A null parent fails here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.substance_collage_layout, parent);
    // Binds the parent rather than a returned child, so the lookups search the parent's whole
    // subtree, including views it already held.
    return bind(parent);
  }

  @NonNull
  public static SubstanceCollageLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.files_recycler;
      RecyclerView filesRecycler = rootView.findViewById(R.id.files_recycler);
      if (filesRecycler == null) {
        break missingId;
      }

      id = R.id.linear_container;
      LinearLayout linearContainer = rootView.findViewById(R.id.linear_container);
      if (linearContainer == null) {
        break missingId;
      }

      id = R.id.pager_indicator;
      IndefinitePagerIndicator pagerIndicator = rootView.findViewById(R.id.pager_indicator);
      if (pagerIndicator == null) {
        break missingId;
      }

      return new SubstanceCollageLayoutBinding(rootView, filesRecycler, linearContainer,
          pagerIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
