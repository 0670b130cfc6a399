/*
 * Binds the views of the feed_event_substance_layout resource to typed final fields, so callers
 * reach each child without looking it up again. inflate adds the layout's views into the given
 * parent and passes that parent to bind. bind looks up each required id beneath the root in a
 * fixed order and builds the object only when every lookup succeeds. The first id that is absent
 * stops binding with a NullPointerException naming that id, so any instance that is returned holds
 * all eight child views.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.feed.substance.SubstanceFeedUserInfoView;

public final class FeedEventSubstanceLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView detailsButton;

  @NonNull
  public final TextView eventDescription;

  @NonNull
  public final TextView eventTimePlace;

  @NonNull
  public final FrameLayout location;

  @NonNull
  public final CardView mediaContainer;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final ConstraintLayout productContainer;

  @NonNull
  public final SubstanceFeedUserInfoView userInfo;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private FeedEventSubstanceLayoutBinding(@NonNull View rootView, @NonNull TextView detailsButton,
      @NonNull TextView eventDescription, @NonNull TextView eventTimePlace,
      @NonNull FrameLayout location, @NonNull CardView mediaContainer, @NonNull ImageView photo,
      @NonNull ConstraintLayout productContainer, @NonNull SubstanceFeedUserInfoView userInfo) {
    this.rootView = rootView;
    this.detailsButton = detailsButton;
    this.eventDescription = eventDescription;
    this.eventTimePlace = eventTimePlace;
    this.location = location;
    this.mediaContainer = mediaContainer;
    this.photo = photo;
    this.productContainer = productContainer;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedEventSubstanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent", because the call below attaches into parent and bind
    // then uses it as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, LayoutInflater adds the inflated views to parent. The returned view is
    // ignored because bind searches parent directly.
    inflater.inflate(R.layout.feed_event_substance_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static FeedEventSubstanceLayoutBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress, so when the block is left early it still names
    // the view that was not found.
    int id;
    // Each null result breaks out of this labelled block, and only a pass through every check
    // reaches the return. For example, if details_button is found but event_description is not,
    // the break leaves id equal to R.id.event_description.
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

      id = R.id.event_time_place;
      TextView eventTimePlace = rootView.findViewById(id);
      if (eventTimePlace == null) {
        break missingId;
      }

      id = R.id.location;
      FrameLayout location = rootView.findViewById(id);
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

      id = R.id.product_container;
      ConstraintLayout productContainer = rootView.findViewById(id);
      if (productContainer == null) {
        break missingId;
      }

      id = R.id.user_info;
      SubstanceFeedUserInfoView userInfo = rootView.findViewById(id);
      if (userInfo == null) {
        break missingId;
      }

      return new FeedEventSubstanceLayoutBinding(rootView, detailsButton, eventDescription,
          eventTimePlace, location, mediaContainer, photo, productContainer, userInfo);
    }
    // getResourceName turns the int id into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
