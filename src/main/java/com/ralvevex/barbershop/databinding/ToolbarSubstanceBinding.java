/*
 * Collects the views of the toolbar_substance layout into typed fields: an animated search view,
 * an app bar with collapsing toolbar, a coordinator and nested scroll content area, a main content
 * frame, the toolbar and its background view. Both inflate overloads inflate detached, attach on
 * request and end in bind. bind looks up eight views in a fixed order and throws a
 * NullPointerException naming the first one absent. The root must be a FrameLayout and is kept
 * both as rootView and as the public field root.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.AnimatedSearchView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ToolbarSubstanceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AnimatedSearchView animatedSearchView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final CoordinatorLayout contentContainer;

  @NonNull
  public final FrameLayout mainContentContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Same object as rootView and getRoot(), because bind casts the root view for both instead of
   * looking it up by id.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View toolbarBackground;

  private ToolbarSubstanceBinding(@NonNull FrameLayout rootView,
      @NonNull AnimatedSearchView animatedSearchView, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapseToolbar,
      @NonNull CoordinatorLayout contentContainer, @NonNull FrameLayout mainContentContainer,
      @NonNull NestedScrollView nestedScrollView, @NonNull FrameLayout root,
      @NonNull Toolbar toolbar, @NonNull View toolbarBackground) {
    this.rootView = rootView;
    this.animatedSearchView = animatedSearchView;
    this.appBarLayout = appBarLayout;
    this.collapseToolbar = collapseToolbar;
    this.contentContainer = contentContainer;
    this.mainContentContainer = mainContentContainer;
    this.nestedScrollView = nestedScrollView;
    this.root = root;
    this.toolbar = toolbar;
    this.toolbarBackground = toolbarBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root. addView then attaches it when
    // asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSubstanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The order of lookups decides which id is reported when several views are missing. For
    // example, with both the toolbar and toolbar_background absent, the toolbar is checked first
    // and named.
    missingId: {
      id = R.id.animated_search_view;
      AnimatedSearchView animatedSearchView = rootView.findViewById(R.id.animated_search_view);
      if (animatedSearchView == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(R.id.app_bar_layout);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapse_toolbar;
      CollapsingToolbarLayout collapseToolbar = rootView.findViewById(R.id.collapse_toolbar);
      if (collapseToolbar == null) {
        break missingId;
      }

      id = R.id.content_container;
      CoordinatorLayout contentContainer = rootView.findViewById(R.id.content_container);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.main_content_container;
      FrameLayout mainContentContainer = rootView.findViewById(R.id.main_content_container);
      if (mainContentContainer == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = rootView.findViewById(R.id.nested_scroll_view);
      if (nestedScrollView == null) {
        break missingId;
      }

      // Cast, not looked up. Because it sits between lookups, a root that is not a FrameLayout
      // throws a ClassCastException before the toolbar is searched for.
      FrameLayout root = (FrameLayout) rootView;

      id = com.ralvevex.app13166.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(com.ralvevex.app13166.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_background;
      View toolbarBackground = rootView.findViewById(R.id.toolbar_background);
      if (toolbarBackground == null) {
        break missingId;
      }

      return new ToolbarSubstanceBinding((FrameLayout) rootView, animatedSearchView, appBarLayout,
          collapseToolbar, contentContainer, mainContentContainer, nestedScrollView, root, toolbar,
          toolbarBackground);
    }
    // Reached only by a break, when id holds the last id assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
