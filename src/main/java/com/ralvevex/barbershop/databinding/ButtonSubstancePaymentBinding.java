/*
 * Binds the button_substance_payment layout, a LinearLayout root with one AppCompatTextView found
 * by the text_view id. With a single child to find, bind checks it directly instead of tracking an
 * id through a labeled block.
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

public final class ButtonSubstancePaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView textView;

  private ButtonSubstancePaymentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonSubstancePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonSubstancePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params without attaching; addView attaches only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.button_substance_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonSubstancePaymentBinding bind(@NonNull View rootView) {
    AppCompatTextView textView = rootView.findViewById(R.id.text_view);
    if (textView == null) {
      // The exception message carries the resource name of text_view, so a layout lacking it
      // reports that id.
      String missingId = rootView.getResources().getResourceName(R.id.text_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException when the root is not a LinearLayout.
    return new ButtonSubstancePaymentBinding((LinearLayout) rootView, textView);
  }
}
