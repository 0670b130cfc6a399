/*
 * Binds the item_text_option_violet layout: a LinearLayout holding a name TextView and a value
 * TextView. inflate creates the layout and hands its root to bind, which finds the two views by ID
 * in that order and throws a NullPointerException naming the first one absent.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemTextOptionVioletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView optionNameTv;

  @NonNull
  public final TextView optionValueTv;

  private ItemTextOptionVioletBinding(@NonNull LinearLayout rootView,
      @NonNull TextView optionNameTv, @NonNull TextView optionValueTv) {
    this.rootView = rootView;
    this.optionNameTv = optionNameTv;
    this.optionValueTv = optionValueTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextOptionVioletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextOptionVioletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the LinearLayout root that bind needs;
    // attaching to parent is done by addView below.
    View root = inflater.inflate(R.layout.item_text_option_violet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextOptionVioletBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // These IDs are taken from com.ralvevex.app13166.R, not from the imported R used to inflate
      // the layout.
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

      return new ItemTextOptionVioletBinding((LinearLayout) rootView, optionNameTv, optionValueTv);
    }
    // Reached only through a break; id then holds the lookup that returned null, which
    // getResourceName turns into a readable package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
