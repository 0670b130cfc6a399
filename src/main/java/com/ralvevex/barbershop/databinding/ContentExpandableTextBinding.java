/*
 * Binds the expandable comment row: a show-more text view and a comment view of the app's
 * NoScrollTextView type, under a LinearLayout root. Both inflate overloads inflate a standalone
 * root, optionally attach it, and call bind. bind finds the two children by ID, casts the root,
 * and throws on the first missing child.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.NoScrollTextView;

/**
 * Expandable user-comment row.
 * User-comment TextView uses NoScrollTextView (custom view).
 */
public final class ContentExpandableTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView showMoreBtn;
    /**
     * The view found under user_comment must be a NoScrollTextView, or the assignment in bind
     * fails with a ClassCastException.
     */
    @NonNull
    public final NoScrollTextView userComment;

    private ContentExpandableTextBinding(@NonNull LinearLayout rootView,
        @NonNull TextView showMoreBtn, @NonNull NoScrollTextView userComment) {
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
    public static ContentExpandableTextBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentExpandableTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing false means the root is not attached here; parent, when given, only provides
      // layout params.
      View root = inflater.inflate(R.layout.content_expandable_text, parent, false);
      if (attachToParent) {
        // A null parent with attachToParent set to true throws a NullPointerException here.
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ContentExpandableTextBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        // show_more_btn is looked up before user_comment, so if both are missing, only
        // show_more_btn is reported.
        id = R.id.show_more_btn;
        TextView showMoreBtn = rootView.findViewById(id);
        if (showMoreBtn == null) break missingId;

        id = R.id.user_comment;
        NoScrollTextView userComment = rootView.findViewById(id);
        if (userComment == null) break missingId;

        // Both children have been found by this point; a root that is not a LinearLayout still
        // fails here with a ClassCastException.
        LinearLayout rootView_ = (LinearLayout) rootView;
        return new ContentExpandableTextBinding(rootView_, showMoreBtn, userComment);
      }
      // For example, if show_more_btn exists but user_comment does not, the message ends in
      // id/user_comment.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
