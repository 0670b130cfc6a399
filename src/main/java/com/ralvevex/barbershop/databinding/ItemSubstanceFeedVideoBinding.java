/*
 * Binds the item_substance_feed_video layout, a MaterialCardView root containing a MaterialButton
 * btnPlay and an AppCompatImageView ivThumbnail. Inflation goes through the three-argument
 * inflate, which inflates detached, attaches by hand when asked and then calls bind. bind finds
 * btnPlay first, then ivThumbnail, and throws NullPointerException with the resource name of
 * whichever is missing first.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ItemSubstanceFeedVideoBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnPlay;

  @NonNull
  public final AppCompatImageView ivThumbnail;

  private ItemSubstanceFeedVideoBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnPlay, @NonNull AppCompatImageView ivThumbnail) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.ivThumbnail = ivThumbnail;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubstanceFeedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubstanceFeedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets it provide layout params. attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_substance_feed_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubstanceFeedVideoBinding bind(@NonNull View rootView) {
    // If btnPlay is missing, the thumbnail is not looked up and the message names btnPlay's ID.
    int id;
    missingId: {
      id = R.id.btnPlay;
      MaterialButton btnPlay = rootView.findViewById(id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      AppCompatImageView ivThumbnail = rootView.findViewById(id);
      if (ivThumbnail == null) {
        break missingId;
      }

      // The cast requires the root to be a MaterialCardView.
      return new ItemSubstanceFeedVideoBinding((MaterialCardView) rootView, btnPlay, ivThumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
