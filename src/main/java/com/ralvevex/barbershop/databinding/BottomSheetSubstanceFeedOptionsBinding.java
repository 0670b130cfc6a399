/*
 * Binds the bottom_sheet_substance_feed_options layout, a LinearLayout root holding two
 * AppCompatButton views, btnReport and btnShare. The inflate overloads inflate the layout,
 * optionally attach it to a parent, and hand the root to bind, which resolves both buttons before
 * building the binding.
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

public final class BottomSheetSubstanceFeedOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnReport;

  @NonNull
  public final AppCompatButton btnShare;

  private BottomSheetSubstanceFeedOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnReport, @NonNull AppCompatButton btnShare) {
    this.rootView = rootView;
    this.btnReport = btnReport;
    this.btnShare = btnShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSubstanceFeedOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSubstanceFeedOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but attachment is left to addView below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_substance_feed_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSubstanceFeedOptionsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the first missing view;
    // for example, if btnReport is found and btnShare is not, the error names btnShare.
    missingId: {
      id = R.id.btnReport;
      AppCompatButton btnReport = rootView.findViewById(id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.btnShare;
      AppCompatButton btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a LinearLayout.
      return new BottomSheetSubstanceFeedOptionsBinding((LinearLayout) rootView, btnReport,
          btnShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
