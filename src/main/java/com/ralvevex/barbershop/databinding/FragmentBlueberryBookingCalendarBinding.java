/*
 * Binds the views of the fragment_blueberry_booking_calendar layout to typed final fields, so
 * callers reach them without their own lookups. Both inflate overloads inflate the layout and hand
 * the root to bind. bind looks up thirteen child views by id in a fixed order, and either builds
 * the binding or throws naming the first id it did not find. Once built, the instance only holds
 * references, and getRoot returns the FrameLayout at the top of the tree.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class FragmentBlueberryBookingCalendarBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout. bind casts it to FrameLayout, so a layout whose root is
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton buttonContinue;

  @NonNull
  public final AppCompatImageButton buttonLocation;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final AppCompatAutoCompleteTextView editTextLocation;

  @NonNull
  public final AppCompatEditText editTextPeopleCount;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewCalendar;

  @NonNull
  public final RecyclerView recyclerViewStaff;

  @NonNull
  public final AppCompatTextView textViewFillLocation;

  @NonNull
  public final AppCompatTextView textViewFillPeopleCount;

  @NonNull
  public final AppCompatTextView textViewPeopleCount;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null. The fields are never reassigned after this.
   */
  private FragmentBlueberryBookingCalendarBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton buttonContinue, @NonNull AppCompatImageButton buttonLocation,
      @NonNull View divider1, @NonNull View divider2,
      @NonNull AppCompatAutoCompleteTextView editTextLocation,
      @NonNull AppCompatEditText editTextPeopleCount, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerViewCalendar, @NonNull RecyclerView recyclerViewStaff,
      @NonNull AppCompatTextView textViewFillLocation,
      @NonNull AppCompatTextView textViewFillPeopleCount,
      @NonNull AppCompatTextView textViewPeopleCount, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.buttonLocation = buttonLocation;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.editTextLocation = editTextLocation;
    this.editTextPeopleCount = editTextPeopleCount;
    this.progressBar = progressBar;
    this.recyclerViewCalendar = recyclerViewCalendar;
    this.recyclerViewStaff = recyclerViewStaff;
    this.textViewFillLocation = textViewFillLocation;
    this.textViewFillPeopleCount = textViewFillPeopleCount;
    this.textViewPeopleCount = textViewPeopleCount;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same view that was passed to bind, unchanged, typed as FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attaching. With a null parent
   * the inflater gives the root no layout params from a parent.
   */
  @NonNull
  public static FragmentBlueberryBookingCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the parent only supplies layout params, then adds the
   * root itself when attachToParent is true. In that case parent must be non-null, because addView
   * is called on it.
   */
  @NonNull
  public static FragmentBlueberryBookingCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_blueberry_booking_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, not just the result of inflate. It returns a
   * complete binding or throws NullPointerException; it never returns a partial one.
   */
  @NonNull
  public static FragmentBlueberryBookingCalendarBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each break jumps past the return to the throw below, with id still holding the view just
    // looked up. Lookups stop at the first miss, so a layout lacking both divider1 and toolbar
    // reports only divider1.
    missingId: {
      id = R.id.buttonContinue;
      AppCompatButton buttonContinue = rootView.findViewById(id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.buttonLocation;
      AppCompatImageButton buttonLocation = rootView.findViewById(id);
      if (buttonLocation == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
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

      id = com.ralvevex.app13166.R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewCalendar;
      RecyclerView recyclerViewCalendar = rootView.findViewById(id);
      if (recyclerViewCalendar == null) {
        break missingId;
      }

      id = R.id.recyclerViewStaff;
      RecyclerView recyclerViewStaff = rootView.findViewById(id);
      if (recyclerViewStaff == null) {
        break missingId;
      }

      id = R.id.textViewFillLocation;
      AppCompatTextView textViewFillLocation = rootView.findViewById(id);
      if (textViewFillLocation == null) {
        break missingId;
      }

      id = R.id.textViewFillPeopleCount;
      AppCompatTextView textViewFillPeopleCount = rootView.findViewById(id);
      if (textViewFillPeopleCount == null) {
        break missingId;
      }

      id = R.id.textViewPeopleCount;
      AppCompatTextView textViewPeopleCount = rootView.findViewById(id);
      if (textViewPeopleCount == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view. The cast assumes the layout's root is
      // a FrameLayout.
      return new FragmentBlueberryBookingCalendarBinding((FrameLayout) rootView, buttonContinue,
          buttonLocation, divider1, divider2, editTextLocation, editTextPeopleCount, progressBar,
          recyclerViewCalendar, recyclerViewStaff, textViewFillLocation, textViewFillPeopleCount,
          textViewPeopleCount, toolbar);
    }
    // getResourceName turns the int id into a package:type/entry string, for example
    // package:id/toolbar, so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
