/*
 * Holds typed references to the views of the booking-service-details layout, whose root is a
 * FrameLayout. Callers get an instance from inflate, which builds the view tree and hands it to
 * bind, or they call bind directly on a tree they already have. bind looks up each of the fourteen
 * child views by id and constructs the object only when every one is present; otherwise it throws,
 * naming the first view it could not find. All fields are final and set once in the private
 * constructor, so each instance stays tied to the one tree it was bound to.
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

public final class FragmentSubstanceBookingServiceDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as FrameLayout rather
   * than as a plain View.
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
  public final AppCompatTextView textViewServiceDiscount;

  @NonNull
  public final AppCompatTextView textViewServiceDuration;

  @NonNull
  public final AppCompatTextView textViewServiceLocation;

  @NonNull
  public final AppCompatTextView textViewServicePrice;

  @NonNull
  public final AppCompatTextView textViewServiceTitle;

  @NonNull
  public final AppCompatTextView textViewServiceType;

  @NonNull
  public final AppCompatTextView textViewToolbarTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarLayout;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private FragmentSubstanceBookingServiceDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton buttonStartBooking, @NonNull AppCompatImageView imageViewService,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewServices,
      @NonNull AppCompatTextView textViewServiceDescription,
      @NonNull AppCompatTextView textViewServiceDiscount,
      @NonNull AppCompatTextView textViewServiceDuration,
      @NonNull AppCompatTextView textViewServiceLocation,
      @NonNull AppCompatTextView textViewServicePrice, @NonNull AppCompatTextView textViewServiceTitle,
      @NonNull AppCompatTextView textViewServiceType,
      @NonNull AppCompatTextView textViewToolbarTitle, @NonNull Toolbar toolbar,
      @NonNull LinearLayout toolbarLayout) {
    this.rootView = rootView;
    this.buttonStartBooking = buttonStartBooking;
    this.imageViewService = imageViewService;
    this.progressBar = progressBar;
    this.recyclerViewServices = recyclerViewServices;
    this.textViewServiceDescription = textViewServiceDescription;
    this.textViewServiceDiscount = textViewServiceDiscount;
    this.textViewServiceDuration = textViewServiceDuration;
    this.textViewServiceLocation = textViewServiceLocation;
    this.textViewServicePrice = textViewServicePrice;
    this.textViewServiceTitle = textViewServiceTitle;
    this.textViewServiceType = textViewServiceType;
    this.textViewToolbarTitle = textViewToolbarTitle;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubstanceBookingServiceDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes from the XML are not resolved against any
    // container, and the caller must add getRoot() to the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubstanceBookingServiceDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when a parent is given, so the parent only supplies
    // LayoutParams and root stays the layout's own top view rather than the parent that inflate
    // returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_substance_booking_service_details, parent, false
);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubstanceBookingServiceDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block sends every failed lookup to one error path, with id still holding the id
    // that failed. Lookups run in field order, so the first absent view is the one reported. For
    // example, if buttonStartBooking is found but imageViewService is not, id equals
    // R.id.imageViewService when the block is left.
    missingId: {
      id = R.id.buttonStartBooking;
      // findViewById checks rootView itself and then its descendants. The result is assigned to
      // the declared type, so a view with this id but of another class fails with
      // ClassCastException instead of reaching the null check.
      AppCompatButton buttonStartBooking = rootView.findViewById(id);
      if (buttonStartBooking == null) {
        break missingId;
      }

      id = R.id.imageViewService;
      AppCompatImageView imageViewService = rootView.findViewById(id);
      if (imageViewService == null) {
        break missingId;
      }

      // Unlike most lookups here, this id is read from com.ralvevex.app13166.R; the toolbar lookup
      // below does the same.
      id = com.ralvevex.app13166.R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewServices;
      RecyclerView recyclerViewServices = rootView.findViewById(id);
      if (recyclerViewServices == null) {
        break missingId;
      }

      id = R.id.textViewServiceDescription;
      AppCompatTextView textViewServiceDescription = rootView.findViewById(id);
      if (textViewServiceDescription == null) {
        break missingId;
      }

      id = R.id.textViewServiceDiscount;
      AppCompatTextView textViewServiceDiscount = rootView.findViewById(id);
      if (textViewServiceDiscount == null) {
        break missingId;
      }

      id = R.id.textViewServiceDuration;
      AppCompatTextView textViewServiceDuration = rootView.findViewById(id);
      if (textViewServiceDuration == null) {
        break missingId;
      }

      id = R.id.textViewServiceLocation;
      AppCompatTextView textViewServiceLocation = rootView.findViewById(id);
      if (textViewServiceLocation == null) {
        break missingId;
      }

      id = R.id.textViewServicePrice;
      AppCompatTextView textViewServicePrice = rootView.findViewById(id);
      if (textViewServicePrice == null) {
        break missingId;
      }

      id = R.id.textViewServiceTitle;
      AppCompatTextView textViewServiceTitle = rootView.findViewById(id);
      if (textViewServiceTitle == null) {
        break missingId;
      }

      id = R.id.textViewServiceType;
      AppCompatTextView textViewServiceType = rootView.findViewById(id);
      if (textViewServiceType == null) {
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

      // Reaching this point means all fourteen lookups succeeded. The cast still throws
      // ClassCastException if the layout's top element is not a FrameLayout.
      return new FragmentSubstanceBookingServiceDetailsBinding((FrameLayout) rootView,
          buttonStartBooking, imageViewService, progressBar, recyclerViewServices,
          textViewServiceDescription, textViewServiceDiscount, textViewServiceDuration,
          textViewServiceLocation, textViewServicePrice, textViewServiceTitle, textViewServiceType,
          textViewToolbarTitle, toolbar, toolbarLayout);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message for
    // the case traced above ends in id/imageViewService.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception rather than returning null means callers of bind and inflate never
    // receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
