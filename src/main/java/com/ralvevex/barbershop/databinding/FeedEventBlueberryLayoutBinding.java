/*
 * Binds the nine views of the blueberry-style feed event layout: a description, time, place and
 * location views, and a details button, alongside the photo card and user info header. inflate
 * puts the layout into a required parent and binds to that parent, so getRoot returns the parent
 * rather than a new view. bind looks up the views in a fixed order. It either passes all of them
 * to the private constructor or throws naming the first one it could not find.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.feed.blueberry.BlueberryFeedUserInfoView;

public final class FeedEventBlueberryLayoutBinding implements ViewBinding {
  /**
   * Unlike the blueberry booking binding, the root is kept as a plain View with no cast, so bind
   * accepts a parent of any layout class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView detailsButton;

  @NonNull
  public final TextView eventDescription;

  /**
   * A LinearLayout kept apart from the place TextView; bind requires both.
   */
  @NonNull
  public final LinearLayout location;

  @NonNull
  public final CardView mediaContainer;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView place;

  @NonNull
  public final ConstraintLayout productContainer;

  @NonNull
  public final TextView time;

  @NonNull
  public final BlueberryFeedUserInfoView userInfo;

  private FeedEventBlueberryLayoutBinding(@NonNull View rootView,
      @NonNull TextView detailsButton, @NonNull TextView eventDescription,
      @NonNull LinearLayout location, @NonNull CardView mediaContainer, @NonNull ImageView photo,
      @NonNull TextView place, @NonNull ConstraintLayout productContainer, @NonNull TextView time,
      @NonNull BlueberryFeedUserInfoView userInfo) {
    this.rootView = rootView;
    this.detailsButton = detailsButton;
    this.eventDescription = eventDescription;
    this.location = location;
    this.mediaContainer = mediaContainer;
    this.photo = photo;
    this.place = place;
    this.productContainer = productContainer;
    this.time = time;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedEventBlueberryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit null check gives a clear message, since @NonNull is not enforced when the code
    // runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the event layout's content to parent.
    inflater.inflate(R.layout.feed_event_blueberry_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static FeedEventBlueberryLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.details_button;
      TextView detailsButton = rootView.findViewById(id);
      if (detailsButton == null) {
        break missingId;
      }

      id = R.id.event_description;
      TextView eventDescription = rootView.findViewById(id);
      if (eventDescription == null) {
        break missingId;
      }

      id = R.id.location;
      LinearLayout location = rootView.findViewById(id);
      if (location == null) {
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

      id = R.id.place;
      TextView place = rootView.findViewById(id);
      if (place == null) {
        break missingId;
      }

      id = R.id.product_container;
      ConstraintLayout productContainer = rootView.findViewById(id);
      if (productContainer == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.user_info;
      BlueberryFeedUserInfoView userInfo = rootView.findViewById(id);
      if (userInfo == null) {
        break missingId;
      }

      // All nine references are non-null here, matching the @NonNull annotations on the fields.
      return new FeedEventBlueberryLayoutBinding(rootView, detailsButton, eventDescription,
          location, mediaContainer, photo, place, productContainer, time, userInfo);
    }
    // Resolves the int id to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
