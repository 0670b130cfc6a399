/*
 * Wraps the fragment_booking_category_substance layout, whose root is a SubstanceToolbarLayout
 * containing a ViewFlipper with the id category_view_flipper. inflate passes the root to bind,
 * which looks up the flipper and throws a NullPointerException naming its id if it is absent.
 * Otherwise bind builds the binding with the root stored twice, as rootView and as
 * substanceToolbar.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout;

public final class FragmentBookingCategorySubstanceBinding implements ViewBinding {
  @NonNull
  private final SubstanceToolbarLayout rootView;

  @NonNull
  public final ViewFlipper categoryViewFlipper;

  /**
   * Always the same object as rootView, since bind fills both from the one root.
   */
  @NonNull
  public final SubstanceToolbarLayout substanceToolbar;

  private FragmentBookingCategorySubstanceBinding(@NonNull SubstanceToolbarLayout rootView,
      @NonNull ViewFlipper categoryViewFlipper,
      @NonNull SubstanceToolbarLayout substanceToolbar) {
    this.rootView = rootView;
    this.categoryViewFlipper = categoryViewFlipper;
    this.substanceToolbar = substanceToolbar;
  }

  @Override
  @NonNull
  public SubstanceToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingCategorySubstanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingCategorySubstanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind gets the layout root, not the parent; with
    // attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_booking_category_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingCategorySubstanceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.category_view_flipper;
      ViewFlipper categoryViewFlipper = rootView.findViewById(id);
      if (categoryViewFlipper == null) {
        break missingId;
      }

      // Taken from the root rather than found by id, so there is nothing to null-check; a root of
      // another type fails here with a ClassCastException.
      SubstanceToolbarLayout substanceToolbar = (SubstanceToolbarLayout) rootView;

      return new FragmentBookingCategorySubstanceBinding((SubstanceToolbarLayout) rootView,
          categoryViewFlipper, substanceToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
