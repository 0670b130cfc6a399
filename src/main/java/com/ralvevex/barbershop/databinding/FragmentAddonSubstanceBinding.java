/*
 * Gives typed access to the views of layout fragment_addon_substance: nine views beyond the root,
 * including a CardView and a SubstanceToolbarLayout. Both inflate overloads inflate the layout and
 * then call bind. bind resolves each view by id in a fixed order and builds the binding through
 * the private constructor only when every one was found. bind also works on a view inflated
 * elsewhere, provided its root is a FrameLayout.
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
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.NonSwipeableViewPager;
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentAddonSubstanceBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the view it was given to FrameLayout and stores it here,
   * so getRoot returns that same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout addonRefresh;

  @NonNull
  public final ViewFlipper addonViewFlipper;

  @NonNull
  public final CardView card;

  @NonNull
  public final NonSwipeableViewPager pagesViewPager;

  @NonNull
  public final EditText shareEmailEt;

  @NonNull
  public final FrameLayout sharePageContainer;

  @NonNull
  public final FrameLayout sharePageView;

  @NonNull
  public final SubstanceToolbarLayout substanceToolbar;

  @NonNull
  public final TabLayout tabs;

  private FragmentAddonSubstanceBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRefreshLayout addonRefresh, @NonNull ViewFlipper addonViewFlipper,
      @NonNull CardView card, @NonNull NonSwipeableViewPager pagesViewPager,
      @NonNull EditText shareEmailEt, @NonNull FrameLayout sharePageContainer,
      @NonNull FrameLayout sharePageView, @NonNull SubstanceToolbarLayout substanceToolbar,
      @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.addonRefresh = addonRefresh;
    this.addonViewFlipper = addonViewFlipper;
    this.card = card;
    this.pagesViewPager = pagesViewPager;
    this.shareEmailEt = shareEmailEt;
    this.sharePageContainer = sharePageContainer;
    this.sharePageView = sharePageView;
    this.substanceToolbar = substanceToolbar;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddonSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller places the returned
    // root into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddonSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches; a non-null parent only
    // supplies layout params matching that container type.
    View root = inflater.inflate(R.layout.fragment_addon_substance, parent, false);
    // Attaching is done here by hand, which needs a non-null parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddonSubstanceBinding bind(@NonNull View rootView) {
    int id;
    // id always names the view currently being searched for, so a break leaves it pointing at the
    // first missing one; for example, if card is absent the search stops there and pagesViewPager
    // onward are never looked up.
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

      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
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

      id = R.id.substance_toolbar;
      SubstanceToolbarLayout substanceToolbar = rootView.findViewById(id);
      if (substanceToolbar == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      // All nine lookups succeeded; the cast fails with ClassCastException when the root is some
      // other view type.
      return new FragmentAddonSubstanceBinding((FrameLayout) rootView, addonRefresh,
          addonViewFlipper, card, pagesViewPager, shareEmailEt, sharePageContainer, sharePageView,
          substanceToolbar, tabs);
    }
    // getResourceName yields the id's full package:type/entry name, which goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
