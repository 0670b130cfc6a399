/*
 * Wraps the blueberry-style feed booking layout and holds typed references to eight views found
 * inside it, so callers can fill in a booking card without repeated lookups. Callers get an
 * instance from inflate, which builds the view tree and passes it to bind, or by calling bind
 * directly on a tree that already exists. The root is a LinearLayout. All fields are final and are
 * set once by the private constructor, so a binding stays tied to one view tree.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.feed.blueberry.BlueberryFeedUserInfoView;

public final class FeedBookingBlueberryLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed as LinearLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bookNow;

  @NonNull
  public final TextView durationMoney;

  @NonNull
  public final CardView mediaContainer;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final ConstraintLayout productContainer;

  @NonNull
  public final TextView serviceDescription;

  @NonNull
  public final ImageView timeClock;

  @NonNull
  public final BlueberryFeedUserInfoView userInfo;

  private FeedBookingBlueberryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bookNow, @NonNull TextView durationMoney, @NonNull CardView mediaContainer,
      @NonNull ImageView photo, @NonNull ConstraintLayout productContainer,
      @NonNull TextView serviceDescription, @NonNull ImageView timeClock,
      @NonNull BlueberryFeedUserInfoView userInfo) {
    this.rootView = rootView;
    this.bookNow = bookNow;
    this.durationMoney = durationMoney;
    this.mediaContainer = mediaContainer;
    this.photo = photo;
    this.productContainer = productContainer;
    this.serviceDescription = serviceDescription;
    this.timeClock = timeClock;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedBookingBlueberryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedBookingBlueberryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // and leaves the adding to the next step. If attachToParent is true, parent must be non-null
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.feed_booking_blueberry_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedBookingBlueberryLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.book_now;
      TextView bookNow = rootView.findViewById(id);
      if (bookNow == null) {
        break missingId;
      }

      id = R.id.duration_money;
      TextView durationMoney = rootView.findViewById(id);
      if (durationMoney == null) {
        break missingId;
      }

      id = R.id.media_container;
      CardView mediaContainer = rootView.findViewById(id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.product_container;
      ConstraintLayout productContainer = rootView.findViewById(id);
      if (productContainer == null) {
        break missingId;
      }

      id = R.id.service_description;
      TextView serviceDescription = rootView.findViewById(id);
      if (serviceDescription == null) {
        break missingId;
      }

      id = R.id.time_clock;
      ImageView timeClock = rootView.findViewById(id);
      if (timeClock == null) {
        break missingId;
      }

      id = R.id.user_info;
      BlueberryFeedUserInfoView userInfo = rootView.findViewById(id);
      if (userInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and that check
      // happens only after every id has been found.
      return new FeedBookingBlueberryLayoutBinding((LinearLayout) rootView, bookNow,
          durationMoney, mediaContainer, photo, productContainer, serviceDescription, timeClock,
          userInfo);
    }
    // getResourceName turns the int id into a readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
