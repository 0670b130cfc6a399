/*
 * Binds the item_new_feed_add_video layout, whose root is a LinearLayout, to typed fields for a
 * text input pair, a preview image inside a card and a metadata text. Both inflate overloads route
 * the inflated root to bind. bind finds the five children by id in a fixed order and either builds
 * the holder or throws a NullPointerException naming the first id that failed. All fields are
 * final and set once in the private constructor, which only bind calls.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemNewFeedAddVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etLink;

  @NonNull
  public final ShapeableImageView ivPreview;

  @NonNull
  public final MaterialCardView previewContainer;

  @NonNull
  public final TextInputLayout tilLink;

  @NonNull
  public final AppCompatTextView tvMetadata;

  private ItemNewFeedAddVideoBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etLink, @NonNull ShapeableImageView ivPreview,
      @NonNull MaterialCardView previewContainer,
      @NonNull TextInputLayout tilLink, @NonNull AppCompatTextView tvMetadata) {
    this.rootView = rootView;
    this.etLink = etLink;
    this.ivPreview = ivPreview;
    this.previewContainer = previewContainer;
    this.tilLink = tilLink;
    this.tvMetadata = tvMetadata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewFeedAddVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewFeedAddVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from that
    // parent. A true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_new_feed_add_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewFeedAddVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks here with id left at that lookup. If etLink and tvMetadata are
    // both absent, only etLink is reported, because it is checked first.
    missingId: {
      id = R.id.etLink;
      TextInputEditText etLink = rootView.findViewById(id);
      if (etLink == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      ShapeableImageView ivPreview = rootView.findViewById(id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.previewContainer;
      MaterialCardView previewContainer = rootView.findViewById(id);
      if (previewContainer == null) {
        break missingId;
      }

      id = R.id.tilLink;
      TextInputLayout tilLink = rootView.findViewById(id);
      if (tilLink == null) {
        break missingId;
      }

      id = R.id.tvMetadata;
      AppCompatTextView tvMetadata = rootView.findViewById(id);
      if (tvMetadata == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Another root type throws ClassCastException after all
      // lookups have succeeded.
      return new ItemNewFeedAddVideoBinding((LinearLayout) rootView, etLink, ivPreview,
          previewContainer, tilLink, tvMetadata);
    }
    // getResourceName converts the numeric id into its full resource name, so the message reads as
    // the view's name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
