/*
 * Binds the item_blueberry_booking_service layout, a CardView root holding a book-now button, a
 * service image, a RecyclerView for additional services and eight text views. The texts cover
 * title, type, description, old and current price, discount, duration and location. The inflate
 * overloads build the tree and pass it to bind, which looks up all eleven children by IDs from
 * this package's R in a fixed order. It hands them to the private constructor, and any missing
 * child stops binding with an exception.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemBlueberryBookingServiceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton buttonBookNow;

  @NonNull
  public final AppCompatImageView imageViewService;

  /**
   * This binding sets no adapter or layout manager on the RecyclerView; it only exposes the view.
   */
  @NonNull
  public final RecyclerView recyclerViewAdditionalServices;

  @NonNull
  public final AppCompatTextView textViewDescription;

  @NonNull
  public final AppCompatTextView textViewOldPrice;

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

  /**
   * The constructor is private, so instances come only from bind, which passes views after every
   * lookup has returned non-null.
   */
  private ItemBlueberryBookingServiceBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton buttonBookNow, @NonNull AppCompatImageView imageViewService,
      @NonNull RecyclerView recyclerViewAdditionalServices,
      @NonNull AppCompatTextView textViewDescription, @NonNull AppCompatTextView textViewOldPrice,
      @NonNull AppCompatTextView textViewServiceDiscount,
      @NonNull AppCompatTextView textViewServiceDuration,
      @NonNull AppCompatTextView textViewServiceLocation,
      @NonNull AppCompatTextView textViewServicePrice,
      @NonNull AppCompatTextView textViewServiceTitle,
      @NonNull AppCompatTextView textViewServiceType) {
    this.rootView = rootView;
    this.buttonBookNow = buttonBookNow;
    this.imageViewService = imageViewService;
    this.recyclerViewAdditionalServices = recyclerViewAdditionalServices;
    this.textViewDescription = textViewDescription;
    this.textViewOldPrice = textViewOldPrice;
    this.textViewServiceDiscount = textViewServiceDiscount;
    this.textViewServiceDuration = textViewServiceDuration;
    this.textViewServiceLocation = textViewServiceLocation;
    this.textViewServicePrice = textViewServicePrice;
    this.textViewServiceTitle = textViewServiceTitle;
    this.textViewServiceType = textViewServiceType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlueberryBookingServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent is passed, so the root's layout attributes are not turned into layout params
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlueberryBookingServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards; a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_blueberry_booking_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlueberryBookingServiceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. For example, if imageViewService is
    // absent, only buttonBookNow has been found and the exception names imageViewService, so any
    // later missing views are not reported.
    missingId: {
      id = R.id.buttonBookNow;
      AppCompatButton buttonBookNow = rootView.findViewById(id);
      if (buttonBookNow == null) {
        break missingId;
      }

      id = R.id.imageViewService;
      AppCompatImageView imageViewService = rootView.findViewById(id);
      if (imageViewService == null) {
        break missingId;
      }

      id = R.id.recyclerViewAdditionalServices;
      RecyclerView recyclerViewAdditionalServices = rootView.findViewById(id);
      if (recyclerViewAdditionalServices == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      AppCompatTextView textViewDescription = rootView.findViewById(id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewOldPrice;
      AppCompatTextView textViewOldPrice = rootView.findViewById(id);
      if (textViewOldPrice == null) {
        break missingId;
      }

      // The layout ID here is text_view_service_discount, unlike the camelCase IDs around it,
      // while the field keeps the camelCase name textViewServiceDiscount.
      id = R.id.text_view_service_discount;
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

      // The cast throws ClassCastException if the root is not a CardView.
      return new ItemBlueberryBookingServiceBinding((CardView) rootView, buttonBookNow,
          imageViewService, recyclerViewAdditionalServices, textViewDescription, textViewOldPrice,
          textViewServiceDiscount, textViewServiceDuration, textViewServiceLocation,
          textViewServicePrice, textViewServiceTitle, textViewServiceType);
    }
    // getResourceName turns id into the package:type/entry form; if the ID is not a known
    // resource, it throws Resources.NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
