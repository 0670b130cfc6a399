/*
 * Holds typed references to the views of the frame_substance_gradient layout, whose root is a
 * ScrollView. Both inflate overloads build the view tree and pass it to bind. bind looks up five
 * child views by ID in a fixed order and hands them to the private constructor. Four of the child
 * IDs come from com.ralvevex.app13166.R and the title ID comes from androidx.media.R, while the
 * layout itself comes from this package's R.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class FrameSubstanceGradientBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView contentContainer;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  private FrameSubstanceGradientBinding(@NonNull ScrollView rootView,
      @NonNull CardView contentContainer, @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayout root, @NonNull AppCompatTextView subTitle,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.ivBack = ivBack;
    this.root = root;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameSubstanceGradientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameSubstanceGradientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards, so parent only supplies layout params;
    // when attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.frame_substance_gradient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameSubstanceGradientBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so the first missing view breaks out with
    // id still naming it; a layout lacking ivBack stops at the second step, and the message names
    // ivBack.
    missingId: {
      id = com.ralvevex.app13166.R.id.contentContainer;
      CardView contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.ivBack;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.root;
      LinearLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.subTitle;
      AppCompatTextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ScrollView.
      return new FrameSubstanceGradientBinding((ScrollView) rootView, contentContainer, ivBack,
          root, subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
