/*
 * Binds item_violet_event_image, a ConstraintLayout holding an image container, an image view and
 * three text views for date, price and type. inflate creates the tree, optionally attaches it and
 * passes it to bind. bind resolves the five children by id in a fixed order and builds the
 * instance only when all are found; otherwise it throws an exception naming the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemVioletEventImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvType;

  private ItemVioletEventImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout imageContainer, @NonNull AppCompatImageView iv,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.imageContainer = imageContainer;
    this.iv = iv;
    this.tvDate = tvDate;
    this.tvPrice = tvPrice;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVioletEventImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVioletEventImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attaching waits for the check below, so a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_violet_event_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVioletEventImageBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error below.
    int id;
    // Order is imageContainer, iv, tvDate, tvPrice, tvType; for example, if tvDate and tvType are
    // both absent, id is left at tvDate and only it is reported.
    missingId: {
      id = R.id.imageContainer;
      FrameLayout imageContainer = rootView.findViewById(id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.iv;
      AppCompatImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvType;
      AppCompatTextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemVioletEventImageBinding((ConstraintLayout) rootView, imageContainer, iv,
          tvDate, tvPrice, tvType);
    }
    // The numeric id becomes a readable resource name for the message; an id unknown to these
    // resources makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
