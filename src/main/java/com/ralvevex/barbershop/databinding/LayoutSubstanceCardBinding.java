/*
 * Binds the substance card layout, a root frame holding eight views: a content frame, two card
 * views, a text column, three text views and an image. inflate expands layout_substance_card and
 * hands the root to bind. bind checks the eight ids one after another and builds the holder only
 * when all are found, so callers can use every field without null checks. The fields are final, so
 * each view reference stays fixed for the life of the holder.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class LayoutSubstanceCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final CardView cvMainContainer;

  @NonNull
  public final CardView cvPhotoContainer;

  @NonNull
  public final LinearLayout llTextContainer;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final ImageView photoIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvUserName;

  private LayoutSubstanceCardBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentContainer, @NonNull CardView cvMainContainer,
      @NonNull CardView cvPhotoContainer, @NonNull LinearLayout llTextContainer,
      @NonNull TextView locationTv, @NonNull ImageView photoIv, @NonNull TextView titleTv,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.cvMainContainer = cvMainContainer;
    this.cvPhotoContainer = cvPhotoContainer;
    this.llTextContainer = llTextContainer;
    this.locationTv = locationTv;
    this.photoIv = photoIv;
    this.titleTv = titleTv;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubstanceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubstanceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_substance_card, parent, false);
    // When attachToParent is true the parent must not be null. The root is added before bind runs,
    // so a failing bind still leaves the view in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubstanceCardBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order below and stop at the first null; with both photo_iv and title_tv
    // absent, the message names photo_iv because it is checked earlier.
    missingId: {
      id = R.id.content_container;
      FrameLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.cv_main_container;
      CardView cvMainContainer = rootView.findViewById(id);
      if (cvMainContainer == null) {
        break missingId;
      }

      id = R.id.cv_photo_container;
      CardView cvPhotoContainer = rootView.findViewById(id);
      if (cvPhotoContainer == null) {
        break missingId;
      }

      id = R.id.ll_text_container;
      LinearLayout llTextContainer = rootView.findViewById(id);
      if (llTextContainer == null) {
        break missingId;
      }

      id = R.id.location_tv;
      TextView locationTv = rootView.findViewById(id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.photo_iv;
      ImageView photoIv = rootView.findViewById(id);
      if (photoIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException; the children go to
      // the constructor in the same order they were looked up.
      return new LayoutSubstanceCardBinding((FrameLayout) rootView, contentContainer,
          cvMainContainer, cvPhotoContainer, llTextContainer, locationTv, photoIv, titleTv,
          tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
