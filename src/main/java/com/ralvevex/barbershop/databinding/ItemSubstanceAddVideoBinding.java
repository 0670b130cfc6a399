/*
 * Binds the item_substance_add_video layout, a LinearLayout root with six child views: an
 * AppCompatImageView, a TextInputEditText, a ShapeableImageView, a MaterialCardView, a
 * TextInputLayout and an AppCompatTextView. inflate inflates the layout and hands the root to
 * bind. bind looks up each view by ID in the order btnPlay, etLink, ivPreview, previewContainer,
 * tilLink, tvMetadata. The first missing one stops the lookups and is named in a
 * NullPointerException. When all six exist, they are stored in public final fields next to the
 * root.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemSubstanceAddVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnPlay;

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

  private ItemSubstanceAddVideoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnPlay, @NonNull TextInputEditText etLink,
      @NonNull ShapeableImageView ivPreview, @NonNull MaterialCardView previewContainer,
      @NonNull TextInputLayout tilLink, @NonNull AppCompatTextView tvMetadata) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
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
  public static ItemSubstanceAddVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attaching. The root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubstanceAddVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the LinearLayout root is returned. When attachToParent is true, addView
    // is called on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.item_substance_add_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubstanceAddVideoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The lookup order decides which ID is reported. With both etLink and tvMetadata absent,
      // only etLink is named, because the block exits at the first null.
      id = R.id.btnPlay;
      AppCompatImageView btnPlay = rootView.findViewById(id);
      if (btnPlay == null) {
        break missingId;
      }

      // etLink and tilLink are found by their own IDs. bind does not derive one from the other.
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

      // The cast to LinearLayout runs only after all six lookups succeed. A root of another type
      // then fails with a ClassCastException.
      return new ItemSubstanceAddVideoBinding((LinearLayout) rootView, btnPlay, etLink, ivPreview,
          previewContainer, tilLink, tvMetadata);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
