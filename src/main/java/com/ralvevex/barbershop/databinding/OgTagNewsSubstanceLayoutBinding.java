/*
 * Binds the og_tag_news_substance_layout resource to typed fields. inflate turns the layout into a
 * view tree and hands its root to bind. bind looks up five child views by id and stores them, with
 * the root, in one holder whose fields are final. Callers can also call bind on a tree they
 * inflated elsewhere. In either path a missing view stops construction with a NullPointerException
 * naming the id, so every public field is non-null once an instance exists.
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

public final class OgTagNewsSubstanceLayoutBinding implements ViewBinding {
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

  private OgTagNewsSubstanceLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static OgTagNewsSubstanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the inflated root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OgTagNewsSubstanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent without
    // adding the view, so the method gets back the inflated root rather than parent.
    View root = inflater.inflate(R.layout.og_tag_news_substance_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OgTagNewsSubstanceLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup leaves id set to the id just tried and breaks out of this block; only the
    // success path returns from inside it.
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

      // The title id is read from androidx.media's R class rather than the app R, so the layout's
      // title view must carry that id.
      id = androidx.media.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new OgTagNewsSubstanceLayoutBinding((ConstraintLayout) rootView, description, link,
          mediaContainer, photo, title);
    }
    // Reached only after a break: if link is absent, id still holds R.id.link and the message ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
