/*
 * Binds the blueberry navigation drawer: a LinearLayout root with a hide icon, a RecyclerView, a
 * bottom actions container and separate settings and logout containers. Callers inflate the layout
 * or bind an existing view; either way bind resolves five children by id, and the binding exists
 * only if all five are found.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ContentNavigationDrawerBlueberryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView drawerHideIcon;

  @NonNull
  public final LinearLayout logoutContainer;

  @NonNull
  public final LinearLayout menuBottomActions;

  @NonNull
  public final RecyclerView navigationRecycler;

  @NonNull
  public final LinearLayout settingsContainer;

  private ContentNavigationDrawerBlueberryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView drawerHideIcon, @NonNull LinearLayout logoutContainer,
      @NonNull LinearLayout menuBottomActions, @NonNull RecyclerView navigationRecycler,
      @NonNull LinearLayout settingsContainer) {
    this.rootView = rootView;
    this.drawerHideIcon = drawerHideIcon;
    this.logoutContainer = logoutContainer;
    this.menuBottomActions = menuBottomActions;
    this.navigationRecycler = navigationRecycler;
    this.settingsContainer = settingsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentNavigationDrawerBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params for the root and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentNavigationDrawerBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the drawer root rather than parent.
    View root = inflater.inflate(R.layout.content_navigation_drawer_blueberry, parent, false);
    // parent may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentNavigationDrawerBlueberryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go drawer_hide_icon, logout_container, menu_bottom_actions, navigation_recycler,
    // settings_container; a null at any step breaks out with id naming that step's view.
    missingId: {
      id = R.id.drawer_hide_icon;
      ImageView drawerHideIcon = rootView.findViewById(id);
      if (drawerHideIcon == null) {
        break missingId;
      }

      id = R.id.logout_container;
      LinearLayout logoutContainer = rootView.findViewById(id);
      if (logoutContainer == null) {
        break missingId;
      }

      id = R.id.menu_bottom_actions;
      LinearLayout menuBottomActions = rootView.findViewById(id);
      if (menuBottomActions == null) {
        break missingId;
      }

      // findViewById searches the whole subtree under rootView, so each of these views may sit at
      // any depth inside it.
      id = R.id.navigation_recycler;
      RecyclerView navigationRecycler = rootView.findViewById(id);
      if (navigationRecycler == null) {
        break missingId;
      }

      id = R.id.settings_container;
      LinearLayout settingsContainer = rootView.findViewById(id);
      if (settingsContainer == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all five lookups succeed.
      return new ContentNavigationDrawerBlueberryBinding((LinearLayout) rootView, drawerHideIcon,
          logoutContainer, menuBottomActions, navigationRecycler, settingsContainer);
    }
    // The message gives the resource name, so a missing settings_container is reported by name
    // even though the earlier four were found.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
