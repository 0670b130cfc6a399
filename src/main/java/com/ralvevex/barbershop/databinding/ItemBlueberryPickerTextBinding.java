/*
 * Holds the single TextView of the item_blueberry_picker_text layout next to its ConstraintLayout
 * root. inflate builds the layout and defers to bind. bind looks the text up by id and, if it is
 * absent, throws a NullPointerException with the id's resource name.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemBlueberryPickerTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dimensionsText;

  private ItemBlueberryPickerTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dimensionsText) {
    this.rootView = rootView;
    this.dimensionsText = dimensionsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlueberryPickerTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlueberryPickerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_blueberry_picker_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlueberryPickerTextBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so it is still in scope for the error message after a break.
    int id;
    missingId: {
      id = R.id.dimensionsText;
      TextView dimensionsText = rootView.findViewById(id);
      if (dimensionsText == null) {
        break missingId;
      }

      // Only reached after a successful lookup; a root of any other type than ConstraintLayout
      // fails here with ClassCastException.
      return new ItemBlueberryPickerTextBinding((ConstraintLayout) rootView, dimensionsText);
    }
    // getResourceName gives the package:type/entry form of the id, making the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
