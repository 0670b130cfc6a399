/*
 * Holds the substance alerts badge: a root frame with a count text view and a circle frame. Calls
 * flow one way, from either inflate overload into bind. bind is the only caller of the private
 * constructor, so every instance has all three views set.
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

public final class LayoutSubstanceAlertsBadgeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView viewAlertCountTextview;

  @NonNull
  public final FrameLayout viewAlertRedCircle;

  private LayoutSubstanceAlertsBadgeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView viewAlertCountTextview, @NonNull FrameLayout viewAlertRedCircle) {
    this.rootView = rootView;
    this.viewAlertCountTextview = viewAlertCountTextview;
    this.viewAlertRedCircle = viewAlertRedCircle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubstanceAlertsBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout attributes from the XML are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubstanceAlertsBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_substance_alerts_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubstanceAlertsBadgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_alert_count_textview;
      // Lookups run in field order: if both views were absent, the message would name
      // view_alert_count_textview, the first one checked.
      TextView viewAlertCountTextview = rootView.findViewById(id);
      if (viewAlertCountTextview == null) {
        break missingId;
      }

      id = R.id.view_alert_red_circle;
      FrameLayout viewAlertRedCircle = rootView.findViewById(id);
      if (viewAlertRedCircle == null) {
        break missingId;
      }

      return new LayoutSubstanceAlertsBadgeBinding((FrameLayout) rootView, viewAlertCountTextview,
          viewAlertRedCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
