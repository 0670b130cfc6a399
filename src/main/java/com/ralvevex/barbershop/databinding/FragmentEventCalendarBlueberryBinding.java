/*
 * Collects typed references to the views of an event calendar layout whose root is a LinearLayout,
 * among them the calendar, the event list, the sliding panel and the empty-state container.
 * inflate loads the layout and hands the root to bind, which looks up each of the eight views by
 * id and throws on the first one absent. Only a fully resolved tree yields an instance.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.EventCalendarView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class FragmentEventCalendarBlueberryBinding implements ViewBinding {
  /**
   * Holds the inflated root as a LinearLayout; bind's cast fails with ClassCastException if the
   * layout's root is of another class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allEvents;

  @NonNull
  public final EventCalendarView calendar;

  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout containerEmpty;

  @NonNull
  public final TextView date;

  @NonNull
  public final ViewFlipper eventCalendarViewFlipper;

  @NonNull
  public final RecyclerView eventsRecycler;

  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  private FragmentEventCalendarBlueberryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allEvents, @NonNull EventCalendarView calendar, @NonNull CardView card,
      @NonNull LinearLayout containerEmpty, @NonNull TextView date,
      @NonNull ViewFlipper eventCalendarViewFlipper, @NonNull RecyclerView eventsRecycler,
      @NonNull SlidingUpPanelLayout slidingLayout) {
    this.rootView = rootView;
    this.allEvents = allEvents;
    this.calendar = calendar;
    this.card = card;
    this.containerEmpty = containerEmpty;
    this.date = date;
    this.eventCalendarViewFlipper = eventCalendarViewFlipper;
    this.eventsRecycler = eventsRecycler;
    this.slidingLayout = slidingLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventCalendarBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root carries no parent-derived layout params until
    // whoever adds it supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventCalendarBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, which keeps root as the layout's own top view; attachToParent set
    // to true needs a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.fragment_event_calendar_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventCalendarBlueberryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // Views are checked in the order below; if all_events and calendar are both missing, only
    // all_events appears in the error.
    missingId: {
      id = R.id.all_events;
      TextView allEvents = rootView.findViewById(id);
      if (allEvents == null) {
        break missingId;
      }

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

      id = R.id.container_empty;
      LinearLayout containerEmpty = rootView.findViewById(id);
      if (containerEmpty == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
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

      id = R.id.sliding_layout;
      SlidingUpPanelLayout slidingLayout = rootView.findViewById(id);
      if (slidingLayout == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups pass, so a missing view is reported before
      // any ClassCastException for a wrong root type.
      return new FragmentEventCalendarBlueberryBinding((LinearLayout) rootView, allEvents, calendar,
          card, containerEmpty, date, eventCalendarViewFlipper, eventsRecycler, slidingLayout);
    }
    // Turns the numeric id into its package:type/entry name so the message identifies the view,
    // for example one ending in ":id/sliding_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
