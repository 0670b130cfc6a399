/*
 * Holds typed references to the views of the activity_menu layout, whose root is an
 * AnimationSpeedDrawerLayout. bind looks up drawerContainer and fragmentContainer by id and uses
 * the root itself as drawerLayout. A missing child ends the lookup with a NullPointerException
 * naming its id, so both children are non-null in any built binding.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.navigationdrawer.AnimationSpeedDrawerLayout;

public final class ActivityMenuBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to drawerLayout.
   */
  @NonNull
  private final AnimationSpeedDrawerLayout rootView;

  @NonNull
  public final LinearLayout drawerContainer;

  @NonNull
  public final AnimationSpeedDrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityMenuBinding(@NonNull AnimationSpeedDrawerLayout rootView,
      @NonNull LinearLayout drawerContainer, @NonNull AnimationSpeedDrawerLayout drawerLayout,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.drawerContainer = drawerContainer;
    this.drawerLayout = drawerLayout;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public AnimationSpeedDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.activity_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    missingId: {
      // Searched first, so if both children are missing the error names drawerContainer.
      id = com.ralvevex.app13166.R.id.drawerContainer;
      LinearLayout drawerContainer = rootView.findViewById(id);
      if (drawerContainer == null) {
        break missingId;
      }

      // The drawer layout is the root itself; a root of another type fails with ClassCastException
      // between the two lookups.
      AnimationSpeedDrawerLayout drawerLayout = (AnimationSpeedDrawerLayout) rootView;

      id = com.ralvevex.app13166.R.id.fragmentContainer;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root is passed as both the private root and the public drawerLayout.
      return new ActivityMenuBinding((AnimationSpeedDrawerLayout) rootView, drawerContainer,
          drawerLayout, fragmentContainer);
    }
    // Resolves the id held at the break into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
