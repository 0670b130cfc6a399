/*
 * Wraps the blueberry service-selection layout, a LinearLayout whose only bound child is a
 * ViewFlipper. inflate builds the tree and passes the root to bind, which requires the flipper to
 * be present and throws NullPointerException with its resource name when it is not.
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

public final class FragmentBookingServiceBlueberryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewFlipper serviceViewFlipper;

  private FragmentBookingServiceBlueberryBinding(@NonNull LinearLayout rootView,
      @NonNull ViewFlipper serviceViewFlipper) {
    this.rootView = rootView;
    this.serviceViewFlipper = serviceViewFlipper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingServiceBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingServiceBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the inflated LinearLayout, not the parent; attaching
    // by addView needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_booking_service_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingServiceBlueberryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The one required lookup; with a single view, the missing-view message can only name
      // service_view_flipper.
      id = R.id.service_view_flipper;
      ViewFlipper serviceViewFlipper = (ViewFlipper) rootView.findViewById(id);
      if (serviceViewFlipper == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a different top element fails with ClassCastException.
      return new FragmentBookingServiceBlueberryBinding((LinearLayout) rootView, serviceViewFlipper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
