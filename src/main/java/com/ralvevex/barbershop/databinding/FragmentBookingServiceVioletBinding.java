/*
 * Gives typed access to the booking-service screen's layout, a LinearLayout root holding one
 * required ViewFlipper. Both inflate overloads end in bind, which looks the flipper up once and
 * fails fast if it is absent, so callers read the field instead of searching the view tree again.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class FragmentBookingServiceVioletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewFlipper serviceViewFlipper;

  private FragmentBookingServiceVioletBinding(@NonNull final LinearLayout rootView,
      @NonNull final ViewFlipper serviceViewFlipper) {
    this.rootView = rootView;
    this.serviceViewFlipper = serviceViewFlipper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingServiceVioletBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingServiceVioletBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself rather than the parent. The
    // root is attached afterwards, so parent must be non-null whenever attachToParent is true.
    final View root = inflater.inflate(R.layout.fragment_booking_service_violet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingServiceVioletBinding bind(@NonNull final View rootView) {
    final ViewFlipper serviceViewFlipper = (ViewFlipper) rootView.findViewById(R.id.service_view_flipper);
    if (serviceViewFlipper == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.service_view_flipper);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the view passed to bind to be a LinearLayout; any other root type throws
    // ClassCastException.
    return new FragmentBookingServiceVioletBinding((LinearLayout) rootView, serviceViewFlipper);
  }
}
