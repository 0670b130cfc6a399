/*
 * Binds the item_my_loyalty layout: a FrameLayout top view holding two text views, one for a
 * loyalty description and one for a value. inflate creates the layout and calls bind. bind finds
 * both texts by id and throws a NullPointerException naming whichever is absent first.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemMyLoyaltyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView loyaltyDescription;

  @NonNull
  public final TextView loyaltyValue;

  /**
   * Same FrameLayout as rootView. bind casts the top view rather than looking up a child.
   */
  @NonNull
  public final FrameLayout root;

  private ItemMyLoyaltyBinding(@NonNull FrameLayout rootView,
      @NonNull TextView loyaltyDescription, @NonNull TextView loyaltyValue,
      @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.loyaltyDescription = loyaltyDescription;
    this.loyaltyValue = loyaltyValue;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the top view, not the parent, because attaching is left to the explicit
    // addView below. That call requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_loyalty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyLoyaltyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The description is checked before the value, so with both absent the message names
    // loyalty_description.
    missingId: {
      id = R.id.loyalty_description;
      TextView loyaltyDescription = rootView.findViewById(id);
      if (loyaltyDescription == null) {
        break missingId;
      }

      id = R.id.loyalty_value;
      TextView loyaltyValue = rootView.findViewById(id);
      if (loyaltyValue == null) {
        break missingId;
      }

      // Throws ClassCastException if the top view is not a FrameLayout. Both lookups have already
      // passed by then.
      FrameLayout root = (FrameLayout) rootView;

      return new ItemMyLoyaltyBinding((FrameLayout) rootView, loyaltyDescription, loyaltyValue,
          root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
