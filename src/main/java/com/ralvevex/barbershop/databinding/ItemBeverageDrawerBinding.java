/*
 * Binds the item_beverage_drawer layout, whose ConstraintLayout root holds a text, an icon and a
 * NotificationBadgeView. The inflate overloads build the tree and pass it to bind, which finds the
 * three children by ID in order. The icon ID comes from com.ralvevex.app13166.R and the other two
 * IDs come from this package's R.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.NotificationBadgeView;

public final class ItemBeverageDrawerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemText;

  @NonNull
  public final AppCompatImageView navigationIconImageView;

  @NonNull
  public final NotificationBadgeView notificationBadgeView;

  /**
   * This is the same object as rootView; bind sets both from the root view rather than by a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  private ItemBeverageDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemText,
      @NonNull AppCompatImageView navigationIconImageView,
      @NonNull NotificationBadgeView notificationBadgeView, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.itemText = itemText;
    this.navigationIconImageView = navigationIconImageView;
    this.notificationBadgeView = notificationBadgeView;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBeverageDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBeverageDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards; when attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.item_beverage_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBeverageDrawerBinding bind(@NonNull View rootView) {
    int id;
    // Only the three children are checked, and the first one missing leaves its ID in id; for
    // example, the message names notification_badge_view when the text and icon are found but the
    // badge is not.
    missingId: {
      id = R.id.item_text;
      AppCompatTextView itemText = rootView.findViewById(id);
      if (itemText == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.navigationIconImageView;
      AppCompatImageView navigationIconImageView = rootView.findViewById(id);
      if (navigationIconImageView == null) {
        break missingId;
      }

      id = R.id.notification_badge_view;
      NotificationBadgeView notificationBadgeView = rootView.findViewById(id);
      if (notificationBadgeView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ItemBeverageDrawerBinding((ConstraintLayout) rootView, itemText,
          navigationIconImageView, notificationBadgeView, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
