/*
 * Binds the essential-style fullscreen gallery layout, a CoordinatorLayout, to four required
 * children: a back-button image, a dimming background view, a photo ImageView and a
 * OnePageLimitViewPager. inflate builds the tree from the layout resource and passes it to bind.
 * bind resolves the children in declaration order and throws, naming the first one it cannot find.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.OnePageLimitViewPager;

public final class ActivityFullscreenImageGalleryEssentialBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * Typed as plain View, so any view class in the layout satisfies this lookup.
   */
  @NonNull
  public final View dimIndicatorBackground;

  @NonNull
  public final ImageView photoContainer;

  @NonNull
  public final OnePageLimitViewPager viewPager;

  private ActivityFullscreenImageGalleryEssentialBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView backButton, @NonNull View dimIndicatorBackground,
      @NonNull ImageView photoContainer, @NonNull OnePageLimitViewPager viewPager) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.dimIndicatorBackground = dimIndicatorBackground;
    this.photoContainer = photoContainer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullscreenImageGalleryEssentialBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullscreenImageGalleryEssentialBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. If attachToParent is true the root is added
    // by hand, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_fullscreen_image_gallery_essential, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullscreenImageGalleryEssentialBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      // Three of the four ids come from the com.ralvevex.app13166 R class; photoContainer's id
      // comes from the app's R.
      id = com.ralvevex.app13166.R.id.backButton;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.dimIndicatorBackground;
      View dimIndicatorBackground = rootView.findViewById(id);
      if (dimIndicatorBackground == null) {
        break missingId;
      }

      id = R.id.photoContainer;
      ImageView photoContainer = rootView.findViewById(id);
      if (photoContainer == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.viewPager;
      // The generic findViewById casts to OnePageLimitViewPager, so a different view class under
      // this id fails here with ClassCastException rather than with the missing-view message.
      OnePageLimitViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityFullscreenImageGalleryEssentialBinding((CoordinatorLayout) rootView,
          backButton, dimIndicatorBackground, photoContainer, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
