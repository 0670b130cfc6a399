/*
 * Wraps the terms-and-conditions layout, a ScrollView holding one TextView. Both inflate overloads
 * inflate without attaching, add the root to the parent only when asked, and pass it to bind,
 * which finds the text view or throws naming its id.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class FragmentTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView termsText;

  private FragmentTermsAndConditionsBinding(@NonNull ScrollView rootView,
      @NonNull TextView termsText) {
    this.rootView = rootView;
    this.termsText = termsText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false only supplies layout params, so attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsAndConditionsBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, reaching the throw below always means terms_text is missing from the
    // inflated tree.
    missingId: {
      id = R.id.terms_text;
      TextView termsText = rootView.findViewById(id);
      if (termsText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ScrollView.
      return new FragmentTermsAndConditionsBinding((ScrollView) rootView, termsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
