/*
 * Binds one gallery item page: a ConstraintLayout root holding a RecyclerView, like, comment and
 * share controls with their counts, an overlay view and an animatedLike image. bind resolves every
 * child by id in a fixed order and returns a binding only when all of them are found. Otherwise it
 * throws a NullPointerException naming the first missing id. The fields are final and set once in
 * the private constructor, so a binding's view references never change after bind.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class FragmentGalleryItemPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView animatedLike;

  @NonNull
  public final ImageView commentsButton;

  @NonNull
  public final TextView commentsCount;

  @NonNull
  public final LinearLayout commentsLayout;

  @NonNull
  public final ImageView likeButton;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final TextView likesCount;

  /**
   * Typed as plain View, so callers get no widget-specific methods without casting.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The same object as rootView, not a child. The layout's root element carries this id, so bind
   * obtains it by casting instead of a lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView shareText;

  private FragmentGalleryItemPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView animatedLike, @NonNull ImageView commentsButton,
      @NonNull TextView commentsCount, @NonNull LinearLayout commentsLayout,
      @NonNull ImageView likeButton, @NonNull LinearLayout likeLayout,
      @NonNull TextView likesCount, @NonNull View overlay, @NonNull RecyclerView recycler,
      @NonNull ConstraintLayout root, @NonNull ImageView shareButton,
      @NonNull LinearLayout shareLayout, @NonNull TextView shareText) {
    this.rootView = rootView;
    this.animatedLike = animatedLike;
    this.commentsButton = commentsButton;
    this.commentsCount = commentsCount;
    this.commentsLayout = commentsLayout;
    this.likeButton = likeButton;
    this.likeLayout = likeLayout;
    this.likesCount = likesCount;
    this.overlay = overlay;
    this.recycler = recycler;
    this.root = root;
    this.shareButton = shareButton;
    this.shareLayout = shareLayout;
    this.shareText = shareText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryItemPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryItemPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build fitting layout params; attaching is done
    // separately, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gallery_item_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryItemPagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order. The first null breaks out of the labeled block, skipping the
    // return, with id left on the view that was missing.
    missingId: {
      // For example, if likeButton is absent, the four lookups before it succeed and id is set to
      // likeButton's id. The check then breaks out, the message names likeButton, and the lookups
      // after it are never tried.
      id = com.ralvevex.app13166.R.id.animatedLike;
      // findViewById searches rootView and its descendants, and it returns the first match.
      ImageView animatedLike = rootView.findViewById(id);
      if (animatedLike == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.commentsButton;
      ImageView commentsButton = rootView.findViewById(id);
      if (commentsButton == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.commentsCount;
      TextView commentsCount = rootView.findViewById(id);
      if (commentsCount == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.commentsLayout;
      LinearLayout commentsLayout = rootView.findViewById(id);
      if (commentsLayout == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.likeButton;
      ImageView likeButton = rootView.findViewById(id);
      if (likeButton == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.likeLayout;
      LinearLayout likeLayout = rootView.findViewById(id);
      if (likeLayout == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.likesCount;
      TextView likesCount = rootView.findViewById(id);
      if (likesCount == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = rootView.findViewById(id);
      if (overlay == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // No id is assigned before this step, so a root that is not a ConstraintLayout surfaces as a
      // ClassCastException rather than as a missing-view message.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.shareButton;
      ImageView shareButton = rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.shareLayout;
      LinearLayout shareLayout = rootView.findViewById(id);
      if (shareLayout == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.shareText;
      TextView shareText = rootView.findViewById(id);
      if (shareText == null) {
        break missingId;
      }

      // All thirteen references are checked non-null by this point, which matches the @NonNull
      // contract of every field.
      return new FragmentGalleryItemPagerBinding((ConstraintLayout) rootView, animatedLike,
          commentsButton, commentsCount, commentsLayout, likeButton, likeLayout, likesCount,
          overlay, recycler, root, shareButton, shareLayout, shareText);
    }
    // Reached only by a break; getResourceName turns the integer id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
