/*
 * Binds the drawer item layout item_substance_drawer, exposing its icon, its text, a notification
 * badge and a guideline view. The root ConstraintLayout is held twice, as the private root and as
 * the public container field, because bind assigns the cast root to both. Lookups run in the order
 * guideline, icon, item_text, notification_badge_view. The first lookup that returns null stops
 * binding with a NullPointerException that carries the resource name of that id.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.NotificationBadgeView;

public final class ItemSubstanceDrawerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View guideline;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final NotificationBadgeView notificationBadgeView;

  private ItemSubstanceDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull View guideline, @NonNull ImageView icon,
      @NonNull TextView itemText, @NonNull NotificationBadgeView notificationBadgeView) {
    this.rootView = rootView;
    this.container = container;
    this.guideline = guideline;
    this.icon = icon;
    this.itemText = itemText;
    this.notificationBadgeView = notificationBadgeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubstanceDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubstanceDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; it is attached by the explicit addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_substance_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubstanceDrawerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // container is not looked up, because it is the root itself, so getRoot() and container
      // return the same object. A root that is not a ConstraintLayout fails at this cast with
      // ClassCastException, before any child lookup runs.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.guideline;
      // guideline is kept as a plain View, so any view class carrying this id passes the lookup.
      View guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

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
      // The generic result of findViewById is assigned to NotificationBadgeView. A view with this
      // id but of another class therefore fails with ClassCastException instead of the
      // missing-view message.
      NotificationBadgeView notificationBadgeView = rootView.findViewById(id);
      if (notificationBadgeView == null) {
        break missingId;
      }

      return new ItemSubstanceDrawerBinding((ConstraintLayout) rootView, container, guideline, icon,
          itemText, notificationBadgeView);
    }
    // Example: if icon is absent, the guideline check passed, id was then set to R.id.icon, and
    // the exception message names the icon resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
