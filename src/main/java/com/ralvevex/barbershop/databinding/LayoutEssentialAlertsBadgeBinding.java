/*
 * Wraps the alert badge layout in a holder of its root frame, a count text view and a circle
 * frame, all set once in the private constructor. Both inflate overloads expand
 * layout_essential_alerts_badge and end in bind, which also serves roots inflated elsewhere. bind
 * finds the two children by id and either builds the holder or throws, naming the first id it
 * could not find.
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

public final class LayoutEssentialAlertsBadgeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView viewAlertCountTextview;

  @NonNull
  public final FrameLayout viewAlertRedCircle;

  private LayoutEssentialAlertsBadgeBinding(@NonNull FrameLayout rootView,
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
  public static LayoutEssentialAlertsBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEssentialAlertsBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_essential_alerts_badge, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEssentialAlertsBadgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it on the missing view's id for the
      // message built below.
      id = R.id.view_alert_count_textview;
      TextView viewAlertCountTextview = rootView.findViewById(id);
      if (viewAlertCountTextview == null) {
        break missingId;
      }

      id = R.id.view_alert_red_circle;
      FrameLayout viewAlertRedCircle = rootView.findViewById(id);
      if (viewAlertRedCircle == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new LayoutEssentialAlertsBadgeBinding((FrameLayout) rootView, viewAlertCountTextview,
          viewAlertRedCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
