/*
 * Binds the violet gallery item page: a ConstraintLayout root with a close button, a RecyclerView,
 * like, comment and share controls with their counts, an overlay and an animatedLike image. bind
 * resolves each child by id in field order and builds the binding only when every one is found.
 * Otherwise it throws a NullPointerException naming the first absent id. All references are final
 * and fixed at construction, so the binding stays valid for as long as the view tree it wraps.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class FragmentGalleryItemPagerVioletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView animatedLike;

  /**
   * An ImageButton here, whereas the other buttons in this layout are typed as ImageView, so it
   * gets button behaviour such as default focusability.
   */
  @NonNull
  public final ImageButton closeButton;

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

  @NonNull
  public final View overlay;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView shareText;

  /**
   * Called only from bind after every lookup has succeeded; the argument order must match the
   * field order or references get swapped silently.
   */
  private FragmentGalleryItemPagerVioletBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView animatedLike, @NonNull ImageButton closeButton,
      @NonNull ImageView commentsButton, @NonNull TextView commentsCount,
      @NonNull LinearLayout commentsLayout, @NonNull ImageView likeButton,
      @NonNull LinearLayout likeLayout, @NonNull TextView likesCount, @NonNull View overlay,
      @NonNull RecyclerView recycler, @NonNull ConstraintLayout root,
      @NonNull ImageView shareButton, @NonNull LinearLayout shareLayout,
      @NonNull TextView shareText) {
    this.rootView = rootView;
    this.animatedLike = animatedLike;
    this.closeButton = closeButton;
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
  public static FragmentGalleryItemPagerVioletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryItemPagerVioletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the layout params; attaching happens afterwards, so attachToParent set to
    // true requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_gallery_item_pager_violet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryItemPagerVioletBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before the lookup. A null result breaks out past the return,
    // carrying the id of the view that failed.
    missingId: {
      id = com.ralvevex.app13166.R.id.animatedLike;
      // The lookup covers rootView itself and everything beneath it, and the result is assigned
      // straight to the declared widget type.
      ImageView animatedLike = rootView.findViewById(id);
      if (animatedLike == null) {
        break missingId;
      }

      // Example: if closeButton is missing, animatedLike is found first, then id is set to
      // closeButton's id and the null check breaks out. The thrown message names closeButton, and
      // the thirteen later lookups never run.
      id = R.id.closeButton;
      ImageButton closeButton = rootView.findViewById(id);
      if (closeButton == null) {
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

      // Unlike the lookups, this step updates no id, so a root of the wrong type throws
      // ClassCastException, not the missing-view exception.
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

      // Reaching this line means all fourteen child lookups returned non-null views.
      return new FragmentGalleryItemPagerVioletBinding((ConstraintLayout) rootView, animatedLike,
          closeButton, commentsButton, commentsCount, commentsLayout, likeButton, likeLayout,
          likesCount, overlay, recycler, root, shareButton, shareLayout, shareText);
    }
    // getResourceName converts the stored integer into the full resource name, making the
    // exception readable in logs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
