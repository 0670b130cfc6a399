/*
 * Holds typed references to the item_blueberry_drawer layout: its LinearLayout root, a text label
 * and a NotificationBadgeView. inflate builds the layout and passes the root to bind. bind takes
 * the container from the root itself and finds the two children by id, throwing with the missing
 * id's name if either is absent.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.NotificationBadgeView;

public final class ItemBlueberryDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final NotificationBadgeView notificationBadgeView;

  private ItemBlueberryDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView itemText,
      @NonNull NotificationBadgeView notificationBadgeView) {
    this.rootView = rootView;
    this.container = container;
    this.itemText = itemText;
    this.notificationBadgeView = notificationBadgeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlueberryDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlueberryDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_blueberry_drawer, parent, false);
    // Attaching needs a non-null parent; addView on a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlueberryDrawerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    missingId: {
      // The container is the root itself, cast rather than looked up, so no id is set for it and a
      // root that is not a LinearLayout fails with ClassCastException before any lookup.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.item_text;
      TextView itemText = rootView.findViewById(id);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.notification_badge_view;
      NotificationBadgeView notificationBadgeView = rootView.findViewById(id);
      if (notificationBadgeView == null) {
        break missingId;
      }

      // rootView and container are passed the same object, so getRoot() and container always refer
      // to one view.
      return new ItemBlueberryDrawerBinding((LinearLayout) rootView, container, itemText,
          notificationBadgeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
