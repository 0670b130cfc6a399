/*
 * Binds the item_text_option_substance layout: a ConstraintLayout row with a name TextView and a
 * value TextView. inflate builds the layout and passes its root to bind, which finds both text
 * views by ID, name first, and throws a NullPointerException naming the first one it cannot find.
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

public final class ItemTextOptionSubstanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView optionNameTv;

  @NonNull
  public final TextView optionValueTv;

  private ItemTextOptionSubstanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView optionNameTv, @NonNull TextView optionValueTv) {
    this.rootView = rootView;
    this.optionNameTv = optionNameTv;
    this.optionValueTv = optionValueTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextOptionSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextOptionSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row itself; when attachToParent is true the
    // row is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_text_option_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextOptionSubstanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Both IDs come from com.ralvevex.app13166.R, while the layout is read from the R class
      // imported above; the lookups succeed only if these IDs match views in that layout.
      id = com.ralvevex.app13166.R.id.optionNameTv;
      TextView optionNameTv = rootView.findViewById(id);
      if (optionNameTv == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.optionValueTv;
      TextView optionValueTv = rootView.findViewById(id);
      if (optionValueTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both lookups succeed, so a wrong root type
      // throws ClassCastException rather than the missing-ID message.
      return new ItemTextOptionSubstanceBinding((ConstraintLayout) rootView, optionNameTv,
          optionValueTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
