/*
 * Holds typed references to the views of the booking-calendar layout so callers can use them
 * without repeating id lookups. A caller either inflates the layout through one of the inflate
 * overloads, which both end in bind, or passes an already inflated root straight to bind. bind
 * searches the root for each required id in a fixed order and hands the views to the private
 * constructor only once every one is found. Otherwise it throws with the name of the first id it
 * could not find. The resulting object does not change: every reference is final and set once.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class FragmentSubstanceBookingCalendarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The view fields are public and final, so fragment code reads them directly. None can be null
   * because the only constructor call comes after each lookup has succeeded.
   */
  @NonNull
  public final AppCompatButton buttonBook;

  @NonNull
  public final AppCompatImageButton buttonNextMonth;

  @NonNull
  public final AppCompatImageButton buttonPreviousMonth;

  @NonNull
  public final AppCompatAutoCompleteTextView editTextLocation;

  @NonNull
  public final AppCompatEditText editTextPeopleCount;

  @NonNull
  public final AppCompatImageView imageViewLocation;

  @NonNull
  public final LinearLayout layoutPeopleCount;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewDate;

  @NonNull
  public final RecyclerView recyclerViewRecommendedDate;

  @NonNull
  public final RecyclerView recyclerViewStaff;

  @NonNull
  public final RecyclerView recyclerViewTime;

  @NonNull
  public final AppCompatTextView textViewGoingWithSomeone;

  @NonNull
  public final AppCompatTextView textViewLocationLabel;

  @NonNull
  public final AppCompatTextView textViewMonthName;

  @NonNull
  public final AppCompatTextView textViewPeopleCount;

  @NonNull
  public final AppCompatTextView textViewToolbarTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarLayout;

  private FragmentSubstanceBookingCalendarBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton buttonBook, @NonNull AppCompatImageButton buttonNextMonth,
      @NonNull AppCompatImageButton buttonPreviousMonth,
      @NonNull AppCompatAutoCompleteTextView editTextLocation,
      @NonNull AppCompatEditText editTextPeopleCount,
      @NonNull AppCompatImageView imageViewLocation, @NonNull LinearLayout layoutPeopleCount,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewDate,
      @NonNull RecyclerView recyclerViewRecommendedDate, @NonNull RecyclerView recyclerViewStaff,
      @NonNull RecyclerView recyclerViewTime,
      @NonNull AppCompatTextView textViewGoingWithSomeone,
      @NonNull AppCompatTextView textViewLocationLabel, @NonNull AppCompatTextView textViewMonthName,
      @NonNull AppCompatTextView textViewPeopleCount,
      @NonNull AppCompatTextView textViewToolbarTitle, @NonNull Toolbar toolbar,
      @NonNull LinearLayout toolbarLayout) {
    this.rootView = rootView;
    this.buttonBook = buttonBook;
    this.buttonNextMonth = buttonNextMonth;
    this.buttonPreviousMonth = buttonPreviousMonth;
    this.editTextLocation = editTextLocation;
    this.editTextPeopleCount = editTextPeopleCount;
    this.imageViewLocation = imageViewLocation;
    this.layoutPeopleCount = layoutPeopleCount;
    this.progressBar = progressBar;
    this.recyclerViewDate = recyclerViewDate;
    this.recyclerViewRecommendedDate = recyclerViewRecommendedDate;
    this.recyclerViewStaff = recyclerViewStaff;
    this.recyclerViewTime = recyclerViewTime;
    this.textViewGoingWithSomeone = textViewGoingWithSomeone;
    this.textViewLocationLabel = textViewLocationLabel;
    this.textViewMonthName = textViewMonthName;
    this.textViewPeopleCount = textViewPeopleCount;
    this.textViewToolbarTitle = textViewToolbarTitle;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout and returns the root that bind received.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubstanceBookingCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for, so the root's
    // layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubstanceBookingCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params that suit it, but attachToRoot is always
    // false here. If it were true, inflate would return the parent instead of the layout's own
    // root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_substance_booking_calendar, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubstanceBookingCalendarBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one leaves the block and is reported by id.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the id that failed.
      // For example, with both buttonBook and buttonNextMonth absent, only buttonBook is reported.
      id = R.id.buttonBook;
      // findViewById searches the root and all its descendants and casts the result to the
      // declared type. A view with this id but another class therefore fails with
      // ClassCastException instead of the missing-view error.
      AppCompatButton buttonBook = rootView.findViewById(id);
      if (buttonBook == null) {
        break missingId;
      }

      id = R.id.buttonNextMonth;
      AppCompatImageButton buttonNextMonth = rootView.findViewById(id);
      if (buttonNextMonth == null) {
        break missingId;
      }

      id = R.id.buttonPreviousMonth;
      AppCompatImageButton buttonPreviousMonth = rootView.findViewById(id);
      if (buttonPreviousMonth == null) {
        break missingId;
      }

      id = R.id.editTextLocation;
      AppCompatAutoCompleteTextView editTextLocation = rootView.findViewById(id);
      if (editTextLocation == null) {
        break missingId;
      }

      id = R.id.editTextPeopleCount;
      AppCompatEditText editTextPeopleCount = rootView.findViewById(id);
      if (editTextPeopleCount == null) {
        break missingId;
      }

      id = R.id.imageViewLocation;
      AppCompatImageView imageViewLocation = rootView.findViewById(id);
      if (imageViewLocation == null) {
        break missingId;
      }

      id = R.id.layoutPeopleCount;
      LinearLayout layoutPeopleCount = rootView.findViewById(id);
      if (layoutPeopleCount == null) {
        break missingId;
      }

      // progressBar and toolbar are resolved from com.ralvevex.app13166.R and not from the
      // barbershop R, so renaming or moving those ids there changes what this lookup finds.
      id = com.ralvevex.app13166.R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewDate;
      RecyclerView recyclerViewDate = rootView.findViewById(id);
      if (recyclerViewDate == null) {
        break missingId;
      }

      id = R.id.recyclerViewRecommendedDate;
      RecyclerView recyclerViewRecommendedDate = rootView.findViewById(id);
      if (recyclerViewRecommendedDate == null) {
        break missingId;
      }

      id = R.id.recyclerViewStaff;
      RecyclerView recyclerViewStaff = rootView.findViewById(id);
      if (recyclerViewStaff == null) {
        break missingId;
      }

      id = R.id.recyclerViewTime;
      RecyclerView recyclerViewTime = rootView.findViewById(id);
      if (recyclerViewTime == null) {
        break missingId;
      }

      id = R.id.textViewGoingWithSomeone;
      AppCompatTextView textViewGoingWithSomeone = rootView.findViewById(id);
      if (textViewGoingWithSomeone == null) {
        break missingId;
      }

      id = R.id.textViewLocationLabel;
      AppCompatTextView textViewLocationLabel = rootView.findViewById(id);
      if (textViewLocationLabel == null) {
        break missingId;
      }

      id = R.id.textViewMonthName;
      AppCompatTextView textViewMonthName = rootView.findViewById(id);
      if (textViewMonthName == null) {
        break missingId;
      }

      id = R.id.textViewPeopleCount;
      AppCompatTextView textViewPeopleCount = rootView.findViewById(id);
      if (textViewPeopleCount == null) {
        break missingId;
      }

      id = R.id.textViewToolbarTitle;
      AppCompatTextView textViewToolbarTitle = rootView.findViewById(id);
      if (textViewToolbarTitle == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      LinearLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view. The root is cast to FrameLayout only
      // here, so a root of another class fails with ClassCastException after the children were
      // already found.
      return new FragmentSubstanceBookingCalendarBinding((FrameLayout) rootView, buttonBook,
          buttonNextMonth, buttonPreviousMonth, editTextLocation, editTextPeopleCount,
          imageViewLocation, layoutPeopleCount, progressBar, recyclerViewDate,
          recyclerViewRecommendedDate, recyclerViewStaff, recyclerViewTime,
          textViewGoingWithSomeone, textViewLocationLabel, textViewMonthName, textViewPeopleCount,
          textViewToolbarTitle, toolbar, toolbarLayout);
    }
    // getResourceName gives the full name in package:type/entry form, ending in
    // id/recyclerViewTime if that lookup was the one that failed. It throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying that name, so the message, and
    // not the exception type, tells which id broke.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
