/*
 * Binds the item_substance_booking_service layout, a CardView root holding a ShapeableImageView
 * and six AppCompatTextViews. Either inflate overload inflates the layout and passes the root to
 * bind. bind looks up all seven children by ID in the order the fields are declared. The first
 * missing child stops the process with a NullPointerException that carries its resource name. When
 * every lookup succeeds, the views are stored in public final fields that callers read directly,
 * and getRoot returns the card itself.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemSubstanceBookingServiceBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to CardView only after all seven lookups succeed.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeableImageView imageViewService;

  /**
   * textViewDiscount and textViewServiceDiscount are separate views with separate IDs, and each
   * must exist for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView textViewDiscount;

  @NonNull
  public final AppCompatTextView textViewServiceDiscount;

  @NonNull
  public final AppCompatTextView textViewServiceDuration;

  @NonNull
  public final AppCompatTextView textViewServicePrice;

  @NonNull
  public final AppCompatTextView textViewServiceTitle;

  @NonNull
  public final AppCompatTextView textViewServiceType;

  private ItemSubstanceBookingServiceBinding(@NonNull CardView rootView,
      @NonNull ShapeableImageView imageViewService, @NonNull AppCompatTextView textViewDiscount,
      @NonNull AppCompatTextView textViewServiceDiscount,
      @NonNull AppCompatTextView textViewServiceDuration,
      @NonNull AppCompatTextView textViewServicePrice,
      @NonNull AppCompatTextView textViewServiceTitle,
      @NonNull AppCompatTextView textViewServiceType) {
    this.rootView = rootView;
    this.imageViewService = imageViewService;
    this.textViewDiscount = textViewDiscount;
    this.textViewServiceDiscount = textViewServiceDiscount;
    this.textViewServiceDuration = textViewServiceDuration;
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
  public static ItemSubstanceBookingServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attaching. The root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubstanceBookingServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the CardView root is returned. A true attachToParent makes
    // addView run on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.item_substance_booking_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubstanceBookingServiceBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each ID is stored in id before its lookup, so a break leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.imageViewService;
      ShapeableImageView imageViewService = rootView.findViewById(id);
      if (imageViewService == null) {
        break missingId;
      }

      // Order matters for reporting. If both textViewDiscount and textViewServiceType are absent,
      // only textViewDiscount is named, because it is looked up second and the block exits at
      // once.
      id = R.id.textViewDiscount;
      AppCompatTextView textViewDiscount = rootView.findViewById(id);
      if (textViewDiscount == null) {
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

      // A root that is not a CardView fails this cast with a ClassCastException, which is checked
      // only after every child was found.
      return new ItemSubstanceBookingServiceBinding((CardView) rootView, imageViewService,
          textViewDiscount, textViewServiceDiscount, textViewServiceDuration, textViewServicePrice,
          textViewServiceTitle, textViewServiceType);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry, which makes
    // the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
