/*
 * Binds the og_tag_news_violet_layout resource, which has the same five views as the substance
 * variant, to typed fields. inflate creates the tree, optionally adds it to a parent, and passes
 * the root to bind. bind finds description, link, mediaContainer, photo and title in that order
 * and wraps them with the root. The first id not found is reported through a NullPointerException,
 * so a built instance never holds a null field.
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

public final class OgTagNewsVioletLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  private OgTagNewsVioletLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static OgTagNewsVioletLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OgTagNewsVioletLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; parent only supplies layout params, and the attaching is done
    // below so the inflated root is what bind receives.
    View root = inflater.inflate(R.layout.og_tag_news_violet_layout, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OgTagNewsVioletLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // The first null result breaks out with id naming it; the return at the end of the block runs
    // only when all five lookups succeed.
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

      // This id comes from androidx.media's R class, not the app R, and the layout's title view
      // must use it.
      id = androidx.media.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout to match the root field and getRoot's type.
      return new OgTagNewsVioletLayoutBinding((ConstraintLayout) rootView, description, link,
          mediaContainer, photo, title);
    }
    // Example: with only photo missing, the first three lookups pass and the message carries
    // R.id.photo's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
