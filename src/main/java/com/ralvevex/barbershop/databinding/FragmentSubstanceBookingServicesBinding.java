/*
 * Gives typed access to the six child views of the services list layout, which is rooted in a
 * FrameLayout and includes a SwipeRefreshLayout alongside the RecyclerView and ProgressBar.
 * inflate creates the tree and passes it to bind. bind resolves each child by id and builds the
 * instance only if none is missing; otherwise it throws, naming the absent view.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class FragmentSubstanceBookingServicesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewServices;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView textViewToolbarTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarLayout;

  private FragmentSubstanceBookingServicesBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewServices,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull AppCompatTextView textViewToolbarTitle, @NonNull Toolbar toolbar,
      @NonNull LinearLayout toolbarLayout) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerViewServices = recyclerViewServices;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textViewToolbarTitle = textViewToolbarTitle;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubstanceBookingServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not applied to any container's params, and
    // the caller is responsible for placing getRoot() in the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubstanceBookingServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root stays the layout's top view. Attaching, when asked
    // for, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_substance_booking_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubstanceBookingServicesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first miss, leaving id set to that view's id for
    // the error path. Three of them, progressBar, swipeRefreshLayout and toolbar, read their ids
    // from com.ralvevex.app13166.R rather than this package's R.
    missingId: {
      id = com.ralvevex.app13166.R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewServices;
      RecyclerView recyclerViewServices = rootView.findViewById(id);
      if (recyclerViewServices == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.textViewToolbarTitle;
      AppCompatTextView textViewToolbarTitle = rootView.findViewById(id);
      if (textViewToolbarTitle == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      LinearLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Reaching here means all six lookups returned non-null. The cast throws ClassCastException
      // if the root element is not a FrameLayout.
      return new FragmentSubstanceBookingServicesBinding((FrameLayout) rootView, progressBar,
          recyclerViewServices, swipeRefreshLayout, textViewToolbarTitle, toolbar, toolbarLayout);
    }
    // The message carries the resource's full package:type/entry name. For a layout lacking only
    // recyclerViewServices, it ends in id/recyclerViewServices.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
