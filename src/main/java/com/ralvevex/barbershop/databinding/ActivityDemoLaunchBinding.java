/*
 * Binds the demo launch layout, a ConstraintLayout, to seven typed child views: a guideline, four
 * buttons, a progress bar and a logo image. inflate creates the tree from the layout resource and
 * delegates to bind. bind looks up each child by id in a fixed order and builds the binding only
 * when all seven are found. Callers then reach the views through the public final fields and the
 * root through getRoot.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ActivityDemoLaunchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline only positions other views, but bind still requires it, so removing it from the
   * layout makes binding throw.
   */
  @NonNull
  public final Guideline centerHorizontal;

  @NonNull
  public final AppCompatButton createAppButton;

  @NonNull
  public final AppCompatButton lastAppButton;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final AppCompatImageView logoImageView;

  @NonNull
  public final AppCompatButton scanFromGalleryButton;

  @NonNull
  public final AppCompatButton scanQrCodeButton;

  private ActivityDemoLaunchBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline centerHorizontal, @NonNull AppCompatButton createAppButton,
      @NonNull AppCompatButton lastAppButton, @NonNull ProgressBar loadingProgressBar,
      @NonNull AppCompatImageView logoImageView, @NonNull AppCompatButton scanFromGalleryButton,
      @NonNull AppCompatButton scanQrCodeButton) {
    this.rootView = rootView;
    this.centerHorizontal = centerHorizontal;
    this.createAppButton = createAppButton;
    this.lastAppButton = lastAppButton;
    this.loadingProgressBar = loadingProgressBar;
    this.logoImageView = logoImageView;
    this.scanFromGalleryButton = scanFromGalleryButton;
    this.scanQrCodeButton = scanQrCodeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent, so the inflated root gets no layout parameters from a parent and is
   * not attached.
   */
  @NonNull
  public static ActivityDemoLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDemoLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for layout parameters here. Attachment happens next, and it
    // throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_demo_launch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDemoLaunchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      // id is overwritten before each lookup, so when a lookup fails it still holds the id of the
      // first missing view, and the code after the block reports that id. With both the guideline
      // and a button absent, only the guideline is named.
      id = R.id.centerHorizontal;
      Guideline centerHorizontal = rootView.findViewById(id);
      if (centerHorizontal == null) {
        break missingId;
      }

      id = R.id.createAppButton;
      AppCompatButton createAppButton = rootView.findViewById(id);
      if (createAppButton == null) {
        break missingId;
      }

      id = R.id.lastAppButton;
      AppCompatButton lastAppButton = rootView.findViewById(id);
      if (lastAppButton == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = rootView.findViewById(id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      // This id comes from the com.ralvevex.app13166 R class rather than the app's own R, unlike
      // the ids around it.
      id = com.ralvevex.app13166.R.id.logoImageView;
      AppCompatImageView logoImageView = rootView.findViewById(id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.scanFromGalleryButton;
      AppCompatButton scanFromGalleryButton = rootView.findViewById(id);
      if (scanFromGalleryButton == null) {
        break missingId;
      }

      id = R.id.scanQrCodeButton;
      AppCompatButton scanQrCodeButton = rootView.findViewById(id);
      if (scanQrCodeButton == null) {
        break missingId;
      }

      return new ActivityDemoLaunchBinding((ConstraintLayout) rootView, centerHorizontal,
          createAppButton, lastAppButton, loadingProgressBar, logoImageView, scanFromGalleryButton,
          scanQrCodeButton);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
