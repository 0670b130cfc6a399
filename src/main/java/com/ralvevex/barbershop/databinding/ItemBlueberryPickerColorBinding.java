/*
 * Holds the single view of the item_blueberry_picker_color layout, a circular image, next to its
 * ConstraintLayout root. inflate builds the layout and defers to bind. bind finds the image by id
 * and throws a NullPointerException naming that id if it is absent.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemBlueberryPickerColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView dimensionColorIv;

  private ItemBlueberryPickerColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView dimensionColorIv) {
    this.rootView = rootView;
    this.dimensionColorIv = dimensionColorIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlueberryPickerColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlueberryPickerColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_blueberry_picker_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlueberryPickerColorBinding bind(@NonNull View rootView) {
    // Set just before the lookup so the throw after the labeled block can name the id that was not
    // found.
    int id;
    missingId: {
      // The id comes from com.ralvevex.app13166.R; findViewById compares only the integer, so it
      // must match the id in the inflated layout.
      id = com.ralvevex.app13166.R.id.dimensionColorIv;
      CircleImageView dimensionColorIv = rootView.findViewById(id);
      if (dimensionColorIv == null) {
        break missingId;
      }

      // Reached only when the image was found; the root cast throws ClassCastException for a
      // non-ConstraintLayout root.
      return new ItemBlueberryPickerColorBinding((ConstraintLayout) rootView, dimensionColorIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
