/*
 * Binds the violet-style fullscreen gallery layout, a CoordinatorLayout, to four required
 * children: an ImageButton for back, a MagicIndicator, a photo ImageView and an RtlViewPager.
 * inflate builds the tree and hands it to bind. bind finds the children in order and constructs
 * the binding only when every lookup succeeds.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.duolingo.open.rtlviewpager.RtlViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityFullscreenImageGalleryVioletBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Unlike the ImageView back buttons of the essential gallery binding, this one is an
   * ImageButton, so the layout must use that type under this id.
   */
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView photoContainer;

  @NonNull
  public final RtlViewPager viewPager;

  private ActivityFullscreenImageGalleryVioletBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton backButton, @NonNull MagicIndicator indicator,
      @NonNull ImageView photoContainer, @NonNull RtlViewPager viewPager) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.indicator = indicator;
    this.photoContainer = photoContainer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullscreenImageGalleryVioletBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullscreenImageGalleryVioletBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root only gets the parent's layout parameters. Attaching
    // is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fullscreen_image_gallery_violet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullscreenImageGalleryVioletBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a failed lookup leaves the missing view's id for
      // the message below. For example, an absent indicator stops the search before photoContainer
      // and viewPager are checked.
      id = com.ralvevex.app13166.R.id.backButton;
      ImageButton backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.indicator;
      MagicIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.photoContainer;
      ImageView photoContainer = rootView.findViewById(id);
      if (photoContainer == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.viewPager;
      RtlViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityFullscreenImageGalleryVioletBinding((CoordinatorLayout) rootView,
          backButton, indicator, photoContainer, viewPager);
    }
    // The resource name in the message points at the exact entry to restore in the layout, for
    // example the indicator's id when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
