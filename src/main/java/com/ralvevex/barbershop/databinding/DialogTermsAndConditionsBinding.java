/*
 * Binds the dialog_terms_and_conditions layout, a ConstraintLayout holding a message text view and
 * a check box. The inflate overloads create the tree and pass its root to bind. bind looks up both
 * children by id and returns a binding, or throws, naming the first id it cannot find. The caller
 * then reads the text view and the check box through the public fields and the root through
 * getRoot.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class DialogTermsAndConditionsBinding implements ViewBinding {
  /**
   * Root kept for getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final CheckBox termsAndConditionsCheckBox;

  private DialogTermsAndConditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView messageText, @NonNull CheckBox termsAndConditionsCheckBox) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.termsAndConditionsCheckBox = termsAndConditionsCheckBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the ConstraintLayout root bind expects.
    View root = inflater.inflate(R.layout.dialog_terms_and_conditions, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true; otherwise
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTermsAndConditionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Both ids in this method come from the com.ralvevex.app13166 R class rather than the
      // imported R.
      id = com.ralvevex.app13166.R.id.messageText;
      AppCompatTextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.termsAndConditionsCheckBox;
      // A view found under this id that is not a CheckBox throws ClassCastException on assignment
      // instead of reaching the missing-view path.
      CheckBox termsAndConditionsCheckBox = rootView.findViewById(id);
      if (termsAndConditionsCheckBox == null) {
        break missingId;
      }

      // The cast fails with ClassCastException for a root that is not a ConstraintLayout.
      return new DialogTermsAndConditionsBinding((ConstraintLayout) rootView, messageText,
          termsAndConditionsCheckBox);
    }
    // If only the check box is absent, id holds its constant and the message gives its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
