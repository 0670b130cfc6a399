/*
 * Binds the about-us layout: a SubstanceToolbarLayout root containing a scroll view, a
 * swipe-to-refresh container, a map, timetable, social-link and app-data lists, text labels and a
 * placeholder view. inflate builds the view tree, optionally adds it to a parent, and calls bind.
 * bind looks up fourteen child views by id in a fixed order and throws a NullPointerException
 * naming the first missing id. substanceToolbar is not looked up but taken from the root, so it
 * and getRoot() return the same object.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.PlaceholderView;
import com.ralvevex.barbershop.view.ScrollableMapView;
import com.ralvevex.barbershop.view.substance.SubstanceTitleLayout;
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout;

public final class FragmentSubstanceAboutUsBinding implements ViewBinding {
  @NonNull
  private final SubstanceToolbarLayout rootView;

  @NonNull
  public final NestedScrollView aboutUsScroll;

  @NonNull
  public final RecyclerView appDataRecyclerView;

  @NonNull
  public final TextView appDescriptionTv;

  @NonNull
  public final TextView businessTermsTv;

  @NonNull
  public final TextView hoursLabelTv;

  @NonNull
  public final ScrollableMapView map;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final PlaceholderView placeholder;

  @NonNull
  public final RecyclerView socialLinksRecycler;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final SubstanceTitleLayout substanceTitleLayout;

  @NonNull
  public final SubstanceToolbarLayout substanceToolbar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView timeTableRecycler;

  @NonNull
  public final CardView timetableContainer;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the arguments are
   * stored without further checks.
   */
  private FragmentSubstanceAboutUsBinding(@NonNull SubstanceToolbarLayout rootView,
      @NonNull NestedScrollView aboutUsScroll, @NonNull RecyclerView appDataRecyclerView,
      @NonNull TextView appDescriptionTv, @NonNull TextView businessTermsTv,
      @NonNull TextView hoursLabelTv, @NonNull ScrollableMapView map,
      @NonNull FrameLayout mapContainer, @NonNull PlaceholderView placeholder,
      @NonNull RecyclerView socialLinksRecycler, @NonNull TextView statusTv,
      @NonNull SubstanceTitleLayout substanceTitleLayout,
      @NonNull SubstanceToolbarLayout substanceToolbar, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull RecyclerView timeTableRecycler, @NonNull CardView timetableContainer) {
    this.rootView = rootView;
    this.aboutUsScroll = aboutUsScroll;
    this.appDataRecyclerView = appDataRecyclerView;
    this.appDescriptionTv = appDescriptionTv;
    this.businessTermsTv = businessTermsTv;
    this.hoursLabelTv = hoursLabelTv;
    this.map = map;
    this.mapContainer = mapContainer;
    this.placeholder = placeholder;
    this.socialLinksRecycler = socialLinksRecycler;
    this.statusTv = statusTv;
    this.substanceTitleLayout = substanceTitleLayout;
    this.substanceToolbar = substanceToolbar;
    this.swipeRefresh = swipeRefresh;
    this.timeTableRecycler = timeTableRecycler;
    this.timetableContainer = timetableContainer;
  }

  @Override
  @NonNull
  public SubstanceToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubstanceAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubstanceAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false gives the root layout params suited to parent
    // without adding it; the addView below attaches it only on request.
    View root = inflater.inflate(R.layout.fragment_substance_about_us, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since this call dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubstanceAboutUsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.about_us_scroll;
      // findViewById casts its result to the declared type, so a view that has this id but a
      // different class throws ClassCastException rather than returning null.
      NestedScrollView aboutUsScroll = rootView.findViewById(R.id.about_us_scroll);
      if (aboutUsScroll == null) {
        break missingId;
      }

      id = R.id.app_data_recycler_view;
      RecyclerView appDataRecyclerView = rootView.findViewById(R.id.app_data_recycler_view);
      if (appDataRecyclerView == null) {
        break missingId;
      }

      id = R.id.app_description_tv;
      TextView appDescriptionTv = rootView.findViewById(R.id.app_description_tv);
      if (appDescriptionTv == null) {
        break missingId;
      }

      id = R.id.business_terms_tv;
      TextView businessTermsTv = rootView.findViewById(R.id.business_terms_tv);
      if (businessTermsTv == null) {
        break missingId;
      }

      id = R.id.hours_label_tv;
      TextView hoursLabelTv = rootView.findViewById(R.id.hours_label_tv);
      if (hoursLabelTv == null) {
        break missingId;
      }

      id = R.id.map;
      ScrollableMapView map = rootView.findViewById(R.id.map);
      if (map == null) {
        break missingId;
      }

      id = R.id.map_container;
      FrameLayout mapContainer = rootView.findViewById(R.id.map_container);
      if (mapContainer == null) {
        break missingId;
      }

      // This id comes from com.ralvevex.app13166.R, unlike the rest of this layout's ids,
      // which come from this package's R.
      id = com.ralvevex.app13166.R.id.placeholder;
      PlaceholderView placeholder = rootView.findViewById(com.ralvevex.app13166.R.id.placeholder);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.social_links_recycler;
      RecyclerView socialLinksRecycler = rootView.findViewById(R.id.social_links_recycler);
      if (socialLinksRecycler == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = rootView.findViewById(R.id.status_tv);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.substance_title_layout;
      SubstanceTitleLayout substanceTitleLayout = rootView.findViewById(R.id.substance_title_layout);
      if (substanceTitleLayout == null) {
        break missingId;
      }

      // No id is recorded for this step, so a root that is not a SubstanceToolbarLayout surfaces
      // as a ClassCastException, not as the named missing-id error below.
      SubstanceToolbarLayout substanceToolbar = (SubstanceToolbarLayout) rootView;

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(R.id.swipe_refresh);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.time_table_recycler;
      RecyclerView timeTableRecycler = rootView.findViewById(R.id.time_table_recycler);
      if (timeTableRecycler == null) {
        break missingId;
      }

      id = R.id.timetable_container;
      CardView timetableContainer = rootView.findViewById(R.id.timetable_container);
      if (timetableContainer == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; the root is cast again for the
      // private rootView field.
      return new FragmentSubstanceAboutUsBinding((SubstanceToolbarLayout) rootView, aboutUsScroll,
          appDataRecyclerView, appDescriptionTv, businessTermsTv, hoursLabelTv, map, mapContainer,
          placeholder, socialLinksRecycler, statusTv, substanceTitleLayout, substanceToolbar,
          swipeRefresh, timeTableRecycler, timetableContainer);
    }
    // id holds the last value assigned before the break; if swipe_refresh is missing, for example,
    // id was last set to swipe_refresh, because the toolbar step before it assigns no id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a binding with some fields
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
