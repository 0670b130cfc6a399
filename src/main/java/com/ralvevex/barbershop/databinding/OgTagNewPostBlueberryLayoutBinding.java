/*
 * Holds the views of a new-post link card in one layout variant: remove frame and icon, media card
 * with photo, and title, description and link texts. Callers inflate through either overload, or
 * pass an existing view to bind. bind resolves all seven children under a ConstraintLayout root,
 * and a missing one stops construction with an exception naming its ID.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class OgTagNewPostBlueberryLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The remove control is split into an outer frame and an inner icon, and both must exist for
   * bind to succeed.
   */
  @NonNull
  public final FrameLayout buttonRemove;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView iconRemove;

  @NonNull
  public final TextView link;

  @NonNull
  public final CardView mediaContainer;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView title;

  private OgTagNewPostBlueberryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout buttonRemove, @NonNull TextView description,
      @NonNull ImageView iconRemove, @NonNull TextView link, @NonNull CardView mediaContainer,
      @NonNull ImageView photo, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonRemove = buttonRemove;
    this.description = description;
    this.iconRemove = iconRemove;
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
  public static OgTagNewPostBlueberryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OgTagNewPostBlueberryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even with a parent, so the returned view is the layout root while parent
    // still shapes its layout parameters. The optional addView below handles attaching.
    View root = inflater.inflate(R.layout.og_tag_new_post_blueberry_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OgTagNewPostBlueberryLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Children are searched in a fixed order, and id is set just before each search. If
    // button_remove and description are found but icon_remove is not, id stays at icon_remove when
    // the break jumps to the throw.
    missingId: {
      id = R.id.button_remove;
      FrameLayout buttonRemove = rootView.findViewById(id);
      if (buttonRemove == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon_remove;
      ImageView iconRemove = rootView.findViewById(id);
      if (iconRemove == null) {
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

      // The root is cast only after every child is found, so a root of the wrong type surfaces as
      // ClassCastException here rather than as a missing-ID error.
      return new OgTagNewPostBlueberryLayoutBinding((ConstraintLayout) rootView, buttonRemove,
          description, iconRemove, link, mediaContainer, photo, title);
    }
    // getResourceName turns the stored int into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
