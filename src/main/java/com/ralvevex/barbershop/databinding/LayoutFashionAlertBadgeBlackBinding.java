/*
 * Holds the black fashion alert badge: a root frame, the count text view and the circle frame.
 * inflate expands layout_fashion_alert_badge_black and passes the root to bind, as does any caller
 * that already holds an inflated tree. bind resolves both children by id in order and throws on
 * the first one absent, so the holder never carries a missing view.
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

public final class LayoutFashionAlertBadgeBlackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView viewAlertCountTextview;

  @NonNull
  public final FrameLayout viewAlertRedCircle;

  private LayoutFashionAlertBadgeBlackBinding(@NonNull FrameLayout rootView,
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
  public static LayoutFashionAlertBadgeBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFashionAlertBadgeBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false makes the inflater build layout params for that
    // parent while leaving the add to the next step.
    View root = inflater.inflate(R.layout.layout_fashion_alert_badge_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFashionAlertBadgeBlackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_alert_count_textview;
      // findViewById searches the root and its descendants; a null here means the tree lacks this
      // id, and control jumps past the return.
      TextView viewAlertCountTextview = rootView.findViewById(id);
      if (viewAlertCountTextview == null) {
        break missingId;
      }

      id = R.id.view_alert_red_circle;
      FrameLayout viewAlertRedCircle = rootView.findViewById(id);
      if (viewAlertRedCircle == null) {
        break missingId;
      }

      return new LayoutFashionAlertBadgeBlackBinding((FrameLayout) rootView, viewAlertCountTextview,
          viewAlertRedCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
