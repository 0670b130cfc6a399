/*
 * Binds the events list layout whose root is a SubstanceToolbarLayout, exposing a card, a
 * ViewFlipper and a pagination ProgressBar. inflate creates the tree and hands it to bind, which
 * finds the three children by ID in order and fails on the first one missing. The toolbar is the
 * root itself, so substanceToolbar and getRoot return one object.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout;

public final class FragmentEventsSubstanceBinding implements ViewBinding {
  @NonNull
  private final SubstanceToolbarLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ViewFlipper eventsViewFlipper;

  @NonNull
  public final ProgressBar paginationProgress;

  /**
   * Same instance as rootView; bind fills it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final SubstanceToolbarLayout substanceToolbar;

  private FragmentEventsSubstanceBinding(@NonNull SubstanceToolbarLayout rootView,
      @NonNull CardView card, @NonNull ViewFlipper eventsViewFlipper,
      @NonNull ProgressBar paginationProgress, @NonNull SubstanceToolbarLayout substanceToolbar) {
    this.rootView = rootView;
    this.card = card;
    this.eventsViewFlipper = eventsViewFlipper;
    this.paginationProgress = paginationProgress;
    this.substanceToolbar = substanceToolbar;
  }

  @Override
  @NonNull
  public SubstanceToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventsSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventsSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater only borrows the parent's layout params; the add below does
    // the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_events_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventsSubstanceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    // Lookup order is card, flipper, then progress bar, so when several views are missing the
    // error names the earliest one, for example card.
    missingId: {
      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.events_view_flipper;
      ViewFlipper eventsViewFlipper = rootView.findViewById(id);
      if (eventsViewFlipper == null) {
        break missingId;
      }

      id = R.id.pagination_progress;
      ProgressBar paginationProgress = rootView.findViewById(id);
      if (paginationProgress == null) {
        break missingId;
      }

      // There is no ID to look up here; a root of another type throws ClassCastException at this
      // cast, after the three lookups have passed.
      SubstanceToolbarLayout substanceToolbar = (SubstanceToolbarLayout) rootView;

      return new FragmentEventsSubstanceBinding((SubstanceToolbarLayout) rootView, card,
          eventsViewFlipper, paginationProgress, substanceToolbar);
    }
    // Resolves the failing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
