/*
 * Wraps a view tree inflated from the fragment_my_profile_substance layout and exposes its
 * required children as final fields. Callers either inflate the layout through inflate, which
 * hands the tree to bind, or pass an existing root to bind directly. bind looks up each child by
 * id and stops at the first one that is absent. The root is a SubstanceToolbarLayout and is held
 * twice: once as the private rootView and once as substanceToolbar.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.NonSwipeableViewPager;
import com.ralvevex.barbershop.view.substance.SubstanceTitleLayout;
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout;

public final class FragmentMyProfileSubstanceBinding implements ViewBinding {
  @NonNull
  private final SubstanceToolbarLayout rootView;

  @NonNull
  public final ViewFlipper profileViewFlipper;

  @NonNull
  public final SubstanceTitleLayout substanceTitleLayout;

  /**
   * Same object as rootView. bind casts the root into this field instead of searching for a child,
   * so this view can never be reported missing.
   */
  @NonNull
  public final SubstanceToolbarLayout substanceToolbar;

  @NonNull
  public final RecyclerView tabRecycler;

  @NonNull
  public final NonSwipeableViewPager viewpager;

  private FragmentMyProfileSubstanceBinding(@NonNull SubstanceToolbarLayout rootView,
      @NonNull ViewFlipper profileViewFlipper, @NonNull SubstanceTitleLayout substanceTitleLayout,
      @NonNull SubstanceToolbarLayout substanceToolbar, @NonNull RecyclerView tabRecycler,
      @NonNull NonSwipeableViewPager viewpager) {
    this.rootView = rootView;
    this.profileViewFlipper = profileViewFlipper;
    this.substanceTitleLayout = substanceTitleLayout;
    this.substanceToolbar = substanceToolbar;
    this.tabRecycler = tabRecycler;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public SubstanceToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyProfileSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyProfileSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; a non-null parent only supplies layout params.
    // Attaching is done by the explicit addView, so attachToParent set to true with a null parent
    // throws a NullPointerException from addView.
    View root = inflater.inflate(R.layout.fragment_my_profile_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyProfileSubstanceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first null. For example, if tab_recycler is
    // absent, id still holds R.id.tab_recycler at the break, viewpager is never searched, and the
    // message names tab_recycler.
    missingId: {
      id = R.id.profile_view_flipper;
      ViewFlipper profileViewFlipper = (ViewFlipper) rootView.findViewById(id);
      if (profileViewFlipper == null) {
        break missingId;
      }

      id = R.id.substance_title_layout;
      SubstanceTitleLayout substanceTitleLayout = (SubstanceTitleLayout) rootView.findViewById(id);
      if (substanceTitleLayout == null) {
        break missingId;
      }

      // Taken from the root by cast, not by id. A root of another type therefore throws
      // ClassCastException here instead of the missing-view error.
      SubstanceToolbarLayout substanceToolbar = (SubstanceToolbarLayout) rootView;

      id = R.id.tab_recycler;
      RecyclerView tabRecycler = (RecyclerView) rootView.findViewById(id);
      if (tabRecycler == null) {
        break missingId;
      }

      id = R.id.viewpager;
      NonSwipeableViewPager viewpager = (NonSwipeableViewPager) rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new FragmentMyProfileSubstanceBinding((SubstanceToolbarLayout) rootView,
          profileViewFlipper, substanceTitleLayout, substanceToolbar, tabRecycler, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
