/*
 * Gives typed access to the views of the fragment_comments_violet layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate the layout detached and pass the root to bind.
 * bind looks up each required child by id and stops at the first one that is absent, throwing an
 * exception that names it. The root itself is also exposed as the linearLayout field. The included
 * toolbar is wrapped in its own ToolbarEssentialStyleBinding, so its views are reached through
 * that nested object rather than through fields of this class.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.CommentSocialOptionsView;

public final class FragmentCommentsVioletBinding implements ViewBinding {
  /**
   * Root of the layout, cast by bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText commentText;

  @NonNull
  public final CommentSocialOptionsView extraSocialOptions;

  /**
   * Not looked up by id. bind stores the root view itself here, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final FrameLayout mainCardContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ImageView postComment;

  @NonNull
  public final ProgressBar postCommentProgress;

  @NonNull
  public final ViewFlipper postCommentViewFlipper;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView showMore;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Binding for the included toolbar, created by ToolbarEssentialStyleBinding.bind. Its views are
   * reached through this object, not through fields of this class.
   */
  @NonNull
  public final ToolbarEssentialStyleBinding toolbarEssentialStyle;

  /**
   * Called only from bind, after all lookups and the nested toolbar binding have succeeded. Every
   * argument is therefore non-null.
   */
  private FragmentCommentsVioletBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText commentText, @NonNull CommentSocialOptionsView extraSocialOptions,
      @NonNull ConstraintLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull FrameLayout mainCardContainer, @NonNull NestedScrollView nestedScrollView,
      @NonNull ImageView postComment, @NonNull ProgressBar postCommentProgress,
      @NonNull ViewFlipper postCommentViewFlipper, @NonNull RecyclerView recycler,
      @NonNull TextView save, @NonNull TextView showMore,
      @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull ToolbarEssentialStyleBinding toolbarEssentialStyle) {
    this.rootView = rootView;
    this.commentText = commentText;
    this.extraSocialOptions = extraSocialOptions;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.mainCardContainer = mainCardContainer;
    this.nestedScrollView = nestedScrollView;
    this.postComment = postComment;
    this.postCommentProgress = postCommentProgress;
    this.postCommentViewFlipper = postCommentViewFlipper;
    this.recycler = recycler;
    this.save = save;
    this.showMore = showMore;
    this.swipeRefresh = swipeRefresh;
    this.toolbarEssentialStyle = toolbarEssentialStyle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The caller must add getRoot() to its container.
   */
  @NonNull
  public static FragmentCommentsVioletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentsVioletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root that bind expects.
    // The parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_comments_violet, parent, false);
    // Attaching with a null parent throws NullPointerException at addView, so a parent is required
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentsVioletBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path can report which id was missing. The linearLayout
    // step does not change it, because that step cannot fail with null.
    int id;
    // Labeled block used as a shared exit. Any null lookup breaks out to the exception below, and
    // only full success reaches the return.
    missingId: {
      id = R.id.commentText;
      EditText commentText = rootView.findViewById(id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.extra_social_options;
      CommentSocialOptionsView extraSocialOptions = rootView.findViewById(id);
      if (extraSocialOptions == null) {
        break missingId;
      }

      // Uses the root directly with no lookup and no null check. A root of another type throws
      // ClassCastException here, before the later lookups run.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.main_card_container;
      FrameLayout mainCardContainer = rootView.findViewById(id);
      if (mainCardContainer == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.post_comment;
      ImageView postComment = rootView.findViewById(id);
      if (postComment == null) {
        break missingId;
      }

      id = R.id.post_comment_progress;
      ProgressBar postCommentProgress = rootView.findViewById(id);
      if (postCommentProgress == null) {
        break missingId;
      }

      id = R.id.post_comment_view_flipper;
      ViewFlipper postCommentViewFlipper = rootView.findViewById(id);
      if (postCommentViewFlipper == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.show_more;
      TextView showMore = rootView.findViewById(id);
      if (showMore == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar_essential_style;
      // Fetched as a plain View because only the nested binding below needs its concrete type.
      View toolbarEssentialStyle = rootView.findViewById(id);
      if (toolbarEssentialStyle == null) {
        break missingId;
      }
      // Binds the toolbar's own children from this view. The nested object, not the raw view, is
      // what the constructor receives.
      ToolbarEssentialStyleBinding binding_toolbarEssentialStyle = ToolbarEssentialStyleBinding.bind(toolbarEssentialStyle);

      // Passes the same root twice, once as rootView and once as linearLayout, matching the step
      // that skipped the lookup.
      return new FragmentCommentsVioletBinding((ConstraintLayout) rootView, commentText,
          extraSocialOptions, linearLayout, linearLayout2, mainCardContainer, nestedScrollView,
          postComment, postCommentProgress, postCommentViewFlipper, recycler, save, showMore,
          swipeRefresh, binding_toolbarEssentialStyle);
    }
    // Turns the failing id into its "package:id/name" form. For example, a missing
    // toolbar_essential_style gives a message ending "id/toolbar_essential_style". With several
    // views absent, only the first in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
