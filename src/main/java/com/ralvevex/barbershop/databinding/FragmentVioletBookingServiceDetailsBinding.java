/*
 * Wraps the fragment_violet_booking_service_details layout, whose root is a FrameLayout, and
 * exposes thirteen of its views as final fields so callers need no lookups of their own. Both
 * inflate overloads turn the layout resource into a view tree and pass its root to bind. bind
 * finds each required view by id, casts it to its declared type, and only then builds the instance
 * through the private constructor. If a view is absent, bind stops at the first one in its lookup
 * order and throws a NullPointerException naming that id, so a partly filled binding is never
 * returned.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class FragmentVioletBookingServiceDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view given to bind, cast to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton buttonStartBooking;

  @NonNull
  public final AppCompatImageView imageViewService;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewServices;

  @NonNull
  public final AppCompatTextView textViewServiceDescription;

  @NonNull
  public final AppCompatTextView textViewServiceDescriptionTitle;

  @NonNull
  public final AppCompatTextView textViewServiceDuration;

  @NonNull
  public final AppCompatTextView textViewServiceLocation;

  @NonNull
  public final AppCompatTextView textViewServicePrice;

  @NonNull
  public final AppCompatTextView textViewServiceTitle;

  /**
   * Typed as LinearLayout, so text-view calls do not apply to it despite its name.
   */
  @NonNull
  public final LinearLayout textViewServiceTitleContainer;

  @NonNull
  public final AppCompatTextView textViewServiceType;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores the
   * references and checks nothing itself.
   */
  private FragmentVioletBookingServiceDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton buttonStartBooking, @NonNull AppCompatImageView imageViewService,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewServices,
      @NonNull AppCompatTextView textViewServiceDescription,
      @NonNull AppCompatTextView textViewServiceDescriptionTitle,
      @NonNull AppCompatTextView textViewServiceDuration,
      @NonNull AppCompatTextView textViewServiceLocation,
      @NonNull AppCompatTextView textViewServicePrice,
      @NonNull AppCompatTextView textViewServiceTitle,
      @NonNull LinearLayout textViewServiceTitleContainer,
      @NonNull AppCompatTextView textViewServiceType, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonStartBooking = buttonStartBooking;
    this.imageViewService = imageViewService;
    this.progressBar = progressBar;
    this.recyclerViewServices = recyclerViewServices;
    this.textViewServiceDescription = textViewServiceDescription;
    this.textViewServiceDescriptionTitle = textViewServiceDescriptionTitle;
    this.textViewServiceDuration = textViewServiceDuration;
    this.textViewServiceLocation = textViewServiceLocation;
    this.textViewServicePrice = textViewServicePrice;
    this.textViewServiceTitle = textViewServiceTitle;
    this.textViewServiceTitleContainer = textViewServiceTitleContainer;
    this.textViewServiceType = textViewServiceType;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVioletBookingServiceDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root from its XML
    // attributes; whoever adds the root later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVioletBookingServiceDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate with true would return the
    // parent rather than the layout root; the parent here only supplies layout params, and the
    // addView below does the attaching so bind gets the layout's own root.
    View root = inflater.inflate(R.layout.fragment_violet_booking_service_details, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null because addView is
      // called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVioletBookingServiceDetailsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out past the return, leaving id set to the view that was not found,
    // so the code after this block runs only on that path. Example: if imageViewService is absent,
    // id holds R.id.imageViewService and none of the later lookups run.
    missingId: {
      id = R.id.buttonStartBooking;
      // The cast throws ClassCastException if a view with this id exists but is not an
      // AppCompatButton; only an absent view leads to the named error below.
      AppCompatButton buttonStartBooking = (AppCompatButton) rootView.findViewById(id);
      if (buttonStartBooking == null) {
        break missingId;
      }

      id = R.id.imageViewService;
      AppCompatImageView imageViewService = (AppCompatImageView) rootView.findViewById(id);
      if (imageViewService == null) {
        break missingId;
      }

      // progressBar and toolbar use ids from com.ralvevex.app13166.R while the rest use this
      // package's R; the layout must declare views with those exact ids.
      id = com.ralvevex.app13166.R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewServices;
      RecyclerView recyclerViewServices = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewServices == null) {
        break missingId;
      }

      id = R.id.textViewServiceDescription;
      AppCompatTextView textViewServiceDescription = (AppCompatTextView) rootView.findViewById(id);
      if (textViewServiceDescription == null) {
        break missingId;
      }

      id = R.id.textViewServiceDescriptionTitle;
      AppCompatTextView textViewServiceDescriptionTitle = (AppCompatTextView) rootView.findViewById(id);
      if (textViewServiceDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.textViewServiceDuration;
      AppCompatTextView textViewServiceDuration = (AppCompatTextView) rootView.findViewById(id);
      if (textViewServiceDuration == null) {
        break missingId;
      }

      id = R.id.textViewServiceLocation;
      AppCompatTextView textViewServiceLocation = (AppCompatTextView) rootView.findViewById(id);
      if (textViewServiceLocation == null) {
        break missingId;
      }

      id = R.id.textViewServicePrice;
      AppCompatTextView textViewServicePrice = (AppCompatTextView) rootView.findViewById(id);
      if (textViewServicePrice == null) {
        break missingId;
      }

      id = R.id.textViewServiceTitle;
      AppCompatTextView textViewServiceTitle = (AppCompatTextView) rootView.findViewById(id);
      if (textViewServiceTitle == null) {
        break missingId;
      }

      id = R.id.textViewServiceTitleContainer;
      // The view with this id must be a LinearLayout, or the cast fails before the null check.
      LinearLayout textViewServiceTitleContainer = (LinearLayout) rootView.findViewById(id);
      if (textViewServiceTitleContainer == null) {
        break missingId;
      }

      id = R.id.textViewServiceType;
      AppCompatTextView textViewServiceType = (AppCompatTextView) rootView.findViewById(id);
      if (textViewServiceType == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all thirteen lookups succeed, so a layout with
      // a different root type fails here with ClassCastException.
      return new FragmentVioletBookingServiceDetailsBinding((FrameLayout) rootView,
          buttonStartBooking, imageViewService, progressBar, recyclerViewServices,
          textViewServiceDescription, textViewServiceDescriptionTitle, textViewServiceDuration,
          textViewServiceLocation, textViewServicePrice, textViewServiceTitle,
          textViewServiceTitleContainer, textViewServiceType, toolbar);
    }
    // Turns the numeric id into its full resource name for the message; getResourceName throws
    // Resources.NotFoundException instead if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
