/*
 * Binds the activity_qr_scan layout, exposing its ConstraintLayout root and the SurfaceView named
 * cameraSurfaceView. bind performs the one lookup and either builds the binding or throws a
 * NullPointerException naming the missing id. The root is cast only when the binding is built.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ActivityQrScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SurfaceView cameraSurfaceView;

  private ActivityQrScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull SurfaceView cameraSurfaceView) {
    this.rootView = rootView;
    this.cameraSurfaceView = cameraSurfaceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.activity_qr_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrScanBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    missingId: {
      // The single lookup: if it returns null, id still holds R.id.cameraSurfaceView for the
      // message.
      id = R.id.cameraSurfaceView;
      SurfaceView cameraSurfaceView = rootView.findViewById(id);
      if (cameraSurfaceView == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a wrong root type shows up as ClassCastException
      // only once the surface view has been found.
      return new ActivityQrScanBinding((ConstraintLayout) rootView, cameraSurfaceView);
    }
    // Converts the failing id into a resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
