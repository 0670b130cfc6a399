/*
 * Wraps the fragment_violet_events_calendar layout, rooted in a LinearLayout, and exposes two
 * RecyclerViews, a MaterialToolbar and the AppBarLayout around the toolbar area. inflate builds
 * the tree and passes its root to bind. bind resolves rvCalendar, rvEvents, toolbar and
 * toolbarLayout in that order and calls the private constructor only if all four exist. Otherwise
 * it throws a NullPointerException naming the first absent id.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentVioletEventsCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCalendar;

  @NonNull
  public final RecyclerView rvEvents;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Held separately from toolbar, so callers can reach the app bar container and the toolbar
   * inside it without walking the hierarchy.
   */
  @NonNull
  public final AppBarLayout toolbarLayout;

  /**
   * Private, so instances come only from bind after all four lookups succeed.
   */
  private FragmentVioletEventsCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCalendar, @NonNull RecyclerView rvEvents,
      @NonNull MaterialToolbar toolbar, @NonNull AppBarLayout toolbarLayout) {
    this.rootView = rootView;
    this.rvCalendar = rvCalendar;
    this.rvEvents = rvEvents;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVioletEventsCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVioletEventsCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; addView below does the attaching so bind
    // gets the layout's own root.
    View root = inflater.inflate(R.layout.fragment_violet_events_calendar, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVioletEventsCalendarBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still set. Example: if only toolbarLayout is absent, the
    // first three lookups pass and the message names toolbarLayout.
    missingId: {
      id = R.id.rvCalendar;
      RecyclerView rvCalendar = (RecyclerView) rootView.findViewById(id);
      if (rvCalendar == null) {
        break missingId;
      }

      // The two lists use distinct ids, so each needs its own entry in the layout.
      id = R.id.rvEvents;
      RecyclerView rvEvents = (RecyclerView) rootView.findViewById(id);
      if (rvEvents == null) {
        break missingId;
      }

      // findViewById searches the whole subtree, so the toolbar is found even when it sits inside
      // toolbarLayout; its id comes from com.ralvevex.app13166.R.
      id = com.ralvevex.app13166.R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // The view with this id must be an AppBarLayout, or the cast fails before the null check.
      AppBarLayout toolbarLayout = (AppBarLayout) rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four views are found.
      return new FragmentVioletEventsCalendarBinding((LinearLayout) rootView, rvCalendar, rvEvents,
          toolbar, toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
