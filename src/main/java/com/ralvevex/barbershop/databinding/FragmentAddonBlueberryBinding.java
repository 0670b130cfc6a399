/*
 * Gives typed access to the views of layout fragment_addon_blueberry. Both inflate overloads
 * inflate that layout and pass the result to bind. bind looks up seven descendant views by id and
 * passes them, with the root, to the private constructor. bind can also be called on a view that
 * was inflated elsewhere. The root must be a FrameLayout, and any absent view makes bind throw
 * rather than return a partly filled binding.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.NonSwipeableViewPager;
import com.google.android.material.tabs.TabLayout;

public final class FragmentAddonBlueberryBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the same view object that bind received, cast to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout addonRefresh;

  @NonNull
  public final ViewFlipper addonViewFlipper;

  @NonNull
  public final NonSwipeableViewPager pagesViewPager;

  @NonNull
  public final EditText shareEmailEt;

  @NonNull
  public final FrameLayout sharePageContainer;

  @NonNull
  public final FrameLayout sharePageView;

  @NonNull
  public final TabLayout tabs;

  private FragmentAddonBlueberryBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRefreshLayout addonRefresh, @NonNull ViewFlipper addonViewFlipper,
      @NonNull NonSwipeableViewPager pagesViewPager, @NonNull EditText shareEmailEt,
      @NonNull FrameLayout sharePageContainer, @NonNull FrameLayout sharePageView,
      @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.addonRefresh = addonRefresh;
    this.addonViewFlipper = addonViewFlipper;
    this.pagesViewPager = pagesViewPager;
    this.shareEmailEt = shareEmailEt;
    this.sharePageContainer = sharePageContainer;
    this.sharePageView = sharePageView;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddonBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout is inflated without a container to fit its layout params to,
    // and it is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddonBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent, when given, only shapes the layout params,
    // and the add happens in the next step.
    View root = inflater.inflate(R.layout.fragment_addon_blueberry, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddonBlueberryBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to that view's id, so breaking out of this labeled block
    // leaves id holding the first id that findViewById could not resolve; later views are not
    // searched.
    missingId: {
      id = R.id.addon_refresh;
      SwipeRefreshLayout addonRefresh = rootView.findViewById(id);
      if (addonRefresh == null) {
        break missingId;
      }

      id = R.id.addon_view_flipper;
      ViewFlipper addonViewFlipper = rootView.findViewById(id);
      if (addonViewFlipper == null) {
        break missingId;
      }

      id = R.id.pages_view_pager;
      NonSwipeableViewPager pagesViewPager = rootView.findViewById(id);
      if (pagesViewPager == null) {
        break missingId;
      }

      id = R.id.share_email_et;
      EditText shareEmailEt = rootView.findViewById(id);
      if (shareEmailEt == null) {
        break missingId;
      }

      id = R.id.share_page_container;
      FrameLayout sharePageContainer = rootView.findViewById(id);
      if (sharePageContainer == null) {
        break missingId;
      }

      id = R.id.share_page_view;
      FrameLayout sharePageView = rootView.findViewById(id);
      if (sharePageView == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      // Reached only after all seven lookups found a view.
      return new FragmentAddonBlueberryBinding((FrameLayout) rootView, addonRefresh,
          addonViewFlipper, pagesViewPager, shareEmailEt, sharePageContainer, sharePageView, tabs);
    }
    // Converts the failing numeric id into its full resource name; if tabs were absent, the
    // message would end with id/tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
