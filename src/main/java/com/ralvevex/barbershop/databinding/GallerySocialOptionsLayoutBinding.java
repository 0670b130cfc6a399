/*
 * Binds the views of gallery_social_options_layout, whose top element is a merge tag, so it has no
 * root view of its own and its children sit directly in a parent. inflate adds those children to
 * the given parent. bind then searches that parent for the like and share buttons, their icons and
 * their titles, in a fixed order. All IDs come from this package's R.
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

/**
 * A view binding for the <merge> tag in layout gallery_social_options_layout.
 */
public final class GallerySocialOptionsLayoutBinding implements ViewBinding {
  /**
   * This is the container the merged children were added to, not a view from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout likeButton;

  @NonNull
  public final ImageView likeButtonIcon;

  @NonNull
  public final TextView likeButtonTitle;

  @NonNull
  public final LinearLayout shareButton;

  @NonNull
  public final TextView shareButtonTitle;

  @NonNull
  public final ImageView shareIcon;

  private GallerySocialOptionsLayoutBinding(@NonNull View rootView,
      @NonNull LinearLayout likeButton, @NonNull ImageView likeButtonIcon,
      @NonNull TextView likeButtonTitle, @NonNull LinearLayout shareButton,
      @NonNull TextView shareButtonTitle, @NonNull ImageView shareIcon) {
    this.rootView = rootView;
    this.likeButton = likeButton;
    this.likeButtonIcon = likeButtonIcon;
    this.likeButtonTitle = likeButtonTitle;
    this.shareButton = shareButton;
    this.shareButtonTitle = shareButtonTitle;
    this.shareIcon = shareIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GallerySocialOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is checked at runtime as well as annotated, since a merge layout cannot be inflated
    // without a parent to receive its children.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the children to parent, so the returned view is ignored
    // and parent is what gets bound.
    inflater.inflate(R.layout.gallery_social_options_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static GallerySocialOptionsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the ID of the lookup in progress, so the first missing view is the one named in the
    // exception; for example, share_button is named when all three like views exist.
    missingId: {
      id = R.id.like_button;
      LinearLayout likeButton = rootView.findViewById(id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.like_button_icon;
      ImageView likeButtonIcon = rootView.findViewById(id);
      if (likeButtonIcon == null) {
        break missingId;
      }

      id = R.id.like_button_title;
      TextView likeButtonTitle = rootView.findViewById(id);
      if (likeButtonTitle == null) {
        break missingId;
      }

      id = R.id.share_button;
      LinearLayout shareButton = rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.share_button_title;
      TextView shareButtonTitle = rootView.findViewById(id);
      if (shareButtonTitle == null) {
        break missingId;
      }

      id = R.id.share_icon;
      ImageView shareIcon = rootView.findViewById(id);
      if (shareIcon == null) {
        break missingId;
      }

      // No cast is needed here because the root is typed as a plain View.
      return new GallerySocialOptionsLayoutBinding(rootView, likeButton, likeButtonIcon,
          likeButtonTitle, shareButton, shareButtonTitle, shareIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
