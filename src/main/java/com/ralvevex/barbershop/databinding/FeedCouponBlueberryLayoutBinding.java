/*
 * Gives typed access to the six views of the blueberry-style feed coupon layout: a copy button,
 * detail and discount texts, an image inside a card, and the user info header. inflate fills a
 * parent the caller supplies with the layout and binds against it, so the parent becomes the root.
 * bind works on any tree that contains the six ids. Its user info view is the same class used by
 * the blueberry booking and event bindings.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.feed.blueberry.BlueberryFeedUserInfoView;

public final class FeedCouponBlueberryLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView copyButton;

  @NonNull
  public final TextView detailsText;

  @NonNull
  public final TextView discountAndType;

  /**
   * An AppCompatImageView rather than an ImageView, so the image view in the layout must be that
   * class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final CardView imageContainer;

  @NonNull
  public final BlueberryFeedUserInfoView userInfo;

  private FeedCouponBlueberryLayoutBinding(@NonNull View rootView, @NonNull TextView copyButton,
      @NonNull TextView detailsText, @NonNull TextView discountAndType,
      @NonNull AppCompatImageView image, @NonNull CardView imageContainer,
      @NonNull BlueberryFeedUserInfoView userInfo) {
    this.rootView = rootView;
    this.copyButton = copyButton;
    this.detailsText = detailsText;
    this.discountAndType = discountAndType;
    this.image = image;
    this.imageContainer = imageContainer;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedCouponBlueberryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check throws a NullPointerException naming parent before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.feed_coupon_blueberry_layout, parent);
    // Returns a binding rooted at parent itself, not at a new child view.
    return bind(parent);
  }

  @NonNull
  public static FeedCouponBlueberryLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.copyButton;
      TextView copyButton = rootView.findViewById(id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.detailsText;
      TextView detailsText = rootView.findViewById(id);
      if (detailsText == null) {
        break missingId;
      }

      id = R.id.discountAndType;
      TextView discountAndType = rootView.findViewById(id);
      if (discountAndType == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_container;
      CardView imageContainer = rootView.findViewById(id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.user_info;
      BlueberryFeedUserInfoView userInfo = rootView.findViewById(id);
      if (userInfo == null) {
        break missingId;
      }

      return new FeedCouponBlueberryLayoutBinding(rootView, copyButton, detailsText, discountAndType,
          image, imageContainer, userInfo);
    }
    // Throws NullPointerException, the same type the parent check uses, carrying the resolved
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
