/*
 * Binds the downloadable icon content, a Lottie animation view and an image, to typed fields.
 * inflate adds the layout's views into the given parent and binds against that parent, so getRoot
 * returns the parent. bind throws a NullPointerException naming the first required ID it cannot
 * find.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralvevex.barbershop.R;

/**
 * Downloadable icon include: animation view and icon.
 */
public final class ContentDownloadableIconViewBinding implements ViewBinding {
    /**
     * The parent passed to inflate, or whatever view was handed to bind directly.
     */
    private final View rootView;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final ImageView icon;

    private ContentDownloadableIconViewBinding(@NonNull View rootView,
        @NonNull LottieAnimationView animationView, @NonNull ImageView icon) {
      this.rootView = rootView;
      this.animationView = animationView;
      this.icon = icon;
    }

    @Override
    @NonNull
    public View getRoot() {
      return rootView;
    }

    @NonNull
    public static ContentDownloadableIconViewBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent) {
      // Rejects a null parent explicitly, because the views are attached to it and then looked up
      // through it.
      if (parent == null) throw new NullPointerException("parent");
      // This overload attaches the inflated content to parent, so bind(parent) below finds the new
      // views as descendants of parent.
      inflater.inflate(R.layout.content_downloadable_icon_view, parent);
      return bind(parent);
    }

    @NonNull
    public static ContentDownloadableIconViewBinding bind(@NonNull View rootView) {
      // Holds the ID of the lookup in progress, so after a break it names the view that was not
      // found.
      int id;
      missingId: {
        id = com.ralvevex.app13166.R.id.animation_view;
        LottieAnimationView animationView = rootView.findViewById(id);
        if (animationView == null) break missingId;

        id = R.id.icon;
        ImageView icon = rootView.findViewById(id);
        if (icon == null) break missingId;

        // Reached only when both the animation view and the icon were found.
        return new ContentDownloadableIconViewBinding(rootView, animationView, icon);
      }
      // For example, if animation_view is present but icon is not, id is R.id.icon and the message
      // ends in id/icon.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
