/*
 * Holds typed references to the views of the activity_maps layout: an address label, back button,
 * location icon, marker image and a send-location label. bind finds each child by id in order,
 * stopping with a NullPointerException on the first miss, and otherwise stores them through the
 * private constructor. The root FrameLayout is kept twice, as the private root returned by getRoot
 * and as the public rootView field, so both names refer to one object.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ActivityMapsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same FrameLayout as the public rootView field.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final ImageView markerImageView;

  /**
   * Public name for the root layout; it is the same object as root, not a separately found child.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView sendLocationButton;

  private ActivityMapsBinding(@NonNull FrameLayout root, @NonNull TextView addressTextView,
      @NonNull ImageView backButton, @NonNull ImageView locationIcon,
      @NonNull ImageView markerImageView, @NonNull FrameLayout rootView,
      @NonNull TextView sendLocationButton) {
    this.root = root;
    this.addressTextView = addressTextView;
    this.backButton = backButton;
    this.locationIcon = locationIcon;
    this.markerImageView = markerImageView;
    this.rootView = rootView;
    this.sendLocationButton = sendLocationButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; the addView below attaches the root when
    // requested.
    View root = inflater.inflate(R.layout.activity_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapsBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    missingId: {
      // On a break, id keeps the last value set here. If addressTextView and backButton are found
      // but locationIcon is not, the error names locationIcon and the last two views are not
      // searched.
      id = com.ralvevex.app13166.R.id.addressTextView;
      TextView addressTextView = rootView.findViewById(id);
      if (addressTextView == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.backButton;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.locationIcon;
      ImageView locationIcon = rootView.findViewById(id);
      if (locationIcon == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.markerImageView;
      ImageView markerImageView = rootView.findViewById(id);
      if (markerImageView == null) {
        break missingId;
      }

      // Cast of the root for the public rootView field; a root that is not a FrameLayout throws
      // ClassCastException here, before sendLocationButton is looked up.
      FrameLayout rootView_ = (FrameLayout) rootView;

      id = com.ralvevex.app13166.R.id.sendLocationButton;
      TextView sendLocationButton = rootView.findViewById(id);
      if (sendLocationButton == null) {
        break missingId;
      }

      // Both the root argument and rootView_ are the same view, cast separately.
      return new ActivityMapsBinding((FrameLayout) rootView, addressTextView, backButton,
          locationIcon, markerImageView, rootView_, sendLocationButton);
    }
    // Converts the id left at the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
