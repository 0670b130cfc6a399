/*
 * Binds the views of a list-row layout rooted in a LinearLayout to fields, including a nested
 * binding for an image placeholder section. inflate builds the tree from the layout resource and
 * passes it to bind. bind searches ten child IDs in a fixed order, creating the nested binding as
 * soon as the placeholder view is found. It throws with the resource name of the first missing
 * view, or else returns an object with every field set.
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
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemEventSubstanceBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, unlike the card-rooted event layouts; bind casts to this type when
   * constructing the result.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView attendIcon;

  @NonNull
  public final TextView attendText;

  @NonNull
  public final LinearLayout containerAttend;

  @NonNull
  public final LinearLayout containerFinished;

  @NonNull
  public final FrameLayout containerImage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView location;

  /**
   * Produced by the nested binding's bind from the found placeholder view; its fields refer to
   * views inside that subtree.
   */
  @NonNull
  public final ContentImageEventPlaceholderSubstanceBinding placeholder;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView title;

  private ItemEventSubstanceBinding(@NonNull LinearLayout rootView, @NonNull ImageView attendIcon,
      @NonNull TextView attendText, @NonNull LinearLayout containerAttend,
      @NonNull LinearLayout containerFinished, @NonNull FrameLayout containerImage,
      @NonNull ImageView image, @NonNull TextView location,
      @NonNull ContentImageEventPlaceholderSubstanceBinding placeholder, @NonNull ImageView share,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.attendIcon = attendIcon;
    this.attendText = attendText;
    this.containerAttend = containerAttend;
    this.containerFinished = containerFinished;
    this.containerImage = containerImage;
    this.image = image;
    this.location = location;
    this.placeholder = placeholder;
    this.share = share;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater give the view layout parameters
    // for that parent without adding it yet.
    View root = inflater.inflate(R.layout.item_event_substance, parent, false);
    // A true value with a null parent leads to addView on null and a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventSubstanceBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Every lookup sets id first, so a break leaves id as the ID of the first view not found.
    missingId: {
      id = R.id.attend_icon;
      ImageView attendIcon = rootView.findViewById(id);
      if (attendIcon == null) {
        break missingId;
      }

      id = R.id.attend_text;
      TextView attendText = rootView.findViewById(id);
      if (attendText == null) {
        break missingId;
      }

      id = R.id.container_attend;
      LinearLayout containerAttend = rootView.findViewById(id);
      if (containerAttend == null) {
        break missingId;
      }

      id = R.id.container_finished;
      LinearLayout containerFinished = rootView.findViewById(id);
      if (containerFinished == null) {
        break missingId;
      }

      id = R.id.container_image;
      FrameLayout containerImage = rootView.findViewById(id);
      if (containerImage == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.placeholder;
      View placeholder = rootView.findViewById(id);
      if (placeholder == null) {
        break missingId;
      }
      // Built before share and title are searched, so anything this nested bind throws ends the
      // method before those two lookups happen.
      ContentImageEventPlaceholderSubstanceBinding binding_placeholder = ContentImageEventPlaceholderSubstanceBinding.bind(placeholder);

      // Searched after the placeholder's nested binding is created; a missing share view is
      // reported only if everything before it was found.
      id = R.id.share;
      ImageView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemEventSubstanceBinding((LinearLayout) rootView, attendIcon, attendText,
          containerAttend, containerFinished, containerImage, image, location, binding_placeholder,
          share, title);
    }
    // Only reached through a break; e.g. if image and title are both absent, image is reported,
    // because it is searched first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
