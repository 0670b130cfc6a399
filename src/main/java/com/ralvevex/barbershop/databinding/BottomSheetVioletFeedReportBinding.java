/*
 * Binds the bottom_sheet_violet_feed_report layout, a LinearLayout root with a btnSend
 * MaterialButton and an etMessage TextInputEditText. The inflate overloads feed the inflated root
 * to bind, which requires both views and throws on the first one missing.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class BottomSheetVioletFeedReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final TextInputEditText etMessage;

  private BottomSheetVioletFeedReportBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSend, @NonNull TextInputEditText etMessage) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etMessage = etMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetVioletFeedReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetVioletFeedReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; attaching happens through addView, so attachToParent true
    // needs parent non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_violet_feed_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetVioletFeedReportBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go btnSend then etMessage, each setting id first; a layout lacking btnSend breaks
    // with id at btnSend, and etMessage is not looked up.
    missingId: {
      id = R.id.btnSend;
      MaterialButton btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.etMessage;
      TextInputEditText etMessage = rootView.findViewById(id);
      if (etMessage == null) {
        break missingId;
      }

      // Both views are found by this point, but the cast still throws ClassCastException if the
      // root is not a LinearLayout.
      return new BottomSheetVioletFeedReportBinding((LinearLayout) rootView, btnSend, etMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
