/*
 * Holds the views of a news link card: media card around a photo, and title, description and link
 * texts, with no remove controls. Either inflate overload ends in bind, as does a caller passing
 * an existing view. bind finds the five children under a ConstraintLayout root and throws, naming
 * the ID, as soon as one is missing.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class OgTagNewsBlueberryLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * description, link and title are separate TextViews that bind finds by their own IDs, so each
   * must exist in the layout.
   */
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView link;

  @NonNull
  public final CardView mediaContainer;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView title;

  private OgTagNewsBlueberryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull TextView link, @NonNull CardView mediaContainer,
      @NonNull ImageView photo, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.link = link;
    this.mediaContainer = mediaContainer;
    this.photo = photo;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OgTagNewsBlueberryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OgTagNewsBlueberryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, and parent, if given, only
    // provides layout parameters. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.og_tag_news_blueberry_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OgTagNewsBlueberryLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The five searches run in field order, setting id first each time. A layout missing only
    // photo passes description, link and media_container and reports photo.
    missingId: {
      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.link;
      TextView link = rootView.findViewById(id);
      if (link == null) {
        break missingId;
      }

      id = R.id.media_container;
      CardView mediaContainer = rootView.findViewById(id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all five children are found, and it must be a ConstraintLayout
      // or a ClassCastException is thrown.
      return new OgTagNewsBlueberryLayoutBinding((ConstraintLayout) rootView, description, link,
          mediaContainer, photo, title);
    }
    // Only a break reaches here, and getResourceName turns the stored int into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
