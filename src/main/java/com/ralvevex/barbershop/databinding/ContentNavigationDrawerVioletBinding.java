/*
 * Wraps the views of the violet navigation drawer layout in one object whose final fields hold
 * direct references to them. Either inflate overload builds the view tree from the layout resource
 * and hands it to bind. bind finds each required child by id and throws a NullPointerException
 * naming the first id it cannot find. The root ConstraintLayout also serves as linearLayout3, so
 * both fields point at the same object.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.animation.WaveBackgroundView;

public final class ContentNavigationDrawerVioletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView drawerHideIcon;

  @NonNull
  public final ConstraintLayout linearLayout3;

  @NonNull
  public final Button logOutButton;

  @NonNull
  public final RecyclerView navigationRecycler;

  @NonNull
  public final Button settingsButton;

  @NonNull
  public final View statusBar;

  @NonNull
  public final WaveBackgroundView waveBackground;

  private ContentNavigationDrawerVioletBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView drawerHideIcon, @NonNull ConstraintLayout linearLayout3,
      @NonNull Button logOutButton, @NonNull RecyclerView navigationRecycler,
      @NonNull Button settingsButton, @NonNull View statusBar,
      @NonNull WaveBackgroundView waveBackground) {
    this.rootView = rootView;
    this.drawerHideIcon = drawerHideIcon;
    this.linearLayout3 = linearLayout3;
    this.logOutButton = logOutButton;
    this.navigationRecycler = navigationRecycler;
    this.settingsButton = settingsButton;
    this.statusBar = statusBar;
    this.waveBackground = waveBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentNavigationDrawerVioletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentNavigationDrawerVioletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params suited to that
    // parent, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.content_navigation_drawer_violet, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentNavigationDrawerVioletBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.drawer_hide_icon;
      ImageView drawerHideIcon = rootView.findViewById(id);
      if (drawerHideIcon == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the given root is not a ConstraintLayout, and it
      // runs before the remaining lookups.
      ConstraintLayout linearLayout3 = (ConstraintLayout) rootView;

      id = R.id.log_out_button;
      Button logOutButton = rootView.findViewById(id);
      if (logOutButton == null) {
        break missingId;
      }

      id = R.id.navigation_recycler;
      RecyclerView navigationRecycler = rootView.findViewById(id);
      if (navigationRecycler == null) {
        break missingId;
      }

      id = R.id.settingsButton;
      Button settingsButton = rootView.findViewById(id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.waveBackground;
      WaveBackgroundView waveBackground = rootView.findViewById(id);
      if (waveBackground == null) {
        break missingId;
      }

      return new ContentNavigationDrawerVioletBinding((ConstraintLayout) rootView, drawerHideIcon,
          linearLayout3, logOutButton, navigationRecycler, settingsButton, statusBar,
          waveBackground);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
