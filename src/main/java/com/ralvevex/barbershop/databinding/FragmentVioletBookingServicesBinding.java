/*
 * Wraps the fragment_violet_booking_services layout, rooted in a FrameLayout, and holds its
 * progress bar, services list, swipe-refresh container and toolbar. inflate builds the tree and
 * passes its root to bind. bind looks up the four views in a fixed order and constructs the
 * binding only when all of them are present; otherwise it throws, naming the first id it could not
 * find.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class FragmentVioletBookingServicesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewServices;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  private FragmentVioletBookingServicesBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewServices,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerViewServices = recyclerViewServices;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVioletBookingServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVioletBookingServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the parent, if given, only supplies layout params, and the addView
    // below attaches the root so bind receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_violet_booking_services, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVioletBookingServicesBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // progressBar, swipeRefreshLayout and toolbar take their ids from com.ralvevex.app13166.R,
      // while recyclerViewServices uses this package's R; the layout must carry those exact ids.
      id = com.ralvevex.app13166.R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewServices;
      RecyclerView recyclerViewServices = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewServices == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.swipeRefreshLayout;
      // The cast fails with ClassCastException if the view carrying this id is not a
      // SwipeRefreshLayout.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all four lookups succeed.
      return new FragmentVioletBookingServicesBinding((FrameLayout) rootView, progressBar,
          recyclerViewServices, swipeRefreshLayout, toolbar);
    }
    // Reached only after a break, when id names the first view in lookup order that findViewById
    // did not return. Example: if both recyclerViewServices and toolbar are absent, only
    // recyclerViewServices is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
