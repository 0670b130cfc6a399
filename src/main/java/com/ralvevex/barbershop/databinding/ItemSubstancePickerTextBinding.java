/*
 * Binds the item_substance_picker_text layout: a ConstraintLayout root with a TextView
 * dimensionsText. The root is exposed both through getRoot and as itemSubstanceDimensionTextRoot,
 * which refer to the same object. inflate creates the views and bind finds the text view by ID
 * before building the binding.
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

public final class ItemSubstancePickerTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dimensionsText;

  @NonNull
  public final ConstraintLayout itemSubstanceDimensionTextRoot;

  private ItemSubstancePickerTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dimensionsText,
      @NonNull ConstraintLayout itemSubstanceDimensionTextRoot) {
    this.rootView = rootView;
    this.dimensionsText = dimensionsText;
    this.itemSubstanceDimensionTextRoot = itemSubstanceDimensionTextRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubstancePickerTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubstancePickerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching follows separately, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_substance_picker_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubstancePickerTextBinding bind(@NonNull View rootView) {
    // Only dimensionsText is searched for, so any thrown message names that ID.
    int id;
    missingId: {
      id = R.id.dimensionsText;
      TextView dimensionsText = rootView.findViewById(id);
      if (dimensionsText == null) {
        break missingId;
      }

      // The root field is the root view itself, not a lookup result. The cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout itemSubstanceDimensionTextRoot = (ConstraintLayout) rootView;

      return new ItemSubstancePickerTextBinding((ConstraintLayout) rootView, dimensionsText,
          itemSubstanceDimensionTextRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
