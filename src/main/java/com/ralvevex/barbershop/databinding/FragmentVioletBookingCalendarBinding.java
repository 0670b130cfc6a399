/*
 * Holds typed references to the views of the fragment_violet_booking_calendar layout, so callers
 * reach them as fields instead of looking up ids themselves. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up each of the 17 child views by id and, only if
 * every one is found, passes them with the root to the private constructor. The resulting binding
 * stores references only; it sets no listeners and holds no other state.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * The constructor is private, so instances come only from bind, and every public field of a
 * binding is therefore non-null.
 */
public final class FragmentVioletBookingCalendarBinding implements ViewBinding {
  /**
   * The layout root that all other fields sit under. It is kept private and exposed only through
   * getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatButton buttonBook;

  @NonNull
  public final AppCompatImageButton buttonNextMonth;

  @NonNull
  public final AppCompatImageButton buttonPreviousMonth;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final AppCompatAutoCompleteTextView editTextLocation;

  @NonNull
  public final AppCompatEditText editTextPeopleCount;

  @NonNull
  public final LinearLayout peopleCountLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewDate;

  @NonNull
  public final RecyclerView recyclerViewStaff;

  @NonNull
  public final RecyclerView recyclerViewTime;

  @NonNull
  public final AppCompatTextView textViewLocationLabel;

  @NonNull
  public final AppCompatTextView textViewMonthName;

  @NonNull
  public final AppCompatTextView textViewPeopleCount;

  @NonNull
  public final AppCompatTextView textViewPeopleCountLabel;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only stores what bind found. It does no lookups or null checks of its own and relies on bind
   * having resolved every view first.
   */
  private FragmentVioletBookingCalendarBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatButton buttonBook,
      @NonNull AppCompatImageButton buttonNextMonth,
      @NonNull AppCompatImageButton buttonPreviousMonth, @NonNull LinearLayout dateLayout,
      @NonNull AppCompatAutoCompleteTextView editTextLocation,
      @NonNull AppCompatEditText editTextPeopleCount,
      @NonNull LinearLayout peopleCountLayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerViewDate, @NonNull RecyclerView recyclerViewStaff,
      @NonNull RecyclerView recyclerViewTime, @NonNull AppCompatTextView textViewLocationLabel,
      @NonNull AppCompatTextView textViewMonthName, @NonNull AppCompatTextView textViewPeopleCount,
      @NonNull AppCompatTextView textViewPeopleCountLabel, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonBook = buttonBook;
    this.buttonNextMonth = buttonNextMonth;
    this.buttonPreviousMonth = buttonPreviousMonth;
    this.dateLayout = dateLayout;
    this.editTextLocation = editTextLocation;
    this.editTextPeopleCount = editTextPeopleCount;
    this.peopleCountLayout = peopleCountLayout;
    this.progressBar = progressBar;
    this.recyclerViewDate = recyclerViewDate;
    this.recyclerViewStaff = recyclerViewStaff;
    this.recyclerViewTime = recyclerViewTime;
    this.textViewLocationLabel = textViewLocationLabel;
    this.textViewMonthName = textViewMonthName;
    this.textViewPeopleCount = textViewPeopleCount;
    this.textViewPeopleCountLabel = textViewPeopleCountLabel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVioletBookingCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no ViewGroup to build layout params for the root, and
    // the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVioletBookingCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, even when attachToParent is true. Here parent only
    // supplies layout params, and the branch below adds the root itself. With true, inflate would
    // return parent instead of the layout root, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_violet_booking_calendar, parent, false);
    if (attachToParent) {
      // parent is marked nullable, but it must be non-null whenever attachToParent is true, or
      // this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVioletBookingCalendarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id for the error message.
    int id;
    // Example: if every view but buttonNextMonth is present, the third check breaks out with id =
    // R.id.buttonNextMonth. None of the later lookups run, and the error below names only that id,
    // even if other views are missing too.
    missingId: {
      id = R.id.appBarLayout;
      // findViewById searches rootView and all its descendants. Its result is assigned to the
      // declared type, so a view that has this id but a different class throws ClassCastException
      // here rather than being treated as missing.
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.buttonBook;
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

      id = R.id.dateLayout;
      LinearLayout dateLayout = rootView.findViewById(id);
      if (dateLayout == null) {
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

      id = R.id.peopleCountLayout;
      LinearLayout peopleCountLayout = rootView.findViewById(id);
      if (peopleCountLayout == null) {
        break missingId;
      }

      // progressBar is looked up through com.ralvevex.app13166.R rather than the barbershop R,
      // so its id comes from that other resource class.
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

      id = R.id.textViewPeopleCountLabel;
      AppCompatTextView textViewPeopleCountLabel = rootView.findViewById(id);
      if (textViewPeopleCountLabel == null) {
        break missingId;
      }

      // toolbar, like progressBar, takes its id from com.ralvevex.app13166.R; both classes
      // must resolve to the id used in the layout or bind fails here.
      id = com.ralvevex.app13166.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all 17 lookups succeed. A root of another type
      // therefore surfaces as ClassCastException, not as the missing-view error.
      return new FragmentVioletBookingCalendarBinding((FrameLayout) rootView, appBarLayout,
          buttonBook, buttonNextMonth, buttonPreviousMonth, dateLayout, editTextLocation,
          editTextPeopleCount, peopleCountLayout, progressBar, recyclerViewDate, recyclerViewStaff,
          recyclerViewTime, textViewLocationLabel, textViewMonthName, textViewPeopleCount,
          textViewPeopleCountLabel, toolbar);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/name
    // text, such as one ending in id/buttonNextMonth, which makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
