/*
 * Binds item_violet_event_link_location: a FrameLayout root with a copy MaterialButton, an image
 * view ivBlur and two text views for a label and the link location. inflate produces the tree and
 * delegates to bind, which resolves the four children by id and throws on the first one missing.
 * The returned object holds non-null references to all of them for as long as the caller keeps it.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.button.MaterialButton;

public final class ItemVioletEventLinkLocationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnCopy;

  @NonNull
  public final AppCompatImageView ivBlur;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvLinkLocation;

  private ItemVioletEventLinkLocationBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnCopy, @NonNull AppCompatImageView ivBlur,
      @NonNull AppCompatTextView tvLabel, @NonNull AppCompatTextView tvLinkLocation) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.ivBlur = ivBlur;
    this.tvLabel = tvLabel;
    this.tvLinkLocation = tvLinkLocation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVioletEventLinkLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVioletEventLinkLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below when requested, and a
    // null parent then throws at addView.
    View root = inflater.inflate(R.layout.item_violet_event_link_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVioletEventLinkLocationBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error below.
    int id;
    // Children are checked in the order btnCopy, ivBlur, tvLabel, tvLinkLocation; the first null
    // lookup breaks out with id still pointing at it, so any later missing children go unreported.
    missingId: {
      id = R.id.btnCopy;
      MaterialButton btnCopy = rootView.findViewById(id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.ivBlur;
      AppCompatImageView ivBlur = rootView.findViewById(id);
      if (ivBlur == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      AppCompatTextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvLinkLocation;
      AppCompatTextView tvLinkLocation = rootView.findViewById(id);
      if (tvLinkLocation == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the root
      // is not a FrameLayout.
      return new ItemVioletEventLinkLocationBinding((FrameLayout) rootView, btnCopy, ivBlur,
          tvLabel, tvLinkLocation);
    }
    // Converts the saved id to its package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
