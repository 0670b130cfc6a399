/*
 * Holds typed references to the seven views of the substance-style feed booking layout. inflate
 * adds the layout's content straight into a parent the caller supplies and then binds against that
 * parent, so the binding's root is the parent itself. bind can also be called on any existing tree
 * that contains the seven ids. The private constructor sets the fields once.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.feed.substance.SubstanceFeedUserInfoView;

public final class FeedBookingSubstanceLayoutBinding implements ViewBinding {
  /**
   * A plain View rather than a specific layout class, since bind stores whatever view it is given
   * without a cast.
   */
  @NonNull
  private final View rootView;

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
  public final SubstanceFeedUserInfoView userInfo;

  private FeedBookingSubstanceLayoutBinding(@NonNull View rootView, @NonNull TextView bookNow,
      @NonNull TextView durationMoney, @NonNull CardView mediaContainer, @NonNull ImageView photo,
      @NonNull ConstraintLayout productContainer, @NonNull TextView serviceDescription,
      @NonNull SubstanceFeedUserInfoView userInfo) {
    this.rootView = rootView;
    this.bookNow = bookNow;
    this.durationMoney = durationMoney;
    this.mediaContainer = mediaContainer;
    this.photo = photo;
    this.productContainer = productContainer;
    this.serviceDescription = serviceDescription;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedBookingSubstanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so this check fails fast with the
    // message parent instead of passing null to the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent. Its return value is
    // ignored because binding is done against parent.
    inflater.inflate(R.layout.feed_booking_substance_layout, parent);
    // Because bind receives parent, getRoot later returns that same parent, and the id lookups run
    // over all of parent's children, not only the ones just inflated.
    return bind(parent);
  }

  @NonNull
  public static FeedBookingSubstanceLayoutBinding bind(@NonNull View rootView) {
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

      id = R.id.user_info;
      SubstanceFeedUserInfoView userInfo = rootView.findViewById(id);
      if (userInfo == null) {
        break missingId;
      }

      return new FeedBookingSubstanceLayoutBinding(rootView, bookNow, durationMoney, mediaContainer,
          photo, productContainer, serviceDescription, userInfo);
    }
    // For a missing product_container, for example, the message ends with its resource name in
    // package:id/product_container form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
