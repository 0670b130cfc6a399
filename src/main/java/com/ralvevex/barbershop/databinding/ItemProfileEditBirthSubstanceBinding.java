/*
 * Binds the item_profile_edit_birth_substance layout, a ConstraintLayout holding a data TextView
 * and a selected_view ImageView. inflate creates the tree and calls bind, which looks up both
 * children. If both are found it casts the root and builds the binding. Otherwise it throws,
 * naming the first id that was not found.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemProfileEditBirthSubstanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView data;

  @NonNull
  public final ImageView selectedView;

  /**
   * Private. bind constructs it only after both children are found.
   */
  private ItemProfileEditBirthSubstanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView data, @NonNull ImageView selectedView) {
    this.rootView = rootView;
    this.data = data;
    this.selectedView = selectedView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileEditBirthSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileEditBirthSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. Attachment happens below, only when the caller requests it.
    View root = inflater.inflate(R.layout.item_profile_edit_birth_substance, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileEditBirthSubstanceBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // data is checked before selected_view, so if both are absent the message names data.
      id = R.id.data;
      TextView data = rootView.findViewById(id);
      if (data == null) {
        break missingId;
      }

      id = R.id.selected_view;
      ImageView selectedView = rootView.findViewById(id);
      if (selectedView == null) {
        break missingId;
      }

      // The ConstraintLayout cast is applied only at this point. A root of another type passes
      // both lookups and then throws ClassCastException.
      return new ItemProfileEditBirthSubstanceBinding((ConstraintLayout) rootView, data,
          selectedView);
    }
    // Reached via break only. Converts the id of the missing child to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
