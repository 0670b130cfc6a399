/*
 * Gives typed access to the views of the fragment_booking_calendar_substance layout: two arrow
 * images, a ViewFlipper, a card, three RecyclerViews, several labels, an expandable description
 * and a button. Either inflate overload inflates the layout and hands its root to bind. bind looks
 * up each required child by id in a fixed order and passes the results to the private constructor.
 * If a child is missing, bind throws a NullPointerException naming that id. The root must be a
 * SubstanceToolbarLayout, and that same object is exposed both by getRoot and as substanceToolbar.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.ExpandableTextView;
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout;

public final class FragmentBookingCalendarSubstanceBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same object as substanceToolbar.
   */
  @NonNull
  private final SubstanceToolbarLayout rootView;

  @NonNull
  public final ImageView calendarArrowLeft;

  @NonNull
  public final ImageView calendarArrowRight;

  @NonNull
  public final LinearLayout calendarTitleContainer;

  @NonNull
  public final ViewFlipper calendarViewFlipper;

  @NonNull
  public final CardView card;

  @NonNull
  public final FrameLayout containerDates;

  @NonNull
  public final LinearLayout containerRecyclersDates;

  @NonNull
  public final TextView emptyLabel;

  @NonNull
  public final TextView labelStaff;

  @NonNull
  public final TextView month;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final RecyclerView recyclerDate;

  @NonNull
  public final RecyclerView recyclerStaff;

  @NonNull
  public final RecyclerView recyclerTime;

  /**
   * Not found by id: bind casts the root itself into this field, so it always refers to the same
   * view as rootView.
   */
  @NonNull
  public final SubstanceToolbarLayout substanceToolbar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Declared as ExpandableTextView, so the layout element with this id must be that class or a
   * subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ExpandableTextView tvDescription;

  @NonNull
  public final TextView tvLabelDescription;

  /**
   * Private, so instances come only from bind, which supplies every view already checked for null.
   */
  private FragmentBookingCalendarSubstanceBinding(@NonNull SubstanceToolbarLayout rootView,
      @NonNull ImageView calendarArrowLeft, @NonNull ImageView calendarArrowRight,
      @NonNull LinearLayout calendarTitleContainer, @NonNull ViewFlipper calendarViewFlipper,
      @NonNull CardView card, @NonNull FrameLayout containerDates,
      @NonNull LinearLayout containerRecyclersDates, @NonNull TextView emptyLabel,
      @NonNull TextView labelStaff, @NonNull TextView month, @NonNull NestedScrollView nestedScroll,
      @NonNull Button nextButton, @NonNull RecyclerView recyclerDate,
      @NonNull RecyclerView recyclerStaff, @NonNull RecyclerView recyclerTime,
      @NonNull SubstanceToolbarLayout substanceToolbar, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull ExpandableTextView tvDescription, @NonNull TextView tvLabelDescription) {
    this.rootView = rootView;
    this.calendarArrowLeft = calendarArrowLeft;
    this.calendarArrowRight = calendarArrowRight;
    this.calendarTitleContainer = calendarTitleContainer;
    this.calendarViewFlipper = calendarViewFlipper;
    this.card = card;
    this.containerDates = containerDates;
    this.containerRecyclersDates = containerRecyclersDates;
    this.emptyLabel = emptyLabel;
    this.labelStaff = labelStaff;
    this.month = month;
    this.nestedScroll = nestedScroll;
    this.nextButton = nextButton;
    this.recyclerDate = recyclerDate;
    this.recyclerStaff = recyclerStaff;
    this.recyclerTime = recyclerTime;
    this.substanceToolbar = substanceToolbar;
    this.swipeRefresh = swipeRefresh;
    this.tvDescription = tvDescription;
    this.tvLabelDescription = tvLabelDescription;
  }

  /**
   * Returns the root typed as SubstanceToolbarLayout rather than plain View, so callers can use
   * toolbar methods without a cast.
   */
  @Override
  @NonNull
  public SubstanceToolbarLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentBookingCalendarSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false and added by hand afterwards, so bind
   * receives the layout's own root instead of the parent; a non-null parent still supplies the
   * layout parameters. With attachToParent true, parent must not be null or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentBookingCalendarSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_booking_calendar_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required child in declaration order and builds the binding only when all are
   * present. For example, if calendar_arrow_left is found but calendar_arrow_right is not, id
   * still holds R.id.calendar_arrow_right at the break, so the exception message ends with that
   * id's full resource name. The root itself must be a SubstanceToolbarLayout or the casts throw a
   * ClassCastException.
   */
  @NonNull
  public static FragmentBookingCalendarSubstanceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    // Labelled block: each break skips the return and falls through to the exception code below,
    // with id left at the view that failed.
    missingId: {
      id = R.id.calendar_arrow_left;
      ImageView calendarArrowLeft = rootView.findViewById(id);
      if (calendarArrowLeft == null) {
        break missingId;
      }

      id = R.id.calendar_arrow_right;
      ImageView calendarArrowRight = rootView.findViewById(id);
      if (calendarArrowRight == null) {
        break missingId;
      }

      id = R.id.calendar_title_container;
      LinearLayout calendarTitleContainer = rootView.findViewById(id);
      if (calendarTitleContainer == null) {
        break missingId;
      }

      id = R.id.calendar_view_flipper;
      ViewFlipper calendarViewFlipper = rootView.findViewById(id);
      if (calendarViewFlipper == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.container_dates;
      FrameLayout containerDates = rootView.findViewById(id);
      if (containerDates == null) {
        break missingId;
      }

      id = R.id.container_recyclers_dates;
      LinearLayout containerRecyclersDates = rootView.findViewById(id);
      if (containerRecyclersDates == null) {
        break missingId;
      }

      id = R.id.empty_label;
      TextView emptyLabel = rootView.findViewById(id);
      if (emptyLabel == null) {
        break missingId;
      }

      id = R.id.label_staff;
      TextView labelStaff = rootView.findViewById(id);
      if (labelStaff == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = rootView.findViewById(id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.recycler_date;
      RecyclerView recyclerDate = rootView.findViewById(id);
      if (recyclerDate == null) {
        break missingId;
      }

      id = R.id.recycler_staff;
      RecyclerView recyclerStaff = rootView.findViewById(id);
      if (recyclerStaff == null) {
        break missingId;
      }

      id = R.id.recycler_time;
      RecyclerView recyclerTime = rootView.findViewById(id);
      if (recyclerTime == null) {
        break missingId;
      }

      // The toolbar is the root itself, so it has no id lookup and no null check. This cast runs
      // before the swipe_refresh lookup, so a root of the wrong type fails here even if later
      // views are also missing.
      SubstanceToolbarLayout substanceToolbar = (SubstanceToolbarLayout) rootView;

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      ExpandableTextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvLabelDescription;
      TextView tvLabelDescription = rootView.findViewById(id);
      if (tvLabelDescription == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so no constructor argument is null.
      return new FragmentBookingCalendarSubstanceBinding((SubstanceToolbarLayout) rootView,
          calendarArrowLeft, calendarArrowRight, calendarTitleContainer, calendarViewFlipper, card,
          containerDates, containerRecyclersDates, emptyLabel, labelStaff, month, nestedScroll,
          nextButton, recyclerDate, recyclerStaff, recyclerTime, substanceToolbar, swipeRefresh,
          tvDescription, tvLabelDescription);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message tells
    // which layout element is absent rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
