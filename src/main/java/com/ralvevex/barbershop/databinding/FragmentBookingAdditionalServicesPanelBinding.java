/*
 * Collects the additional-services panel's views into final fields. inflate inflates the layout
 * and passes its root to bind, which looks up a label TextView, the next button and the
 * RecyclerView. containerAdditionalServices is the root cast to LinearLayout, so that field and
 * getRoot return the same object.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class FragmentBookingAdditionalServicesPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView additionalServices;

  @NonNull
  public final LinearLayout containerAdditionalServices;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final RecyclerView recyclerAdditionalServices;

  private FragmentBookingAdditionalServicesPanelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView additionalServices, @NonNull LinearLayout containerAdditionalServices,
      @NonNull Button nextButton, @NonNull RecyclerView recyclerAdditionalServices) {
    this.rootView = rootView;
    this.additionalServices = additionalServices;
    this.containerAdditionalServices = containerAdditionalServices;
    this.nextButton = nextButton;
    this.recyclerAdditionalServices = recyclerAdditionalServices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingAdditionalServicesPanelBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, leaving the root detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingAdditionalServicesPanelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the panel itself, so bind always gets the layout root
    // even when parent is given and addView does the attaching.
    View root = inflater.inflate(R.layout.fragment_booking_additional_services_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingAdditionalServicesPanelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks to the throw below. If next_button is absent, the additional_services
    // check has passed and id is R.id.next_button.
    missingId: {
      id = R.id.additional_services;
      TextView additionalServices = rootView.findViewById(id);
      if (additionalServices == null) {
        break missingId;
      }

      // Needs no lookup and cannot be null. A root of another type throws ClassCastException here
      // rather than the missing-view message.
      LinearLayout containerAdditionalServices = (LinearLayout) rootView;

      id = R.id.next_button;
      Button nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.recycler_additional_services;
      RecyclerView recyclerAdditionalServices = rootView.findViewById(id);
      if (recyclerAdditionalServices == null) {
        break missingId;
      }

      return new FragmentBookingAdditionalServicesPanelBinding((LinearLayout) rootView,
          additionalServices, containerAdditionalServices, nextButton, recyclerAdditionalServices);
    }
    // getResourceName resolves the recorded id to "package:id/name" so the message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
