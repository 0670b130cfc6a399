/*
 * Gives typed access to the views of layout fragment_blueberry_about_us, whose root is a
 * SwipeRefreshLayout. The inflate overloads inflate the layout and call bind. bind resolves
 * twenty-three descendant views by id in a fixed order and reuses the root itself as the
 * swipeRefresh field. It then passes all twenty-four values, plus the root, to the private
 * constructor. If any lookup fails, bind throws the NullPointerException at its end and no binding
 * is created.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.PlaceholderView;
import com.ralvevex.barbershop.view.ScrollableMapView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentBlueberryAboutUsBinding implements ViewBinding {
  /**
   * The same object as swipeRefresh; bind casts the view it receives to SwipeRefreshLayout and
   * hands it to the constructor for both fields.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final NestedScrollView aboutUsScroll;

  @NonNull
  public final ImageView appBackgroundIv;

  @NonNull
  public final RecyclerView appDataRecyclerView;

  @NonNull
  public final TextView appDescriptionTv;

  @NonNull
  public final CircleImageView appLogoIv;

  @NonNull
  public final TextView appNameTv;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Declared as plain View, so any view type carrying business_bottom_divider satisfies the
   * lookup; the same holds for statusBottomDivider and statusUpDivider.
   */
  @NonNull
  public final View businessBottomDivider;

  @NonNull
  public final LinearLayout businessTermsContainer;

  @NonNull
  public final TextView businessTermsTv;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final ScrollableMapView map;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final PlaceholderView placeholder;

  @NonNull
  public final RecyclerView socialLinksRecycler;

  @NonNull
  public final View statusBottomDivider;

  @NonNull
  public final ConstraintLayout statusContainer;

  @NonNull
  public final TextView statusLabelTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final View statusUpDivider;

  /**
   * Not looked up by id: bind fills it with the root, so listeners set here or on getRoot act on
   * one and the same layout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView timeTableRecycler;

  @NonNull
  public final FrameLayout timetableLabelsContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes the root and swipeRefresh as separate parameters, even though bind passes the same
   * instance for both.
   */
  private FragmentBlueberryAboutUsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull NestedScrollView aboutUsScroll, @NonNull ImageView appBackgroundIv,
      @NonNull RecyclerView appDataRecyclerView, @NonNull TextView appDescriptionTv,
      @NonNull CircleImageView appLogoIv, @NonNull TextView appNameTv, @NonNull AppBarLayout appbar,
      @NonNull View businessBottomDivider, @NonNull LinearLayout businessTermsContainer,
      @NonNull TextView businessTermsTv, @NonNull CollapsingToolbarLayout collapseToolbar,
      @NonNull ScrollableMapView map, @NonNull FrameLayout mapContainer,
      @NonNull PlaceholderView placeholder, @NonNull RecyclerView socialLinksRecycler,
      @NonNull View statusBottomDivider, @NonNull ConstraintLayout statusContainer,
      @NonNull TextView statusLabelTv, @NonNull TextView statusTv, @NonNull View statusUpDivider,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView timeTableRecycler,
      @NonNull FrameLayout timetableLabelsContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.aboutUsScroll = aboutUsScroll;
    this.appBackgroundIv = appBackgroundIv;
    this.appDataRecyclerView = appDataRecyclerView;
    this.appDescriptionTv = appDescriptionTv;
    this.appLogoIv = appLogoIv;
    this.appNameTv = appNameTv;
    this.appbar = appbar;
    this.businessBottomDivider = businessBottomDivider;
    this.businessTermsContainer = businessTermsContainer;
    this.businessTermsTv = businessTermsTv;
    this.collapseToolbar = collapseToolbar;
    this.map = map;
    this.mapContainer = mapContainer;
    this.placeholder = placeholder;
    this.socialLinksRecycler = socialLinksRecycler;
    this.statusBottomDivider = statusBottomDivider;
    this.statusContainer = statusContainer;
    this.statusLabelTv = statusLabelTv;
    this.statusTv = statusTv;
    this.statusUpDivider = statusUpDivider;
    this.swipeRefresh = swipeRefresh;
    this.timeTableRecycler = timeTableRecycler;
    this.timetableLabelsContainer = timetableLabelsContainer;
    this.toolbar = toolbar;
  }

  /**
   * The return type is SwipeRefreshLayout, so callers can use refresh features on the root without
   * casting.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlueberryAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, leaving the caller to add the returned root
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlueberryAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; a non-null parent only lets it fit the root's layout
    // params to that container.
    View root = inflater.inflate(R.layout.fragment_blueberry_about_us, parent, false);
    // addView is called on parent directly, so passing attachToParent true with a null parent
    // fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlueberryAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each findViewById, so after a break it holds the id of the first
    // view not found; views listed after that one are not searched.
    missingId: {
      id = R.id.about_us_scroll;
      NestedScrollView aboutUsScroll = rootView.findViewById(id);
      if (aboutUsScroll == null) {
        break missingId;
      }

      id = R.id.app_background_iv;
      ImageView appBackgroundIv = rootView.findViewById(id);
      if (appBackgroundIv == null) {
        break missingId;
      }

      id = R.id.app_data_recycler_view;
      RecyclerView appDataRecyclerView = rootView.findViewById(id);
      if (appDataRecyclerView == null) {
        break missingId;
      }

      id = R.id.app_description_tv;
      TextView appDescriptionTv = rootView.findViewById(id);
      if (appDescriptionTv == null) {
        break missingId;
      }

      id = R.id.app_logo_iv;
      CircleImageView appLogoIv = rootView.findViewById(id);
      if (appLogoIv == null) {
        break missingId;
      }

      id = R.id.app_name_tv;
      TextView appNameTv = rootView.findViewById(id);
      if (appNameTv == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.business_bottom_divider;
      View businessBottomDivider = rootView.findViewById(id);
      if (businessBottomDivider == null) {
        break missingId;
      }

      id = R.id.business_terms_container;
      LinearLayout businessTermsContainer = rootView.findViewById(id);
      if (businessTermsContainer == null) {
        break missingId;
      }

      id = R.id.business_terms_tv;
      TextView businessTermsTv = rootView.findViewById(id);
      if (businessTermsTv == null) {
        break missingId;
      }

      id = R.id.collapse_toolbar;
      CollapsingToolbarLayout collapseToolbar = rootView.findViewById(id);
      if (collapseToolbar == null) {
        break missingId;
      }

      id = R.id.map;
      ScrollableMapView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.map_container;
      FrameLayout mapContainer = rootView.findViewById(id);
      if (mapContainer == null) {
        break missingId;
      }

      // Uses the R class of package com.ralvevex.app13166 rather than
      // com.ralvevex.barbershop.R, so the id comes from that package.
      id = com.ralvevex.app13166.R.id.placeholder;
      // This lookup and its null check work like the others, so a missing placeholder ends the
      // search with id holding that other package's value, which the message then names.
      PlaceholderView placeholder = rootView.findViewById(id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.social_links_recycler;
      RecyclerView socialLinksRecycler = rootView.findViewById(id);
      if (socialLinksRecycler == null) {
        break missingId;
      }

      id = R.id.status_bottom_divider;
      View statusBottomDivider = rootView.findViewById(id);
      if (statusBottomDivider == null) {
        break missingId;
      }

      id = R.id.status_container;
      ConstraintLayout statusContainer = rootView.findViewById(id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.status_label_tv;
      TextView statusLabelTv = rootView.findViewById(id);
      if (statusLabelTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.status_up_divider;
      View statusUpDivider = rootView.findViewById(id);
      if (statusUpDivider == null) {
        break missingId;
      }

      // The root is reused instead of searched for, so id is left unchanged and this step never
      // takes the break; it does throw ClassCastException if the root is not a SwipeRefreshLayout.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.time_table_recycler;
      RecyclerView timeTableRecycler = rootView.findViewById(id);
      if (timeTableRecycler == null) {
        break missingId;
      }

      id = R.id.timetable_labels_container;
      FrameLayout timetableLabelsContainer = rootView.findViewById(id);
      if (timetableLabelsContainer == null) {
        break missingId;
      }

      // Like placeholder, this id is taken from com.ralvevex.app13166.R instead of the
      // barbershop R class.
      id = com.ralvevex.app13166.R.id.toolbar;
      // This is the last lookup; once it passes, every required view has been found.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView and swipeRefresh receive the same SwipeRefreshLayout, so both fields and getRoot
      // refer to one view.
      return new FragmentBlueberryAboutUsBinding((SwipeRefreshLayout) rootView, aboutUsScroll,
          appBackgroundIv, appDataRecyclerView, appDescriptionTv, appLogoIv, appNameTv, appbar,
          businessBottomDivider, businessTermsContainer, businessTermsTv, collapseToolbar, map,
          mapContainer, placeholder, socialLinksRecycler, statusBottomDivider, statusContainer,
          statusLabelTv, statusTv, statusUpDivider, swipeRefresh, timeTableRecycler,
          timetableLabelsContainer, toolbar);
    }
    // Builds the message from the id left by the failing lookup; for example, a layout without
    // time_table_recycler produces a name ending in id/time_table_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
