/*
 * Collects the blueberry booking-calendar layout's views into final fields under a LinearLayout
 * root. inflate inflates the layout resource and passes its root to bind, or bind runs on an
 * existing tree. bind looks up eighteen views by id in a fixed order and stops at the first one
 * that is absent. The found widgets include two NestedScrollViews, a ViewFlipper, five
 * RecyclerViews, a SwipeRefreshLayout, an ExpandableTextView, several TextViews and two plain
 * Views. Only when all eighteen are present does bind call the private constructor. No state is
 * kept beyond the references, and getRoot returns the root bind received.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.ExpandableTextView;

public final class FragmentBookingCalendarBlueberryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView calendarNestedScroll;

  @NonNull
  public final ViewFlipper calendarViewFlipper;

  @NonNull
  public final LinearLayout containerDate;

  @NonNull
  public final TextView labelRecommendedDates;

  @NonNull
  public final TextView month;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final RecyclerView recyclerCalendar;

  @NonNull
  public final RecyclerView recyclerDate;

  @NonNull
  public final RecyclerView recyclerRecommendedDates;

  @NonNull
  public final RecyclerView recyclerStaff;

  @NonNull
  public final RecyclerView recyclerTime;

  @NonNull
  public final View staffDivider;

  @NonNull
  public final View startView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final NestedScrollView timeNestedScroll;

  @NonNull
  public final ExpandableTextView tvDescription;

  @NonNull
  public final TextView tvLabelDescription;

  @NonNull
  public final TextView year;

  /**
   * Private, so instances come only from bind, after every view has been checked. bind supplies
   * the views in its lookup order, which matches the field order.
   */
  private FragmentBookingCalendarBlueberryBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView calendarNestedScroll, @NonNull ViewFlipper calendarViewFlipper,
      @NonNull LinearLayout containerDate, @NonNull TextView labelRecommendedDates,
      @NonNull TextView month, @NonNull Button nextButton, @NonNull RecyclerView recyclerCalendar,
      @NonNull RecyclerView recyclerDate, @NonNull RecyclerView recyclerRecommendedDates,
      @NonNull RecyclerView recyclerStaff, @NonNull RecyclerView recyclerTime,
      @NonNull View staffDivider, @NonNull View startView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull NestedScrollView timeNestedScroll,
      @NonNull ExpandableTextView tvDescription, @NonNull TextView tvLabelDescription,
      @NonNull TextView year) {
    this.rootView = rootView;
    this.calendarNestedScroll = calendarNestedScroll;
    this.calendarViewFlipper = calendarViewFlipper;
    this.containerDate = containerDate;
    this.labelRecommendedDates = labelRecommendedDates;
    this.month = month;
    this.nextButton = nextButton;
    this.recyclerCalendar = recyclerCalendar;
    this.recyclerDate = recyclerDate;
    this.recyclerRecommendedDates = recyclerRecommendedDates;
    this.recyclerStaff = recyclerStaff;
    this.recyclerTime = recyclerTime;
    this.staffDivider = staffDivider;
    this.startView = startView;
    this.swipeRefresh = swipeRefresh;
    this.timeNestedScroll = timeNestedScroll;
    this.tvDescription = tvDescription;
    this.tvLabelDescription = tvLabelDescription;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingCalendarBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and the caller must add it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingCalendarBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the inflated LinearLayout and not
    // parent. parent still lets the inflater build layout parameters, and addView does the
    // attaching only when asked.
    View root = inflater.inflate(R.layout.fragment_booking_calendar_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingCalendarBlueberryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any missing view breaks out of this block to the throw below, with id left at the first
    // absent id in lookup order. For example, if recycler_staff is absent, the nine lookups before
    // it have passed and id is R.id.recycler_staff.
    missingId: {
      id = R.id.calendar_nested_scroll;
      // Each assignment from findViewById casts the result to the declared type. A view that
      // exists with the right id but the wrong class throws ClassCastException and not the
      // missing-view message.
      NestedScrollView calendarNestedScroll = rootView.findViewById(id);
      if (calendarNestedScroll == null) {
        break missingId;
      }

      id = R.id.calendar_view_flipper;
      ViewFlipper calendarViewFlipper = rootView.findViewById(id);
      if (calendarViewFlipper == null) {
        break missingId;
      }

      id = R.id.container_date;
      LinearLayout containerDate = rootView.findViewById(id);
      if (containerDate == null) {
        break missingId;
      }

      id = R.id.label_recommended_dates;
      TextView labelRecommendedDates = rootView.findViewById(id);
      if (labelRecommendedDates == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.recycler_calendar;
      RecyclerView recyclerCalendar = rootView.findViewById(id);
      if (recyclerCalendar == null) {
        break missingId;
      }

      id = R.id.recycler_date;
      RecyclerView recyclerDate = rootView.findViewById(id);
      if (recyclerDate == null) {
        break missingId;
      }

      id = R.id.recycler_recommended_dates;
      RecyclerView recyclerRecommendedDates = rootView.findViewById(id);
      if (recyclerRecommendedDates == null) {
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

      id = R.id.staff_divider;
      // staffDivider and startView are declared as plain View, so any widget type with these ids
      // is accepted and only absence fails the check.
      View staffDivider = rootView.findViewById(id);
      if (staffDivider == null) {
        break missingId;
      }

      id = R.id.start_view;
      View startView = rootView.findViewById(id);
      if (startView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      // Typed as SwipeRefreshLayout, so a different widget under swipe_refresh fails with
      // ClassCastException and not the missing-view message.
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.time_nested_scroll;
      NestedScrollView timeNestedScroll = rootView.findViewById(id);
      if (timeNestedScroll == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      // Typed as the app's ExpandableTextView, so a plain TextView under tvDescription fails the
      // cast and not the null check.
      ExpandableTextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvLabelDescription;
      TextView tvLabelDescription = rootView.findViewById(id);
      if (tvLabelDescription == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      // The root is cast without a lookup. A root that is not a LinearLayout throws
      // ClassCastException here after all eighteen lookups have passed.
      return new FragmentBookingCalendarBlueberryBinding((LinearLayout) rootView,
          calendarNestedScroll, calendarViewFlipper, containerDate, labelRecommendedDates, month,
          nextButton, recyclerCalendar, recyclerDate, recyclerRecommendedDates, recyclerStaff,
          recyclerTime, staffDivider, startView, swipeRefresh, timeNestedScroll, tvDescription,
          tvLabelDescription, year);
    }
    // getResourceName turns the numeric id into its "package:id/name" form, so the message names
    // the missing view, for instance the recycler_staff entry in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
