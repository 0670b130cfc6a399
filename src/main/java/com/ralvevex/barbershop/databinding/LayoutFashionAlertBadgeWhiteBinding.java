/*
 * Holds the white fashion alert badge, whose count view is an AppCompatTextView rather than a
 * plain TextView. inflate expands layout_fashion_alert_badge_white into a root frame, adds it to a
 * parent when asked, and defers to bind. bind looks up the count view and the circle frame by id
 * before building the holder.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class LayoutFashionAlertBadgeWhiteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView viewAlertCountTextview;

  @NonNull
  public final FrameLayout viewAlertRedCircle;

  private LayoutFashionAlertBadgeWhiteBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView viewAlertCountTextview, @NonNull FrameLayout viewAlertRedCircle) {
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
  public static LayoutFashionAlertBadgeWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFashionAlertBadgeWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_fashion_alert_badge_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFashionAlertBadgeWhiteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_alert_count_textview;
      // The assignment casts the found view, so a plain TextView under this id would throw
      // ClassCastException here instead of the missing-view exception.
      AppCompatTextView viewAlertCountTextview = rootView.findViewById(id);
      if (viewAlertCountTextview == null) {
        break missingId;
      }

      id = R.id.view_alert_red_circle;
      FrameLayout viewAlertRedCircle = rootView.findViewById(id);
      if (viewAlertRedCircle == null) {
        break missingId;
      }

      return new LayoutFashionAlertBadgeWhiteBinding((FrameLayout) rootView, viewAlertCountTextview,
          viewAlertRedCircle);
    }
    // getResourceName turns the stored id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
