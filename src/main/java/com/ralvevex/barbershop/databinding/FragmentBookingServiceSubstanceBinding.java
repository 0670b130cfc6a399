/*
 * Wraps the substance service-selection layout, whose top element is a SubstanceToolbarLayout
 * containing a ViewFlipper. inflate builds the tree and passes the root to bind. bind requires the
 * flipper by id and then stores the root twice, once as the root and once as substanceToolbar.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout;

public final class FragmentBookingServiceSubstanceBinding implements ViewBinding {
  /**
   * getRoot() and substanceToolbar refer to the same object, so changes made through one are
   * visible through the other.
   */
  @NonNull
  private final SubstanceToolbarLayout rootView;

  @NonNull
  public final ViewFlipper serviceViewFlipper;

  @NonNull
  public final SubstanceToolbarLayout substanceToolbar;

  private FragmentBookingServiceSubstanceBinding(@NonNull SubstanceToolbarLayout rootView,
      @NonNull ViewFlipper serviceViewFlipper, @NonNull SubstanceToolbarLayout substanceToolbar) {
    this.rootView = rootView;
    this.serviceViewFlipper = serviceViewFlipper;
    this.substanceToolbar = substanceToolbar;
  }

  @Override
  @NonNull
  public SubstanceToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingServiceSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingServiceSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the toolbar root rather than the parent; the later
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_booking_service_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingServiceSubstanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only the flipper is looked up; if it is missing, the block ends and the message names
      // service_view_flipper.
      id = R.id.service_view_flipper;
      ViewFlipper serviceViewFlipper = (ViewFlipper) rootView.findViewById(id);
      if (serviceViewFlipper == null) {
        break missingId;
      }

      // The root layout itself is the toolbar.
      SubstanceToolbarLayout substanceToolbar = (SubstanceToolbarLayout) rootView;

      // The root was already cast to SubstanceToolbarLayout for substanceToolbar just above, so a
      // root of another type fails there with ClassCastException before this constructor runs.
      return new FragmentBookingServiceSubstanceBinding((SubstanceToolbarLayout) rootView,
          serviceViewFlipper, substanceToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
