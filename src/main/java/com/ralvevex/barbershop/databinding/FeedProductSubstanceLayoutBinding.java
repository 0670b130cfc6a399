/*
 * Binds feed_product_substance_layout to seven typed views: media container, photo, buy, name and
 * price texts, product container and a substance-style user info view. inflate puts the layout's
 * views into the given parent and then binds from that parent, so getRoot yields the parent. bind
 * checks each ID in turn and returns a binding only when every view exists. The first absent one
 * ends the search with a NullPointerException carrying its resource name.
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

public final class FeedProductSubstanceLayoutBinding implements ViewBinding {
/**
 * The view all lookups were made from; after inflate this is the parent that was passed in.
 */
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
public final SubstanceFeedUserInfoView userInfo;

private FeedProductSubstanceLayoutBinding(@NonNull View rootView,
    @NonNull CardView mediaContainer, @NonNull ImageView photo, @NonNull TextView productBuy,
    @NonNull ConstraintLayout productContainer, @NonNull TextView productName,
    @NonNull TextView productPrice, @NonNull SubstanceFeedUserInfoView userInfo) {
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
public static FeedProductSubstanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
    @NonNull ViewGroup parent) {
  // The annotation alone does not stop a null at run time, so this check fails fast before the
  // inflater is touched.
  if (parent == null) {
    throw new NullPointerException("parent");
  }
  // Attaches the inflated views directly to parent, which is why the following bind searches
  // parent rather than a returned child.
  inflater.inflate(R.layout.feed_product_substance_layout, parent);
  return bind(parent);
}

@NonNull
public static FeedProductSubstanceLayoutBinding bind(@NonNull View rootView) {
  int id;
  // The labeled block lets every failed lookup jump to the same error code below. Normal flow
  // cannot fall out of the block because it ends in a return.
  missingId: {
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

    // Only the integer value of this ID is compared during the search, so the R class it is read
    // through does not change the match.
    id = com.ralvevex.app13166.R.id.product_price;
    TextView productPrice = rootView.findViewById(id);
    if (productPrice == null) {
      break missingId;
    }

    id = R.id.user_info;
    SubstanceFeedUserInfoView userInfo = rootView.findViewById(id);
    if (userInfo == null) {
      break missingId;
    }

    return new FeedProductSubstanceLayoutBinding(rootView, mediaContainer, photo, productBuy,
        productContainer, productName, productPrice, userInfo);
  }
  // If photo is absent, media_container was already found, id holds R.id.photo and the message
  // ends with id/photo.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
