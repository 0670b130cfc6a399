/*
 * Binds feed_product_violet_layout to seven typed views: media container, photo, buy, name and
 * price texts, product container and a violet-style user info view. inflate attaches the layout to
 * a caller's parent and hands that parent to bind. bind finds each view in a fixed order and
 * builds the binding only if none is missing. A missing view raises a NullPointerException naming
 * its ID, and the fields never change after construction.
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
import com.ralvevex.barbershop.view.feed.violet.VioletFeedUserInfoView;

public final class FeedProductVioletLayoutBinding implements ViewBinding {
@NonNull
private final View rootView;

@NonNull
public final CardView mediaContainer;

@NonNull
public final ImageView photo;

@NonNull
public final TextView productBuy;

@NonNull
public final ConstraintLayout productContainer;

@NonNull
public final TextView productName;

@NonNull
public final TextView productPrice;

@NonNull
public final VioletFeedUserInfoView userInfo;

/**
 * Private: bind is the only way to get an instance, and it passes only views it actually found.
 */
private FeedProductVioletLayoutBinding(@NonNull View rootView, @NonNull CardView mediaContainer,
    @NonNull ImageView photo, @NonNull TextView productBuy,
    @NonNull ConstraintLayout productContainer, @NonNull TextView productName,
    @NonNull TextView productPrice, @NonNull VioletFeedUserInfoView userInfo) {
  this.rootView = rootView;
  this.mediaContainer = mediaContainer;
  this.photo = photo;
  this.productBuy = productBuy;
  this.productContainer = productContainer;
  this.productName = productName;
  this.productPrice = productPrice;
  this.userInfo = userInfo;
}

@Override
@NonNull
public View getRoot() {
  return rootView;
}

@NonNull
public static FeedProductVioletLayoutBinding inflate(@NonNull LayoutInflater inflater,
    @NonNull ViewGroup parent) {
  // A null parent is rejected explicitly because @NonNull is not enforced at run time.
  if (parent == null) {
    throw new NullPointerException("parent");
  }
  // With a non-null root the inflated views are added to parent, so parent later serves as the
  // binding's root view.
  inflater.inflate(R.layout.feed_product_violet_layout, parent);
  return bind(parent);
}

@NonNull
public static FeedProductVioletLayoutBinding bind(@NonNull View rootView) {
  int id;
  missingId: {
    // Searches rootView and its descendants and takes a single match. If two views share this ID,
    // only one of them is bound.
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

    id = R.id.product_buy;
    TextView productBuy = rootView.findViewById(id);
    if (productBuy == null) {
      break missingId;
    }

    id = R.id.product_container;
    ConstraintLayout productContainer = rootView.findViewById(id);
    if (productContainer == null) {
      break missingId;
    }

    id = R.id.product_name;
    TextView productName = rootView.findViewById(id);
    if (productName == null) {
      break missingId;
    }

    // The search compares integer IDs, so the R class this field is read from matters only for the
    // value it holds.
    id = com.ralvevex.app13166.R.id.product_price;
    TextView productPrice = rootView.findViewById(id);
    if (productPrice == null) {
      break missingId;
    }

    id = R.id.user_info;
    VioletFeedUserInfoView userInfo = rootView.findViewById(id);
    if (userInfo == null) {
      break missingId;
    }

    return new FeedProductVioletLayoutBinding(rootView, mediaContainer, photo, productBuy,
        productContainer, productName, productPrice, userInfo);
  }
  // Reached only through a break. If product_name were missing, id would hold R.id.product_name
  // and the message would end with id/product_name.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
