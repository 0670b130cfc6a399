/*
 * Wraps the Blueberry user-profile layout, whose root is a ViewFlipper and whose children include
 * an app bar, a collapsing toolbar, a background image, a circular photo, a toolbar, user data
 * views and a send-message button. Both inflate overloads end in bind, which looks up ten children
 * by id in field order. It then either returns the holder with those ten views plus the root
 * doubling as the flipper, or throws naming the first missing view.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentUserProfileBlueberryBinding implements ViewBinding {
  @NonNull
  private final ViewFlipper rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final CoordinatorLayout contentContainer;

  /**
   * A CircleImageView from the de.hdodenhof library, which draws its image inside a circle.
   */
  @NonNull
  public final CircleImageView photo;

  @NonNull
  public final FrameLayout photoContainer;

  /**
   * Same object as rootView; the root doubles as the profile view flipper.
   */
  @NonNull
  public final ViewFlipper profileViewFlipper;

  @NonNull
  public final Button sendMessageButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout userDataLayout;

  @NonNull
  public final TextView userName;

  private FragmentUserProfileBlueberryBinding(@NonNull ViewFlipper rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView backgroundImage,
      @NonNull CollapsingToolbarLayout collapseToolbar,
      @NonNull CoordinatorLayout contentContainer, @NonNull CircleImageView photo,
      @NonNull FrameLayout photoContainer, @NonNull ViewFlipper profileViewFlipper,
      @NonNull Button sendMessageButton, @NonNull Toolbar toolbar,
      @NonNull LinearLayout userDataLayout, @NonNull TextView userName) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backgroundImage = backgroundImage;
    this.collapseToolbar = collapseToolbar;
    this.contentContainer = contentContainer;
    this.photo = photo;
    this.photoContainer = photoContainer;
    this.profileViewFlipper = profileViewFlipper;
    this.sendMessageButton = sendMessageButton;
    this.toolbar = toolbar;
    this.userDataLayout = userDataLayout;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserProfileBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserProfileBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only lends layout params; the root is added by hand below,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_profile_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserProfileBlueberryBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a null result breaks out with id naming the missing view; for
    // example, if the first five are found and photo_container is not, id holds
    // R.id.photo_container and the message below names it.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.background_image;
      ImageView backgroundImage = rootView.findViewById(id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.collapse_toolbar;
      CollapsingToolbarLayout collapseToolbar = rootView.findViewById(id);
      if (collapseToolbar == null) {
        break missingId;
      }

      id = R.id.content_container;
      CoordinatorLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.photo;
      CircleImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.photo_container;
      FrameLayout photoContainer = rootView.findViewById(id);
      if (photoContainer == null) {
        break missingId;
      }

      // Cast between lookups without one of its own; a root that is not a ViewFlipper throws
      // ClassCastException here, after the first six lookups have passed and before
      // send_message_button is searched.
      ViewFlipper profileViewFlipper = (ViewFlipper) rootView;

      id = R.id.send_message_button;
      Button sendMessageButton = rootView.findViewById(id);
      if (sendMessageButton == null) {
        break missingId;
      }

      // This id is read from the com.ralvevex.app13166 R class, unlike the others here; the found
      // view must also be an androidx Toolbar, or the assignment throws ClassCastException.
      id = com.ralvevex.app13166.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_data_layout;
      LinearLayout userDataLayout = rootView.findViewById(id);
      if (userDataLayout == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      return new FragmentUserProfileBlueberryBinding((ViewFlipper) rootView, appBarLayout,
          backgroundImage, collapseToolbar, contentContainer, photo, photoContainer,
          profileViewFlipper, sendMessageButton, toolbar, userDataLayout, userName);
    }
    // getResourceName turns the stored id into its full resource name, so the NullPointerException
    // text identifies the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
