/*
 * Binds item_violet_event_ticket, a LinearLayout holding a QR code image view and two text views
 * for code and link location and for name and dates. inflate creates the tree, attaches it only if
 * asked, and passes it to bind. bind looks the three children up by id and either builds the
 * instance or throws an exception naming the first missing child.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemVioletEventTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivQrCode;

  @NonNull
  public final AppCompatTextView tvCodeLinkLocation;

  @NonNull
  public final AppCompatTextView tvNameDates;

  private ItemVioletEventTicketBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivQrCode, @NonNull AppCompatTextView tvCodeLinkLocation,
      @NonNull AppCompatTextView tvNameDates) {
    this.rootView = rootView;
    this.ivQrCode = ivQrCode;
    this.tvCodeLinkLocation = tvCodeLinkLocation;
    this.tvNameDates = tvNameDates;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVioletEventTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns a detached binding.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVioletEventTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params fitted to that parent without adding
    // it; the add below runs only on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_violet_event_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVioletEventTicketBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error below.
    int id;
    // Lookup order is ivQrCode, tvCodeLinkLocation, tvNameDates; for example, with ivQrCode
    // present but the other two missing, the error names tvCodeLinkLocation.
    missingId: {
      id = R.id.ivQrCode;
      AppCompatImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tvCodeLinkLocation;
      AppCompatTextView tvCodeLinkLocation = rootView.findViewById(id);
      if (tvCodeLinkLocation == null) {
        break missingId;
      }

      id = R.id.tvNameDates;
      AppCompatTextView tvNameDates = rootView.findViewById(id);
      if (tvNameDates == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemVioletEventTicketBinding((LinearLayout) rootView, ivQrCode, tvCodeLinkLocation,
          tvNameDates);
    }
    // id still holds the failed lookup here, so getResourceName yields that view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
