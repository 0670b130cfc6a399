/*
 * Holds typed references to the views of the booking home screen layout, whose top element is a
 * MotionLayout. The inflate overloads build the tree from R.layout.fragment_booking_home_screen
 * and pass its root to bind. bind finds the ten child views by id in a fixed order and throws on
 * the first one it cannot find. Otherwise it hands them to the private constructor.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class FragmentBookingHomeScreenBinding implements ViewBinding {
  /**
   * Narrowed to MotionLayout because bind casts the root to it; any other top-level element makes
   * bind throw ClassCastException once all lookups have succeeded.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final View backgroundViewHeader;

  @NonNull
  public final AppCompatButton buttonBookNow;

  @NonNull
  public final AppCompatTextView textViewDescription;

  @NonNull
  public final AppCompatTextView textViewDuration;

  @NonNull
  public final AppCompatTextView textViewLocation;

  @NonNull
  public final AppCompatTextView textViewPageCounter;

  @NonNull
  public final AppCompatTextView textViewPrice;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final AppCompatTextView textViewType;

  private FragmentBookingHomeScreenBinding(@NonNull MotionLayout rootView,
      @NonNull View backgroundView, @NonNull View backgroundViewHeader,
      @NonNull AppCompatButton buttonBookNow, @NonNull AppCompatTextView textViewDescription,
      @NonNull AppCompatTextView textViewDuration, @NonNull AppCompatTextView textViewLocation,
      @NonNull AppCompatTextView textViewPageCounter, @NonNull AppCompatTextView textViewPrice,
      @NonNull AppCompatTextView textViewTitle, @NonNull AppCompatTextView textViewType) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.backgroundViewHeader = backgroundViewHeader;
    this.buttonBookNow = buttonBookNow;
    this.textViewDescription = textViewDescription;
    this.textViewDuration = textViewDuration;
    this.textViewLocation = textViewLocation;
    this.textViewPageCounter = textViewPageCounter;
    this.textViewPrice = textViewPrice;
    this.textViewTitle = textViewTitle;
    this.textViewType = textViewType;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to supply layout params.
   */
  @NonNull
  public static FragmentBookingHomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params. Attaching happens below so that bind receives the
    // inflated MotionLayout and not the parent. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_booking_home_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches beneath rootView in the order of the fields; id is set to each id just before its
   * lookup, so when a lookup returns null the break leaves it pointing at that missing view.
   */
  @NonNull
  public static FragmentBookingHomeScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The two background views are taken as plain View with no cast, so any view type at these
      // ids is accepted and only their presence is checked.
      id = R.id.backgroundView;
      View backgroundView = rootView.findViewById(id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.backgroundViewHeader;
      View backgroundViewHeader = rootView.findViewById(id);
      if (backgroundViewHeader == null) {
        break missingId;
      }

      // These casts need the views at these ids to be AppCompatButton or AppCompatTextView
      // instances or subclasses at runtime, otherwise ClassCastException is thrown instead of the
      // missing-view error.
      id = R.id.buttonBookNow;
      AppCompatButton buttonBookNow = (AppCompatButton) rootView.findViewById(id);
      if (buttonBookNow == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      AppCompatTextView textViewDescription = (AppCompatTextView) rootView.findViewById(id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewDuration;
      AppCompatTextView textViewDuration = (AppCompatTextView) rootView.findViewById(id);
      if (textViewDuration == null) {
        break missingId;
      }

      id = R.id.textViewLocation;
      AppCompatTextView textViewLocation = (AppCompatTextView) rootView.findViewById(id);
      if (textViewLocation == null) {
        break missingId;
      }

      id = R.id.textViewPageCounter;
      AppCompatTextView textViewPageCounter = (AppCompatTextView) rootView.findViewById(id);
      if (textViewPageCounter == null) {
        break missingId;
      }

      id = R.id.textViewPrice;
      AppCompatTextView textViewPrice = (AppCompatTextView) rootView.findViewById(id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = (AppCompatTextView) rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewType;
      AppCompatTextView textViewType = (AppCompatTextView) rootView.findViewById(id);
      if (textViewType == null) {
        break missingId;
      }

      // All ten lookups succeeded; only now is the root cast to MotionLayout.
      return new FragmentBookingHomeScreenBinding((MotionLayout) rootView, backgroundView,
          backgroundViewHeader, buttonBookNow, textViewDescription, textViewDuration,
          textViewLocation, textViewPageCounter, textViewPrice, textViewTitle, textViewType);
    }
    // Example: if textViewPrice is missing, id still equals R.id.textViewPrice, and the thrown
    // message ends with that id's resource name, whose entry is textViewPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
