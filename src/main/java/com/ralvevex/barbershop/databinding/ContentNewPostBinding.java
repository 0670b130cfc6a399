/*
 * Holds direct references to the views of the new-post layout: an attachments list, a comment
 * field, a frame container and a round user image. inflate turns the layout resource into a view
 * tree, and bind looks up each child by id. bind throws a NullPointerException naming the first
 * absent id. contentRoot is the root view itself, not a separate child.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ContentNewPostBinding implements ViewBinding {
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

  private ContentNewPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView attachmentsRecycler, @NonNull EditText commentText,
      @NonNull ConstraintLayout contentRoot, @NonNull FrameLayout ogContainer,
      @NonNull CircleImageView userImage) {
    this.rootView = rootView;
    this.attachmentsRecycler = attachmentsRecycler;
    this.commentText = commentText;
    this.contentRoot = contentRoot;
    this.ogContainer = ogContainer;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentNewPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentNewPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so the inflater can build layout params; attaching happens
    // below, and only when asked.
    View root = inflater.inflate(R.layout.content_new_post, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentNewPostBinding bind(@NonNull View rootView) {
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

      // Taken from the root rather than by lookup, so it cannot be missing; the cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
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

      return new ContentNewPostBinding((ConstraintLayout) rootView, attachmentsRecycler, commentText,
          contentRoot, ogContainer, userImage);
    }
    // Reached only through a break, with id set to the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
