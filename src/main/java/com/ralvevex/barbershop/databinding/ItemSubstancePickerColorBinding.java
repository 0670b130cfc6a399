/*
 * Binds the item_substance_picker_color layout: a FrameLayout root with a CircleImageView child.
 * bind exposes the root twice, as getRoot and as itemSubstanceDimensionColorRoot, both the same
 * object, and looks up dimensionColorIv by ID. inflate builds the views first and routes through
 * bind.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSubstancePickerColorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView dimensionColorIv;

  @NonNull
  public final FrameLayout itemSubstanceDimensionColorRoot;

  private ItemSubstancePickerColorBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView dimensionColorIv,
      @NonNull FrameLayout itemSubstanceDimensionColorRoot) {
    this.rootView = rootView;
    this.dimensionColorIv = dimensionColorIv;
    this.itemSubstanceDimensionColorRoot = itemSubstanceDimensionColorRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubstancePickerColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubstancePickerColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since the root is added here rather
    // than by the inflater.
    View root = inflater.inflate(R.layout.item_substance_picker_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubstancePickerColorBinding bind(@NonNull View rootView) {
    // Only one lookup can fail here, so a thrown message names the dimensionColorIv ID.
    int id;
    missingId: {
      id = com.ralvevex.app13166.R.id.dimensionColorIv;
      CircleImageView dimensionColorIv = rootView.findViewById(id);
      if (dimensionColorIv == null) {
        break missingId;
      }

      // This field needs no lookup because it is the root view itself, cast to FrameLayout. A
      // different root type throws ClassCastException.
      FrameLayout itemSubstanceDimensionColorRoot = (FrameLayout) rootView;

      return new ItemSubstancePickerColorBinding((FrameLayout) rootView, dimensionColorIv,
          itemSubstanceDimensionColorRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
