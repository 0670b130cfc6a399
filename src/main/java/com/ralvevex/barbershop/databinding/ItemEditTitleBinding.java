/*
 * Binds a layout whose root is a TextInputLayout to its single AppCompatEditText field, et.
 * inflate creates the view and optionally attaches it before calling bind. bind returns a binding
 * only when the et view is found under the root, and throws a NullPointerException naming the id
 * otherwise.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemEditTitleBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  /**
   * The only child exposed; the surrounding TextInputLayout is reached through getRoot.
   */
  @NonNull
  public final AppCompatEditText et;

  private ItemEditTitleBinding(@NonNull TextInputLayout rootView, @NonNull AppCompatEditText et) {
    this.rootView = rootView;
    this.et = et;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_edit_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      // findViewById searches the root and its descendants, so the edit text is found wherever it
      // sits inside the TextInputLayout.
      id = R.id.et;
      AppCompatEditText et = rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      // The cast runs after the lookup, so a root that is not a TextInputLayout fails with
      // ClassCastException only once et has been found.
      return new ItemEditTitleBinding((TextInputLayout) rootView, et);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
