/*
 * Binds a LinearLayout-rooted layout holding an image view and a NoScrollTextView, keeping both as
 * final fields. The inflate overloads build the tree from the layout resource and delegate to
 * bind. bind finds each child by id and throws a NullPointerException naming the first absent one.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.NoScrollTextView;

public final class ContentReverseExpandableTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView showMoreBtn;

  @NonNull
  public final NoScrollTextView userComment;

  private ContentReverseExpandableTextBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView showMoreBtn, @NonNull NoScrollTextView userComment) {
    this.rootView = rootView;
    this.showMoreBtn = showMoreBtn;
    this.userComment = userComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentReverseExpandableTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentReverseExpandableTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attaching happens below on request.
    View root = inflater.inflate(R.layout.content_reverse_expandable_text, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentReverseExpandableTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.show_more_btn;
      ImageView showMoreBtn = rootView.findViewById(id);
      if (showMoreBtn == null) {
        break missingId;
      }

      id = R.id.user_comment;
      NoScrollTextView userComment = rootView.findViewById(id);
      if (userComment == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ContentReverseExpandableTextBinding((LinearLayout) rootView, showMoreBtn,
          userComment);
    }
    // id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
