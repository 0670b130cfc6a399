/*
 * Binds the violet new-post layout: an attachments list, a comment field, a frame container, a
 * round user image and a user name text view, each held in a final field. Both inflate overloads
 * build the tree from the layout resource and pass it to bind. bind resolves every child by id and
 * throws a NullPointerException naming the first id it cannot find. contentRoot and the private
 * root are the same view.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ContentNewPostVioletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView attachmentsRecycler;

  @NonNull
  public final EditText commentText;

  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final FrameLayout ogContainer;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final TextView userName;

  private ContentNewPostVioletBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView attachmentsRecycler, @NonNull EditText commentText,
      @NonNull ConstraintLayout contentRoot, @NonNull FrameLayout ogContainer,
      @NonNull CircleImageView userImage, @NonNull TextView userName) {
    this.rootView = rootView;
    this.attachmentsRecycler = attachmentsRecycler;
    this.commentText = commentText;
    this.contentRoot = contentRoot;
    this.ogContainer = ogContainer;
    this.userImage = userImage;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentNewPostVioletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentNewPostVioletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent to size layout params
    // and the root stays detached until addView below.
    View root = inflater.inflate(R.layout.content_new_post_violet, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentNewPostVioletBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.attachmentsRecycler;
      RecyclerView attachmentsRecycler = rootView.findViewById(id);
      if (attachmentsRecycler == null) {
        break missingId;
      }

      id = R.id.commentText;
      EditText commentText = rootView.findViewById(id);
      if (commentText == null) {
        break missingId;
      }

      // The root stands in for this field; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout contentRoot = (ConstraintLayout) rootView;

      id = R.id.ogContainer;
      FrameLayout ogContainer = rootView.findViewById(id);
      if (ogContainer == null) {
        break missingId;
      }

      id = R.id.userImage;
      CircleImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      // userName is the last lookup, so its absence is only reported once all four earlier views
      // have been found.
      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      return new ContentNewPostVioletBinding((ConstraintLayout) rootView, attachmentsRecycler,
          commentText, contentRoot, ogContainer, userImage, userName);
    }
    // id holds the failed id when control breaks out of the labelled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
