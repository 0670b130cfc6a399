/*
 * Wraps the violet "unavailable" feed layout: an image, a login button, a LinearLayout media
 * container and two text views, each required, plus their root. inflate puts the layout's views
 * into a given parent and binds that parent. bind fills the fields in declaration order or throws,
 * naming the first view not found.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class FeedUnavailableVioletLayoutBinding implements ViewBinding {
  /**
   * Root from bind; with inflate, this is the parent passed by the caller.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView loginButton;

  /**
   * Typed as LinearLayout here. A view of another class carrying this id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout mediaContainer;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  private FeedUnavailableVioletLayoutBinding(@NonNull View rootView, @NonNull ImageView image,
      @NonNull TextView loginButton, @NonNull LinearLayout mediaContainer,
      @NonNull TextView text1, @NonNull TextView text2) {
    this.rootView = rootView;
    this.image = image;
    this.loginButton = loginButton;
    this.mediaContainer = mediaContainer;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedUnavailableVioletLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused because it is both where the views are attached and the root for
    // bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument call attaches the views to parent, so bind is passed parent rather than the
    // dropped return value.
    inflater.inflate(R.layout.feed_unavailable_violet_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static FeedUnavailableVioletLayoutBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup the break skips every later lookup, and id is left holding the
    // failing constant; e.g. a missing media_container means text1 and text2 are never searched.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.login_button;
      TextView loginButton = rootView.findViewById(R.id.login_button);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.media_container;
      LinearLayout mediaContainer = rootView.findViewById(R.id.media_container);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(R.id.text1);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(R.id.text2);
      if (text2 == null) {
        break missingId;
      }

      return new FeedUnavailableVioletLayoutBinding(rootView, image, loginButton, mediaContainer,
          text1, text2);
    }
    // Converts the failing id into a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
