/*
 * Binds the bottom_sheet_substance_feed_report layout: a LinearLayout root with a report button, a
 * TextInputEditText for the message and the TextInputLayout wrapping it. inflate produces the root
 * and optionally attaches it to a parent, then bind resolves the three views in order and fails on
 * the first one absent.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class BottomSheetSubstanceFeedReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnReport;

  @NonNull
  public final TextInputEditText etMessage;

  @NonNull
  public final TextInputLayout tilMessage;

  private BottomSheetSubstanceFeedReportBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnReport, @NonNull TextInputEditText etMessage,
      @NonNull TextInputLayout tilMessage) {
    this.rootView = rootView;
    this.btnReport = btnReport;
    this.etMessage = etMessage;
    this.tilMessage = tilMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSubstanceFeedReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSubstanceFeedReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root that parent's layout params, and
    // attachment happens only through addView, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.bottom_sheet_substance_feed_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSubstanceFeedReportBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btnReport, etMessage, tilMessage, and id holds the one being looked up, so the
    // first null breaks out with that id; if etMessage is missing, tilMessage is never searched
    // and the error names etMessage.
    missingId: {
      id = R.id.btnReport;
      AppCompatButton btnReport = rootView.findViewById(id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.etMessage;
      TextInputEditText etMessage = rootView.findViewById(id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.tilMessage;
      TextInputLayout tilMessage = rootView.findViewById(id);
      if (tilMessage == null) {
        break missingId;
      }

      return new BottomSheetSubstanceFeedReportBinding((LinearLayout) rootView, btnReport,
          etMessage, tilMessage);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
