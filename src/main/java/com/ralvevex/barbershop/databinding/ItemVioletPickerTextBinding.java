/*
 * Binds a ConstraintLayout layout and exposes its TextView dimensionsText. bind finds that one
 * child by id inside a labeled block. If it is absent, the block is left and a
 * NullPointerException names the id. Otherwise the binding is built with the root cast to
 * ConstraintLayout.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

/**
 * Item_violet_picker_text.xml
 **/
public final class ItemVioletPickerTextBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView dimensionsText;

  private ItemVioletPickerTextBinding(ConstraintLayout rootView, TextView dimensionsText) {
    this.rootView = rootView;
    this.dimensionsText = dimensionsText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemVioletPickerTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemVioletPickerTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_violet_picker_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the single-view bindings, this method has no explicit null check. A null rootView fails
   * with a NullPointerException on findViewById rather than with a "rootView" message.
   */
  public static ItemVioletPickerTextBinding bind(View rootView) {
    // id holds the missing view's id when the block is left early.
    int id;
    missingId: {
      id = R.id.dimensionsText;
      TextView dimensionsText = rootView.findViewById(id);
      if (dimensionsText == null) {
        break missingId;
      }

      // The cast happens after the lookup, so a missing dimensionsText is reported even when the
      // root has the wrong class.
      return new ItemVioletPickerTextBinding((ConstraintLayout) rootView, dimensionsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
