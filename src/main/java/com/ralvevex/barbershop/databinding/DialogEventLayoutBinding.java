/*
 * Holds typed references to the five views of the dialog_event_layout resource, whose root is a
 * ScrollView. Both inflate overloads end in bind. bind looks up each view by ID and constructs an
 * instance only when every lookup succeeds, so each public field is non-null afterwards. getRoot
 * returns the same ScrollView the instance was built from.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class DialogEventLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button actionBtn;

  @NonNull
  public final FrameLayout closeBtn;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final TextView titleTv;

  private DialogEventLayoutBinding(@NonNull ScrollView rootView, @NonNull Button actionBtn,
      @NonNull FrameLayout closeBtn, @NonNull TextView descriptionTv, @NonNull ImageView imageIv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.closeBtn = closeBtn;
    this.descriptionTv = descriptionTv;
    this.imageIv = imageIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEventLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEventLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root, not the
    // parent, so bind receives the ScrollView; parent still supplies layout parameters when given.
    View root = inflater.inflate(R.layout.dialog_event_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEventLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // Any break out of this labeled block skips the return and falls through to the throw below,
    // with id still holding the ID that failed.
    missingId: {
      id = R.id.action_btn;
      Button actionBtn = rootView.findViewById(id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.close_btn;
      FrameLayout closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.description_tv;
      TextView descriptionTv = rootView.findViewById(id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.image_iv;
      ImageView imageIv = rootView.findViewById(id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the passed view itself to be a ScrollView; any other root type throws
      // ClassCastException here.
      return new DialogEventLayoutBinding((ScrollView) rootView, actionBtn, closeBtn,
          descriptionTv, imageIv, titleTv);
    }
    // For example, if close_btn is absent, id equals R.id.close_btn at the break, and the message
    // ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
