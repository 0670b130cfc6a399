/*
 * Gives typed access to the two image buttons of a layout whose root is a FrameLayout. Both
 * inflate overloads create the layout without attaching it and add it to the parent only when
 * asked. They then hand the root to bind. bind finds both buttons and builds the binding, or
 * throws a NullPointerException naming the first absent ID.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class CommentPopupMenuVioletBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final ImageView editButton;

  private CommentPopupMenuVioletBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView deleteButton, @NonNull ImageView editButton) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.editButton = editButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentPopupMenuVioletBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentPopupMenuVioletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent supply layout parameters without adding
    // the root; attaching happens separately below.
    View root = inflater.inflate(R.layout.comment_popup_menu_violet, parent, false);
    // When attachToParent is true, parent has to be non-null for addView to succeed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentPopupMenuVioletBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This ID is read from the com.ralvevex.app13166 R class rather than the imported R;
      // findViewById compares only the integer value.
      id = com.ralvevex.app13166.R.id.deleteButton;
      ImageView deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.editButton;
      ImageView editButton = rootView.findViewById(id);
      if (editButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a FrameLayout.
      return new CommentPopupMenuVioletBinding((FrameLayout) rootView, deleteButton, editButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
