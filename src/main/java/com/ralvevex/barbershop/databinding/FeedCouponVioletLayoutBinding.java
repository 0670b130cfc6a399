/*
 * Holds typed references to the six views of the violet coupon layout and differs from the other
 * coupon bindings only in the layout it inflates and its VioletFeedUserInfoView header. inflate
 * requires a parent, inflates the layout into it and binds to that parent, which getRoot then
 * returns. bind can also be called directly. On success it hands every view found to the private
 * constructor, and on failure it throws rather than returning a partly filled binding.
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
import com.ralvevex.barbershop.view.feed.violet.VioletFeedUserInfoView;

public final class FeedCouponVioletLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView copyButton;

  @NonNull
  public final TextView detailsText;

  @NonNull
  public final TextView discountAndType;

  /**
   * bind assigns the view it finds to this type, so the image view in the layout must be an
   * AppCompatImageView.
   */
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final CardView imageContainer;

  @NonNull
  public final VioletFeedUserInfoView userInfo;

  private FeedCouponVioletLayoutBinding(@NonNull View rootView, @NonNull TextView copyButton,
      @NonNull TextView detailsText, @NonNull TextView discountAndType,
      @NonNull AppCompatImageView image, @NonNull CardView imageContainer,
      @NonNull VioletFeedUserInfoView userInfo) {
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
  public static FeedCouponVioletLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards against a null parent at runtime, where the annotation has no effect.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.feed_coupon_violet_layout, parent);
    // bind runs on parent, so any views parent held before inflation are searched too.
    return bind(parent);
  }

  @NonNull
  public static FeedCouponVioletLayoutBinding bind(@NonNull View rootView) {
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
      VioletFeedUserInfoView userInfo = rootView.findViewById(id);
      if (userInfo == null) {
        break missingId;
      }

      return new FeedCouponVioletLayoutBinding(rootView, copyButton, detailsText, discountAndType,
          image, imageContainer, userInfo);
    }
    // Converts the failing int id into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
