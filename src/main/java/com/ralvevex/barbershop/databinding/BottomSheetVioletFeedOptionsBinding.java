/*
 * Binds the bottom_sheet_violet_feed_options layout, a LinearLayout root whose btnReport and
 * btnShare are AppCompatTextView views rather than buttons. inflate builds the root and hands it
 * to bind, which finds both views or throws naming the missing one.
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

public final class BottomSheetVioletFeedOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnReport;

  @NonNull
  public final AppCompatTextView btnShare;

  private BottomSheetVioletFeedOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnReport, @NonNull AppCompatTextView btnShare) {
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
  public static BottomSheetVioletFeedOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetVioletFeedOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it shape layout params while addView does
    // the attaching, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_violet_feed_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetVioletFeedOptionsBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break carries the missing view's id; if btnReport is
    // absent, btnShare is never searched.
    missingId: {
      id = R.id.btnReport;
      AppCompatTextView btnReport = rootView.findViewById(id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.btnShare;
      AppCompatTextView btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      return new BottomSheetVioletFeedOptionsBinding((LinearLayout) rootView, btnReport, btnShare);
    }
    // The exception message is the id's resource name, looked up through the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
