/*
 * Turns the cart blueberry item layout into one object holding typed references to its views. The
 * root is a LinearLayout, and the SwipeLayout is a child looked up by id. Both inflate overloads
 * load R.layout.item_cart_blueberry and hand the tree to bind. bind checks twelve ids in a fixed
 * order and reuses the root itself for productRoot. Construction happens only after every lookup
 * has passed, so all thirteen public and private view fields are non-null.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.ItemPickerView;
import com.ralvevex.barbershop.view.PositiveNumberPicker;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public final class ItemCartBlueberryBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; bind casts the given view to that type, so the layout
   * root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemPickerView cartCharacteristicPicker;

  @NonNull
  public final CardView cartCv;

  @NonNull
  public final TextView cartIngredientsTitle;

  @NonNull
  public final TextView cartProductOldPrice;

  @NonNull
  public final ImageView cartProductPhoto;

  @NonNull
  public final TextView cartProductPrice;

  /**
   * A descendant found by id, not the root; swipe behaviour therefore applies only to that
   * subtree.
   */
  @NonNull
  public final SwipeLayout cartProductSwipeLayout;

  @NonNull
  public final TextView cartProductTitle;

  /**
   * The view with id counter_view must be a PositiveNumberPicker or a subclass, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final PositiveNumberPicker counterView;

  @NonNull
  public final ImageView placeholder;

  /**
   * Holds the same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final LinearLayout productRoot;

  @NonNull
  public final FrameLayout removeFromCartButton;

  @NonNull
  public final RecyclerView subProductsRecycler;

  /**
   * Private; bind is the only caller and supplies a found view for every parameter.
   */
  private ItemCartBlueberryBinding(@NonNull LinearLayout rootView,
      @NonNull ItemPickerView cartCharacteristicPicker, @NonNull CardView cartCv,
      @NonNull TextView cartIngredientsTitle, @NonNull TextView cartProductOldPrice,
      @NonNull ImageView cartProductPhoto, @NonNull TextView cartProductPrice,
      @NonNull SwipeLayout cartProductSwipeLayout, @NonNull TextView cartProductTitle,
      @NonNull PositiveNumberPicker counterView, @NonNull ImageView placeholder,
      @NonNull LinearLayout productRoot, @NonNull FrameLayout removeFromCartButton,
      @NonNull RecyclerView subProductsRecycler) {
    this.rootView = rootView;
    this.cartCharacteristicPicker = cartCharacteristicPicker;
    this.cartCv = cartCv;
    this.cartIngredientsTitle = cartIngredientsTitle;
    this.cartProductOldPrice = cartProductOldPrice;
    this.cartProductPhoto = cartProductPhoto;
    this.cartProductPrice = cartProductPrice;
    this.cartProductSwipeLayout = cartProductSwipeLayout;
    this.cartProductTitle = cartProductTitle;
    this.counterView = counterView;
    this.placeholder = placeholder;
    this.productRoot = productRoot;
    this.removeFromCartButton = removeFromCartButton;
    this.subProductsRecycler = subProductsRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_* attributes are not resolved, and the caller attaches the
   * returned view.
   */
  @NonNull
  public static ItemCartBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root that bind expects. If attachToParent is
    // true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_cart_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order of the fields, except productRoot. Example: if cart_cv is missing,
   * the block exits right after cartCharacteristicPicker is found, and the message names cart_cv.
   */
  @NonNull
  public static ItemCartBlueberryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cartCharacteristicPicker;
      ItemPickerView cartCharacteristicPicker = rootView.findViewById(id);
      if (cartCharacteristicPicker == null) {
        break missingId;
      }

      id = R.id.cart_cv;
      CardView cartCv = rootView.findViewById(id);
      if (cartCv == null) {
        break missingId;
      }

      id = R.id.cart_ingredients_title;
      TextView cartIngredientsTitle = rootView.findViewById(id);
      if (cartIngredientsTitle == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.cart_product_old_price;
      TextView cartProductOldPrice = rootView.findViewById(id);
      if (cartProductOldPrice == null) {
        break missingId;
      }

      id = R.id.cart_product_photo;
      ImageView cartProductPhoto = rootView.findViewById(id);
      if (cartProductPhoto == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.cart_product_price;
      TextView cartProductPrice = rootView.findViewById(id);
      if (cartProductPrice == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.cartProductSwipeLayout;
      SwipeLayout cartProductSwipeLayout = rootView.findViewById(id);
      if (cartProductSwipeLayout == null) {
        break missingId;
      }

      id = R.id.cart_product_title;
      TextView cartProductTitle = rootView.findViewById(id);
      if (cartProductTitle == null) {
        break missingId;
      }

      id = R.id.counter_view;
      PositiveNumberPicker counterView = rootView.findViewById(id);
      if (counterView == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.placeholder;
      ImageView placeholder = rootView.findViewById(id);
      if (placeholder == null) {
        break missingId;
      }

      // No lookup and no null check here: the root is the product root. The cast throws
      // ClassCastException for any other root class.
      LinearLayout productRoot = (LinearLayout) rootView;

      // Bound as FrameLayout, so the view with this id must be a FrameLayout or a subclass.
      id = R.id.removeFromCartButton;
      FrameLayout removeFromCartButton = rootView.findViewById(id);
      if (removeFromCartButton == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.sub_products_recycler;
      RecyclerView subProductsRecycler = rootView.findViewById(id);
      if (subProductsRecycler == null) {
        break missingId;
      }

      // Runs only after all twelve id lookups have returned non-null views.
      return new ItemCartBlueberryBinding((LinearLayout) rootView, cartCharacteristicPicker,
          cartCv, cartIngredientsTitle, cartProductOldPrice, cartProductPhoto, cartProductPrice,
          cartProductSwipeLayout, cartProductTitle, counterView, placeholder, productRoot,
          removeFromCartButton, subProductsRecycler);
    }
    // The id left by the failed step is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
