/*
 * Binds a LinearLayout-rooted events list layout to its two required children, a ViewFlipper and a
 * pagination ProgressBar. inflate builds the tree and defers to bind, which looks up both by ID
 * and throws an error naming the view if either is absent.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class FragmentEventsBlueberryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewFlipper eventsViewFlipper;

  @NonNull
  public final ProgressBar paginationProgress;

  private FragmentEventsBlueberryBinding(@NonNull LinearLayout rootView,
      @NonNull ViewFlipper eventsViewFlipper, @NonNull ProgressBar paginationProgress) {
    this.rootView = rootView;
    this.eventsViewFlipper = eventsViewFlipper;
    this.paginationProgress = paginationProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventsBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventsBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root itself only when asked; in that case
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_events_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventsBlueberryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    // With two lookups, the error names events_view_flipper if that view is missing, and names
    // pagination_progress only when the flipper was found.
    missingId: {
      id = R.id.events_view_flipper;
      ViewFlipper eventsViewFlipper = rootView.findViewById(id);
      if (eventsViewFlipper == null) {
        break missingId;
      }

      id = R.id.pagination_progress;
      ProgressBar paginationProgress = rootView.findViewById(id);
      if (paginationProgress == null) {
        break missingId;
      }

      // The cast happens after both lookups; a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      return new FragmentEventsBlueberryBinding((LinearLayout) rootView, eventsViewFlipper,
          paginationProgress);
    }
    // id holds whichever of the two IDs failed, and its resource name replaces the raw number in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
