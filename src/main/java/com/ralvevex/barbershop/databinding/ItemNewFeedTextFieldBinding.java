/*
 * Binds the item_new_feed_text_field layout, a TextInputLayout root that holds the et edit text.
 * inflate creates the view tree and optionally attaches it, then bind looks up et by id and throws
 * an error that names the id if it is missing.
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

public final class ItemNewFeedTextFieldBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final AppCompatEditText et;

  private ItemNewFeedTextFieldBinding(@NonNull TextInputLayout rootView,
      @NonNull AppCompatEditText et) {
    this.rootView = rootView;
    this.et = et;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewFeedTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewFeedTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only, so a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_new_feed_text_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewFeedTextFieldBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // findViewById searches the whole subtree of rootView, and a null result breaks out with id
    // still holding R.id.et.
    missingId: {
      id = R.id.et;
      AppCompatEditText et = rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a TextInputLayout.
      return new ItemNewFeedTextFieldBinding((TextInputLayout) rootView, et);
    }
    // This line is reached only when et was not found, and getResourceName yields the readable id
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
