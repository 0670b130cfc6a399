/*
 * Binds a booking service item: a ConstraintLayout root containing a card with image, title,
 * time-and-price text, discount and old-price labels, a placeholder image, an additional-services
 * section with its own RecyclerView, and a next button. The inflate overloads inflate the layout
 * and pass it to bind. bind resolves twelve children by id in a fixed order and throws on the
 * first one it cannot find. The root is exposed twice, through getRoot and through the root field,
 * both referring to the same object.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemBookingServiceBlueberryBinding implements ViewBinding {
  /**
   * The inflated layout's top view, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView additionalServices;

  @NonNull
  public final ImageView bookingServiceImage;

  @NonNull
  public final TextView bookingServiceTimePrice;

  @NonNull
  public final TextView bookingServiceTitle;

  /**
   * A CardView nested inside the ConstraintLayout root. It is a child found by id, not the root
   * itself.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView clock;

  /**
   * Container for the additional-services part. It is bound separately from the RecyclerView,
   * which holds the list entries.
   */
  @NonNull
  public final LinearLayout containerAdditionalServices;

  @NonNull
  public final TextView discountPercentLabel;

  /**
   * Bound like the other children. Click handling is left to the code that owns this binding.
   */
  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView oldPriceTextView;

  @NonNull
  public final ImageView placeholder;

  /**
   * Only located here. No adapter or layout manager is set by this class, so the caller must
   * attach them before it shows items.
   */
  @NonNull
  public final RecyclerView recyclerAdditionalServices;

  /**
   * The same object as rootView. It is not looked up by id but taken from the root in bind.
   */
  @NonNull
  public final ConstraintLayout root;

  private ItemBookingServiceBlueberryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView additionalServices, @NonNull ImageView bookingServiceImage,
      @NonNull TextView bookingServiceTimePrice, @NonNull TextView bookingServiceTitle,
      @NonNull CardView card, @NonNull ImageView clock,
      @NonNull LinearLayout containerAdditionalServices, @NonNull TextView discountPercentLabel,
      @NonNull Button nextButton, @NonNull TextView oldPriceTextView,
      @NonNull ImageView placeholder, @NonNull RecyclerView recyclerAdditionalServices,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.additionalServices = additionalServices;
    this.bookingServiceImage = bookingServiceImage;
    this.bookingServiceTimePrice = bookingServiceTimePrice;
    this.bookingServiceTitle = bookingServiceTitle;
    this.card = card;
    this.clock = clock;
    this.containerAdditionalServices = containerAdditionalServices;
    this.discountPercentLabel = discountPercentLabel;
    this.nextButton = nextButton;
    this.oldPriceTextView = oldPriceTextView;
    this.placeholder = placeholder;
    this.recyclerAdditionalServices = recyclerAdditionalServices;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingServiceBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingServiceBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params to the root without attaching it. attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_booking_service_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingServiceBlueberryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Twelve lookups run in declaration order, from additional_services to
    // recycler_additional_services. The first null breaks out, so later views are not checked and
    // only that one id is reported.
    missingId: {
      id = R.id.additional_services;
      TextView additionalServices = rootView.findViewById(id);
      if (additionalServices == null) {
        break missingId;
      }

      id = R.id.booking_service_image;
      ImageView bookingServiceImage = rootView.findViewById(id);
      if (bookingServiceImage == null) {
        break missingId;
      }

      id = R.id.booking_service_time_price;
      TextView bookingServiceTimePrice = rootView.findViewById(id);
      if (bookingServiceTimePrice == null) {
        break missingId;
      }

      id = R.id.booking_service_title;
      TextView bookingServiceTitle = rootView.findViewById(id);
      if (bookingServiceTitle == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.clock;
      ImageView clock = rootView.findViewById(id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.container_additional_services;
      LinearLayout containerAdditionalServices = rootView.findViewById(id);
      if (containerAdditionalServices == null) {
        break missingId;
      }

      id = R.id.discountPercentLabel;
      TextView discountPercentLabel = rootView.findViewById(id);
      if (discountPercentLabel == null) {
        break missingId;
      }

      id = R.id.next_button;
      // Each lookup also fixes the expected class. A view with this id that is not a Button throws
      // ClassCastException at the assignment, not the missing-view error.
      Button nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.oldPriceTextView;
      TextView oldPriceTextView = rootView.findViewById(id);
      if (oldPriceTextView == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.placeholder;
      ImageView placeholder = rootView.findViewById(id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.recycler_additional_services;
      RecyclerView recyclerAdditionalServices = rootView.findViewById(id);
      if (recyclerAdditionalServices == null) {
        break missingId;
      }

      // The root field is filled by casting the root view, so it can never be missing. A
      // non-ConstraintLayout root fails here with ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // rootView and root are passed as the same instance, so getRoot() and the root field are
      // interchangeable.
      return new ItemBookingServiceBlueberryBinding((ConstraintLayout) rootView, additionalServices,
          bookingServiceImage, bookingServiceTimePrice, bookingServiceTitle, card, clock,
          containerAdditionalServices, discountPercentLabel, nextButton, oldPriceTextView,
          placeholder, recyclerAdditionalServices, root);
    }
    // Only the break path arrives here. id then names the view that was absent, and it is turned
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
