/*
 * Gives typed access to the views of the fragment_booking_calendar_violet layout: a LinearLayout
 * root holding a background view, two arrow images, a ViewFlipper, three RecyclerViews, labels, an
 * expandable description and a button. The inflate overloads inflate the layout and pass its root
 * to bind. bind finds each required child by id in a fixed order and hands them to the private
 * constructor. A missing child stops bind with a NullPointerException naming that id. Unlike the
 * substance calendar binding, the root is a plain LinearLayout, and there is no toolbar, card or
 * staff label field.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.ExpandableTextView;

public final class FragmentBookingCalendarVioletBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts it to LinearLayout, so a layout with a different root
   * type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so any element carrying this id satisfies bind.
   */
  @NonNull
  public final View backgroundView;

  @NonNull
  public final ImageView calendarArrowLeft;

  @NonNull
  public final ImageView calendarArrowRight;

  @NonNull
  public final LinearLayout calendarTitleContainer;

  @NonNull
  public final ViewFlipper calendarViewFlipper;

  @NonNull
  public final FrameLayout containerDates;

  @NonNull
  public final LinearLayout containerRecyclersDates;

  @NonNull
  public final TextView emptyLabel;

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

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ExpandableTextView tvDescription;

  @NonNull
  public final TextView tvLabelDescription;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private FragmentBookingCalendarVioletBinding(@NonNull LinearLayout rootView,
      @NonNull View backgroundView, @NonNull ImageView calendarArrowLeft,
      @NonNull ImageView calendarArrowRight, @NonNull LinearLayout calendarTitleContainer,
      @NonNull ViewFlipper calendarViewFlipper, @NonNull FrameLayout containerDates,
      @NonNull LinearLayout containerRecyclersDates, @NonNull TextView emptyLabel,
      @NonNull TextView month, @NonNull NestedScrollView nestedScroll, @NonNull Button nextButton,
      @NonNull RecyclerView recyclerDate, @NonNull RecyclerView recyclerStaff,
      @NonNull RecyclerView recyclerTime, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull ExpandableTextView tvDescription, @NonNull TextView tvLabelDescription) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.calendarArrowLeft = calendarArrowLeft;
    this.calendarArrowRight = calendarArrowRight;
    this.calendarTitleContainer = calendarTitleContainer;
    this.calendarViewFlipper = calendarViewFlipper;
    this.containerDates = containerDates;
    this.containerRecyclersDates = containerRecyclersDates;
    this.emptyLabel = emptyLabel;
    this.month = month;
    this.nestedScroll = nestedScroll;
    this.nextButton = nextButton;
    this.recyclerDate = recyclerDate;
    this.recyclerStaff = recyclerStaff;
    this.recyclerTime = recyclerTime;
    this.swipeRefresh = swipeRefresh;
    this.tvDescription = tvDescription;
    this.tvLabelDescription = tvLabelDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is used, so the root stays detached and has no layout parameters from a container.
   */
  @NonNull
  public static FragmentBookingCalendarVioletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false so that bind works on the layout's root, not on
   * the parent; attaching happens afterwards only on request. In that case a null parent makes
   * addView throw.
   */
  @NonNull
  public static FragmentBookingCalendarVioletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_booking_calendar_violet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in field order, starting with background_view. If every view up to month is
   * found and nested_scroll is absent, the block is left with id equal to R.id.nested_scroll, and
   * the thrown message names nested_scroll. Views after the first missing one are never looked up.
   */
  @NonNull
  public static FragmentBookingCalendarVioletBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    // Labelled block: a break skips the return and drops to the exception code, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.background_view;
      View backgroundView = rootView.findViewById(id);
      if (backgroundView == null) {
        break missingId;
      }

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

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The element with this id must be an ExpandableTextView or a subclass; a plain TextView
      // would fail the assignment with a ClassCastException.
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

      // Every lookup passed, so all arguments are non-null; the cast here is the only check on the
      // root's type.
      return new FragmentBookingCalendarVioletBinding((LinearLayout) rootView, backgroundView,
          calendarArrowLeft, calendarArrowRight, calendarTitleContainer, calendarViewFlipper,
          containerDates, containerRecyclersDates, emptyLabel, month, nestedScroll, nextButton,
          recyclerDate, recyclerStaff, recyclerTime, swipeRefresh, tvDescription,
          tvLabelDescription);
    }
    // Resolves the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
