/*
 * Holds typed references to the event home screen views, all children of a MotionLayout root.
 * inflate creates the tree and passes it to bind, which finds each of the eight child views by ID
 * and fails with a named error on the first one missing. Only after every lookup succeeds is the
 * root cast and the instance built. Callers reach the views through the public final fields and
 * attach the tree through getRoot.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class FragmentEventHomeScreenBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final AppCompatButton buttonBuy;

  /**
   * Typed as plain View, so bind accepts whatever widget carries the description ID, and callers
   * must cast it to use anything beyond View methods.
   */
  @NonNull
  public final View description;

  @NonNull
  public final LinearLayout details;

  @NonNull
  public final AppCompatTextView textViewDate;

  @NonNull
  public final AppCompatTextView textViewDescription;

  @NonNull
  public final AppCompatTextView textViewDuration;

  @NonNull
  public final AppCompatTextView textViewPrice;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final AppCompatTextView textViewType;

  /**
   * Private, so instances come only from bind, after all eight lookups have returned non-null
   * views.
   */
  private FragmentEventHomeScreenBinding(@NonNull MotionLayout rootView,
      @NonNull AppCompatButton buttonBuy, @NonNull View description, @NonNull LinearLayout details,
      @NonNull AppCompatTextView textViewDate, @NonNull AppCompatTextView textViewDescription,
      @NonNull AppCompatTextView textViewDuration, @NonNull AppCompatTextView textViewPrice,
      @NonNull AppCompatTextView textViewTitle, @NonNull AppCompatTextView textViewType) {
    this.rootView = rootView;
    this.buttonBuy = buttonBuy;
    this.description = description;
    this.details = details;
    this.textViewDate = textViewDate;
    this.textViewDescription = textViewDescription;
    this.textViewDuration = textViewDuration;
    this.textViewPrice = textViewPrice;
    this.textViewTitle = textViewTitle;
    this.textViewType = textViewType;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventHomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the add below is the only attach step; when attachToParent is
    // true, a non-null parent is required because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_event_home_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventHomeScreenBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.buttonBuy;
      AppCompatButton buttonBuy = rootView.findViewById(id);
      if (buttonBuy == null) {
        break missingId;
      }

      id = R.id.description;
      View description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.details;
      LinearLayout details = rootView.findViewById(id);
      if (details == null) {
        break missingId;
      }

      id = R.id.textViewDate;
      AppCompatTextView textViewDate = rootView.findViewById(id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      AppCompatTextView textViewDescription = rootView.findViewById(id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewDuration;
      AppCompatTextView textViewDuration = rootView.findViewById(id);
      if (textViewDuration == null) {
        break missingId;
      }

      id = R.id.textViewPrice;
      AppCompatTextView textViewPrice = rootView.findViewById(id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewType;
      AppCompatTextView textViewType = rootView.findViewById(id);
      if (textViewType == null) {
        break missingId;
      }

      // The root cast runs only after every lookup succeeds; a root that is not a MotionLayout
      // throws ClassCastException instead of the missing-view error.
      return new FragmentEventHomeScreenBinding((MotionLayout) rootView, buttonBuy, description,
          details, textViewDate, textViewDescription, textViewDuration, textViewPrice, textViewTitle,
          textViewType);
    }
    // id still holds the last ID tried, for example R.id.textViewPrice if that lookup failed, and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
