/*
 * Wraps popup_tags_autocomplete, whose root is a RecyclerView and the only view the binding
 * exposes, through getRoot. inflate builds that root, optionally attaches it to a parent, and bind
 * casts it; no child ids are looked up.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class PopupTagsAutocompleteBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private PopupTagsAutocompleteBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTagsAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTagsAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies layout params only; attaching happens below and requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.popup_tags_autocomplete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTagsAutocompleteBinding bind(@NonNull View rootView) {
    // A null root would pass the cast unnoticed, so it is rejected here with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view that is not a RecyclerView fails this cast with ClassCastException.
    return new PopupTagsAutocompleteBinding((RecyclerView) rootView);
  }
}
