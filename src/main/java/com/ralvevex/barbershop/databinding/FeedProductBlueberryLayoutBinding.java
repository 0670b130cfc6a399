/*
 * Binds feed_product_blueberry_layout to seven typed views: media container, photo, buy, name and
 * price texts, product container and user info. inflate attaches the layout's views to the given
 * parent and then calls bind on that parent, so the parent becomes the root. bind resolves every
 * ID in a fixed order. It either returns a fully populated binding or throws a
 * NullPointerException naming the first ID it could not find.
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
import com.ralvevex.barbershop.view.feed.blueberry.BlueberryFeedUserInfoView;

public final class FeedProductBlueberryLayoutBinding implements ViewBinding {
/**
 * The view the lookups were made from; after inflate this is the parent that was passed in.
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
public final BlueberryFeedUserInfoView userInfo;

private FeedProductBlueberryLayoutBinding(@NonNull View rootView,
    @NonNull CardView mediaContainer, @NonNull ImageView photo, @NonNull TextView productBuy,
    @NonNull ConstraintLayout productContainer, @NonNull TextView productName,
    @NonNull TextView productPrice, @NonNull BlueberryFeedUserInfoView userInfo) {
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
public static FeedProductBlueberryLayoutBinding inflate(@NonNull LayoutInflater inflater,
    @NonNull ViewGroup parent) {
  if (parent == null) {
    throw new NullPointerException("parent");
  }
  // bind must run after this call, since before it the parent holds none of the views being looked
  // up.
  inflater.inflate(R.layout.feed_product_blueberry_layout, parent);
  return bind(parent);
}

@NonNull
public static FeedProductBlueberryLayoutBinding bind(@NonNull View rootView) {
  int id;
  missingId: {
    // The assignment casts findViewById's result to the declared type. A view with this ID but
    // another class therefore throws ClassCastException instead of reaching the missing-ID path.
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

    // Lookups match by integer value, so only the value of this field matters, not the R class it
    // is read through.
    id = com.ralvevex.app13166.R.id.product_price;
    TextView productPrice = rootView.findViewById(id);
    if (productPrice == null) {
      break missingId;
    }

    id = R.id.user_info;
    BlueberryFeedUserInfoView userInfo = rootView.findViewById(id);
    if (userInfo == null) {
      break missingId;
    }

    return new FeedProductBlueberryLayoutBinding(rootView, mediaContainer, photo, productBuy,
        productContainer, productName, productPrice, userInfo);
  }
  // This point is reached only by a break. getResourceName turns the int left in id into its full
  // resource name for the message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
