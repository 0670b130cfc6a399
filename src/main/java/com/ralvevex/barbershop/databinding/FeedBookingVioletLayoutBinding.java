/*
 * Binds the violet-style feed booking layout, whose nine views hold duration and price in separate
 * text fields and add a divider and an info container. inflate places the layout's content into
 * the supplied parent and binds against that parent, which becomes the root. bind can also wrap an
 * existing tree. The private constructor stores every reference in a final field, so a binding
 * never changes which views it points at.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.feed.violet.VioletFeedUserInfoView;

public final class FeedBookingVioletLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView bookNow;

  @NonNull
  public final LinearLayout containerInfo;

  @NonNull
  public final TextView duration;

  /**
   * Typed as plain View, so a widget of any class carrying the line_divider id satisfies the
   * lookup.
   */
  @NonNull
  public final View lineDivider;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView price;

  /**
   * A LinearLayout here, while the blueberry and substance booking bindings type product_container
   * as a ConstraintLayout. A layout whose product_container is of another class fails with a
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final LinearLayout productContainer;

  @NonNull
  public final TextView serviceDescription;

  @NonNull
  public final VioletFeedUserInfoView userInfo;

  private FeedBookingVioletLayoutBinding(@NonNull View rootView, @NonNull TextView bookNow,
      @NonNull LinearLayout containerInfo, @NonNull TextView duration, @NonNull View lineDivider,
      @NonNull ImageView photo, @NonNull TextView price, @NonNull LinearLayout productContainer,
      @NonNull TextView serviceDescription, @NonNull VioletFeedUserInfoView userInfo) {
    this.rootView = rootView;
    this.bookNow = bookNow;
    this.containerInfo = containerInfo;
    this.duration = duration;
    this.lineDivider = lineDivider;
    this.photo = photo;
    this.price = price;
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
  public static FeedBookingVioletLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null explicitly, because the annotation alone does not stop a null at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated content to parent. Nothing from the call is kept, since bind looks up
    // the views from parent.
    inflater.inflate(R.layout.feed_booking_violet_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static FeedBookingVioletLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.book_now;
      TextView bookNow = rootView.findViewById(id);
      if (bookNow == null) {
        break missingId;
      }

      id = R.id.container_info;
      LinearLayout containerInfo = rootView.findViewById(id);
      if (containerInfo == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = rootView.findViewById(id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.line_divider;
      View lineDivider = rootView.findViewById(id);
      if (lineDivider == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.product_container;
      LinearLayout productContainer = rootView.findViewById(id);
      if (productContainer == null) {
        break missingId;
      }

      id = R.id.service_description;
      TextView serviceDescription = rootView.findViewById(id);
      if (serviceDescription == null) {
        break missingId;
      }

      id = R.id.user_info;
      VioletFeedUserInfoView userInfo = rootView.findViewById(id);
      if (userInfo == null) {
        break missingId;
      }

      // Reached only when all nine lookups have returned a view.
      return new FeedBookingVioletLayoutBinding(rootView, bookNow, containerInfo, duration,
          lineDivider, photo, price, productContainer, serviceDescription, userInfo);
    }
    // If price were the first missing view, id would hold the price id and the message would carry
    // its resolved resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
