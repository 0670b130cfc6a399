/*
 * Binds the item_violet_checkout_comment layout, exposing its TextInputEditText et and its
 * TextInputLayout til under a LinearLayout root. inflate produces the view tree and defers to
 * bind, which looks up et and then til, and only then casts the root. A missing view ends in a
 * NullPointerException naming the resource of the first absent id.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemVioletCheckoutCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText et;

  @NonNull
  public final TextInputLayout til;

  private ItemVioletCheckoutCommentBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText et, @NonNull TextInputLayout til) {
    this.rootView = rootView;
    this.et = et;
    this.til = til;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVioletCheckoutCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets default layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVioletCheckoutCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_violet_checkout_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVioletCheckoutCommentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // If both views are missing, only et is reported, because the block exits at the first
      // failed lookup.
      id = R.id.et;
      TextInputEditText et = rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      id = R.id.til;
      TextInputLayout til = rootView.findViewById(id);
      if (til == null) {
        break missingId;
      }

      return new ItemVioletCheckoutCommentBinding((LinearLayout) rootView, et, til);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
