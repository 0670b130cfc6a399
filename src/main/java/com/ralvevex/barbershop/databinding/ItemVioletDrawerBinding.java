/*
 * Binds the item_violet_drawer layout: a LinearLayout root with an icon ImageView, an item text
 * TextView and a NotificationBadgeView. inflate creates the tree and delegates to bind, which
 * takes the root as container and then finds the three children in order. The first child that
 * cannot be found stops binding with a NullPointerException naming its resource id, so a partial
 * binding is never returned.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.NotificationBadgeView;

public final class ItemVioletDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root returned by getRoot, assigned in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final NotificationBadgeView notificationBadgeView;

  private ItemVioletDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView icon, @NonNull TextView itemText,
      @NonNull NotificationBadgeView notificationBadgeView) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
    this.itemText = itemText;
    this.notificationBadgeView = notificationBadgeView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVioletDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVioletDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_violet_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVioletDrawerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // No lookup is needed for container, so it cannot trigger the missing-view exception; only
      // the cast can fail here.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.item_text;
      TextView itemText = rootView.findViewById(id);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.notification_badge_view;
      // The generic findViewById result is cast to NotificationBadgeView at this assignment, so a
      // view with this id of another class throws ClassCastException rather than the missing-view
      // error.
      NotificationBadgeView notificationBadgeView = rootView.findViewById(id);
      if (notificationBadgeView == null) {
        break missingId;
      }

      return new ItemVioletDrawerBinding((LinearLayout) rootView, container, icon, itemText,
          notificationBadgeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
