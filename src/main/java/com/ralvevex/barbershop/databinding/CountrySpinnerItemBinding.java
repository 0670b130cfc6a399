/*
 * Binds a layout whose root is a single TextView, exposed both through getRoot and as text1.
 * inflate builds it from the layout resource and bind casts the root, with no child lookups.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class CountrySpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private CountrySpinnerItemBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CountrySpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountrySpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.country_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountrySpinnerItemBinding bind(@NonNull View rootView) {
    // No findViewById call runs here, so a null root must be rejected explicitly or it would pass
    // the cast unnoticed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 and the root are the same view; the cast throws ClassCastException if the root is not
    // a TextView.
    TextView text1 = (TextView) rootView;
    return new CountrySpinnerItemBinding((TextView) rootView, text1);
  }
}
