/*
 * Holds typed references to the views of an event calendar layout whose root is a
 * SubstanceToolbarLayout, and that root also serves as the toolbar. inflate loads the layout, and
 * bind resolves the calendar, card, empty image, flipper and event list by id, throwing on the
 * first one not found. It then reuses the cast root for the toolbar.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.EventCalendarView;
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout;

public final class FragmentEventCalendarSubstanceBinding implements ViewBinding {
  @NonNull
  private final SubstanceToolbarLayout rootView;

  @NonNull
  public final EventCalendarView calendar;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final ViewFlipper eventCalendarViewFlipper;

  @NonNull
  public final RecyclerView eventsRecycler;

  /**
   * Not a separate child: holds the same object as rootView and getRoot.
   */
  @NonNull
  public final SubstanceToolbarLayout substanceToolbar;

  private FragmentEventCalendarSubstanceBinding(@NonNull SubstanceToolbarLayout rootView,
      @NonNull EventCalendarView calendar, @NonNull CardView card, @NonNull ImageView emptyView,
      @NonNull ViewFlipper eventCalendarViewFlipper, @NonNull RecyclerView eventsRecycler,
      @NonNull SubstanceToolbarLayout substanceToolbar) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.card = card;
    this.emptyView = emptyView;
    this.eventCalendarViewFlipper = eventCalendarViewFlipper;
    this.eventsRecycler = eventsRecycler;
    this.substanceToolbar = substanceToolbar;
  }

  @Override
  @NonNull
  public SubstanceToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventCalendarSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventCalendarSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the layout root itself; the addView call below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_event_calendar_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventCalendarSubstanceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // The five lookups run in order and stop at the first null, so only one missing id is reported
    // per call even if several are absent.
    missingId: {
      id = R.id.calendar;
      EventCalendarView calendar = rootView.findViewById(id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.empty_view;
      ImageView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.event_calendar_view_flipper;
      ViewFlipper eventCalendarViewFlipper = rootView.findViewById(id);
      if (eventCalendarViewFlipper == null) {
        break missingId;
      }

      id = R.id.events_recycler;
      RecyclerView eventsRecycler = rootView.findViewById(id);
      if (eventsRecycler == null) {
        break missingId;
      }

      // The toolbar comes from casting the root instead of from a lookup, so it cannot trigger the
      // missing-view error; a root of another class throws ClassCastException here.
      SubstanceToolbarLayout substanceToolbar = (SubstanceToolbarLayout) rootView;

      // The root is cast a second time for the rootView argument, so both arguments are the same
      // instance.
      return new FragmentEventCalendarSubstanceBinding((SubstanceToolbarLayout) rootView, calendar,
          card, emptyView, eventCalendarViewFlipper, eventsRecycler, substanceToolbar);
    }
    // getResourceName turns the id into a readable name, so a missing events_recycler gives a
    // message ending in ":id/events_recycler".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
