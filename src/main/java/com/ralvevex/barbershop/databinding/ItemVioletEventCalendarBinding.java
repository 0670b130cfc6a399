/*
 * Binds the item_violet_event_calendar layout, a LinearLayout root with a MaterialButton
 * btnQrCode, a ShapeableImageView iv and an AppCompatTextView tv. inflate creates the tree and
 * calls bind, which looks these up by id in that order and builds the binding only when all three
 * exist. If one is absent, its resource name is read from the root's resources and put in a
 * NullPointerException message.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemVioletEventCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnQrCode;

  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final AppCompatTextView tv;

  private ItemVioletEventCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnQrCode, @NonNull ShapeableImageView iv,
      @NonNull AppCompatTextView tv) {
    this.rootView = rootView;
    this.btnQrCode = btnQrCode;
    this.iv = iv;
    this.tv = tv;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVioletEventCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVioletEventCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take the parent's layout params
    // while the caller still decides whether it is added.
    View root = inflater.inflate(R.layout.item_violet_event_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVioletEventCalendarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // With btnQrCode found but iv missing, the block exits with id equal to R.id.iv and tv is
      // never searched, so the message names iv.
      id = R.id.btnQrCode;
      MaterialButton btnQrCode = rootView.findViewById(id);
      if (btnQrCode == null) {
        break missingId;
      }

      id = R.id.iv;
      ShapeableImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv;
      AppCompatTextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      return new ItemVioletEventCalendarBinding((LinearLayout) rootView, btnQrCode, iv, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
