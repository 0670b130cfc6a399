/*
 * Binds the substance navigation drawer layout, exposing a bottom menu, hide icon, log-out and
 * settings frames, a navigation RecyclerView and a SubstanceDrawerUserProfileView. inflate creates
 * the view tree from the layout resource and passes its root to bind, which resolves the six
 * children by id in a fixed order. The first missing child ends binding with NullPointerException,
 * so callers never receive a binding with an unset field.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.substance.SubstanceDrawerUserProfileView;

public final class ContentNavigationDrawerSubstanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomMenu;

  @NonNull
  public final ImageView drawerHideIcon;

  @NonNull
  public final FrameLayout logOutButton;

  @NonNull
  public final RecyclerView navigationRecycler;

  @NonNull
  public final FrameLayout settingsButton;

  @NonNull
  public final SubstanceDrawerUserProfileView userProfile;

  private ContentNavigationDrawerSubstanceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomMenu, @NonNull ImageView drawerHideIcon,
      @NonNull FrameLayout logOutButton, @NonNull RecyclerView navigationRecycler,
      @NonNull FrameLayout settingsButton, @NonNull SubstanceDrawerUserProfileView userProfile) {
    this.rootView = rootView;
    this.bottomMenu = bottomMenu;
    this.drawerHideIcon = drawerHideIcon;
    this.logOutButton = logOutButton;
    this.navigationRecycler = navigationRecycler;
    this.settingsButton = settingsButton;
    this.userProfile = userProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentNavigationDrawerSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentNavigationDrawerSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value the drawer root itself, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.content_navigation_drawer_substance, parent, false);
    // With attachToParent true, parent has to be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentNavigationDrawerSubstanceBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so breaking out lets the throw report exactly which of the
    // six views was not found.
    missingId: {
      id = R.id.bottom_menu;
      LinearLayout bottomMenu = rootView.findViewById(id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.drawer_hide_icon;
      ImageView drawerHideIcon = rootView.findViewById(id);
      if (drawerHideIcon == null) {
        break missingId;
      }

      id = R.id.log_out_button;
      FrameLayout logOutButton = rootView.findViewById(id);
      if (logOutButton == null) {
        break missingId;
      }

      id = R.id.navigation_recycler;
      RecyclerView navigationRecycler = rootView.findViewById(id);
      if (navigationRecycler == null) {
        break missingId;
      }

      id = R.id.settings_button;
      FrameLayout settingsButton = rootView.findViewById(id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.user_profile;
      // findViewById is generic, so if user_profile is some other view class this assignment
      // throws ClassCastException rather than yielding null.
      SubstanceDrawerUserProfileView userProfile = rootView.findViewById(id);
      if (userProfile == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root is a LinearLayout.
      return new ContentNavigationDrawerSubstanceBinding((LinearLayout) rootView, bottomMenu,
          drawerHideIcon, logOutButton, navigationRecycler, settingsButton, userProfile);
    }
    // If every view but user_profile resolves, id is R.id.user_profile when the block exits and
    // that name appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
