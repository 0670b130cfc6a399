/*
 * Binds the fragment_my_profile_blueberry layout, whose root is a ViewFlipper, to typed fields for
 * the profile's app bar, collapsing toolbar, photo, user name and location, logout control, tab
 * RecyclerView and a NonSwipeableViewPager. inflate creates the layout and passes its root to
 * bind, which looks up each child by ID in a fixed order and throws a NullPointerException naming
 * the first ID not found. One child, edit_profile_button, is wrapped in its own
 * WidgetHeaderViewBinding, so this binding holds a nested binding rather than a raw view for it.
 * profileViewFlipper is the root itself and needs no lookup.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.NonSwipeableViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMyProfileBlueberryBinding implements ViewBinding {
  /**
   * Private, but returned by getRoot typed as ViewFlipper; it is the same object as
   * profileViewFlipper.
   */
  @NonNull
  private final ViewFlipper rootView;

  @NonNull
  public final LinearLayout addressContainer;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final CoordinatorLayout contentContainer;

  /**
   * Holds the nested binding built from the edit_profile_button view, not the view itself; callers
   * reach that view's children through this binding.
   */
  @NonNull
  public final WidgetHeaderViewBinding editProfileButton;

  @NonNull
  public final LinearLayout logoutProfileButton;

  @NonNull
  public final CircleImageView photo;

  @NonNull
  public final FrameLayout photoContainer;

  /**
   * Same object as rootView, obtained by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final ViewFlipper profileViewFlipper;

  @NonNull
  public final RecyclerView tabRecycler;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout userDataLayout;

  @NonNull
  public final TextView userLocation;

  @NonNull
  public final TextView userName;

  /**
   * Its type is NonSwipeableViewPager, so a view with this ID of any other type fails in bind with
   * ClassCastException rather than the missing-ID error.
   */
  @NonNull
  public final NonSwipeableViewPager viewpager;

  private FragmentMyProfileBlueberryBinding(@NonNull ViewFlipper rootView,
      @NonNull LinearLayout addressContainer, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView backgroundImage, @NonNull CollapsingToolbarLayout collapseToolbar,
      @NonNull CoordinatorLayout contentContainer,
      @NonNull WidgetHeaderViewBinding editProfileButton,
      @NonNull LinearLayout logoutProfileButton, @NonNull CircleImageView photo,
      @NonNull FrameLayout photoContainer, @NonNull ViewFlipper profileViewFlipper,
      @NonNull RecyclerView tabRecycler, @NonNull Toolbar toolbar,
      @NonNull LinearLayout userDataLayout, @NonNull TextView userLocation,
      @NonNull TextView userName, @NonNull NonSwipeableViewPager viewpager) {
    this.rootView = rootView;
    this.addressContainer = addressContainer;
    this.appBarLayout = appBarLayout;
    this.backgroundImage = backgroundImage;
    this.collapseToolbar = collapseToolbar;
    this.contentContainer = contentContainer;
    this.editProfileButton = editProfileButton;
    this.logoutProfileButton = logoutProfileButton;
    this.photo = photo;
    this.photoContainer = photoContainer;
    this.profileViewFlipper = profileViewFlipper;
    this.tabRecycler = tabRecycler;
    this.toolbar = toolbar;
    this.userDataLayout = userDataLayout;
    this.userLocation = userLocation;
    this.userName = userName;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyProfileBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the root is attached with
   * parent.addView after inflation.
   */
  @NonNull
  public static FragmentMyProfileBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout parameters; the view is attached by
    // hand in the next step.
    View root = inflater.inflate(R.layout.fragment_my_profile_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyProfileBlueberryBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it holding the ID of the first view not
    // found; for example, if app_bar_layout is present but background_image is absent, the
    // exception names background_image.
    missingId: {
      id = R.id.address_container;
      LinearLayout addressContainer = rootView.findViewById(R.id.address_container);
      if (addressContainer == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(R.id.app_bar_layout);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.background_image;
      ImageView backgroundImage = rootView.findViewById(R.id.background_image);
      if (backgroundImage == null) {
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

      id = R.id.edit_profile_button;
      // Looked up as a plain View first so that its absence goes through the same missing-ID path
      // as the others before it is wrapped.
      View editProfileButton = rootView.findViewById(R.id.edit_profile_button);
      if (editProfileButton == null) {
        break missingId;
      }
      // Binding the included view happens inside the labeled block, so any failure within
      // WidgetHeaderViewBinding.bind propagates from there and does not pass through this method's
      // missing-ID handling.
      WidgetHeaderViewBinding binding_editProfileButton = WidgetHeaderViewBinding.bind(editProfileButton);

      id = R.id.logout_profile_button;
      LinearLayout logoutProfileButton = rootView.findViewById(R.id.logout_profile_button);
      if (logoutProfileButton == null) {
        break missingId;
      }

      id = R.id.photo;
      CircleImageView photo = rootView.findViewById(R.id.photo);
      if (photo == null) {
        break missingId;
      }

      id = R.id.photo_container;
      FrameLayout photoContainer = rootView.findViewById(R.id.photo_container);
      if (photoContainer == null) {
        break missingId;
      }

      // The root itself is cast here; a root that is not a ViewFlipper fails with
      // ClassCastException before the later lookups run.
      ViewFlipper profileViewFlipper = (ViewFlipper) rootView;

      id = R.id.tab_recycler;
      RecyclerView tabRecycler = rootView.findViewById(R.id.tab_recycler);
      if (tabRecycler == null) {
        break missingId;
      }

      // This lookup uses the ID from the com.ralvevex.app13166.R class, not this package's R, and
      // id records that same value for the error message.
      id = com.ralvevex.app13166.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(com.ralvevex.app13166.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_data_layout;
      LinearLayout userDataLayout = rootView.findViewById(R.id.user_data_layout);
      if (userDataLayout == null) {
        break missingId;
      }

      id = R.id.user_location;
      TextView userLocation = rootView.findViewById(R.id.user_location);
      if (userLocation == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(R.id.user_name);
      if (userName == null) {
        break missingId;
      }

      id = R.id.viewpager;
      NonSwipeableViewPager viewpager = rootView.findViewById(R.id.viewpager);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the nested binding, not the raw
      // edit_profile_button view, is passed to the constructor.
      return new FragmentMyProfileBlueberryBinding((ViewFlipper) rootView, addressContainer,
          appBarLayout, backgroundImage, collapseToolbar, contentContainer,
          binding_editProfileButton, logoutProfileButton, photo, photoContainer, profileViewFlipper,
          tabRecycler, toolbar, userDataLayout, userLocation, userName, viewpager);
    }
    // getResourceName converts the recorded numeric ID into a name of the form package:id/entry
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
