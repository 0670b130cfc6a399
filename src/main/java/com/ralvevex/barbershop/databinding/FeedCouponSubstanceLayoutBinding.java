/*
 * Keeps the same six-view shape as the blueberry coupon binding but is wired to the substance
 * coupon layout and its substance user info header. A caller passes a non-null parent to inflate,
 * which inflates the layout into it and then runs bind on that parent. bind can also be used on
 * its own for a tree that is already built. Every field is final and is set only on bind's success
 * path.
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
import com.ralvevex.barbershop.view.feed.substance.SubstanceFeedUserInfoView;

public final class FeedCouponSubstanceLayoutBinding implements ViewBinding {
  /**
   * Whatever view bind was given; after inflate this is the parent that was passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView copyButton;

  @NonNull
  public final TextView detailsText;

  @NonNull
  public final TextView discountAndType;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final CardView imageContainer;

  /**
   * The header view class from the substance feed package, and the last view bind checks.
   */
  @NonNull
  public final SubstanceFeedUserInfoView userInfo;

  private FeedCouponSubstanceLayoutBinding(@NonNull View rootView, @NonNull TextView copyButton,
      @NonNull TextView detailsText, @NonNull TextView discountAndType,
      @NonNull AppCompatImageView image, @NonNull CardView imageContainer,
      @NonNull SubstanceFeedUserInfoView userInfo) {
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
  public static FeedCouponSubstanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent stops here with a message naming it, since the annotation does not guard at
    // runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null parent attaches the result, so after this line parent contains the
    // coupon views.
    inflater.inflate(R.layout.feed_coupon_substance_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static FeedCouponSubstanceLayoutBinding bind(@NonNull View rootView) {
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
      SubstanceFeedUserInfoView userInfo = rootView.findViewById(id);
      if (userInfo == null) {
        break missingId;
      }

      return new FeedCouponSubstanceLayoutBinding(rootView, copyButton, detailsText, discountAndType,
          image, imageContainer, userInfo);
    }
    // getResourceName itself throws Resources.NotFoundException if the view's resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
