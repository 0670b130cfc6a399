/*
 * Gives typed access to the views of the fragment_substance_forgot_password layout: a
 * SubstanceGradientFrame root holding an email TextInputEditText, its TextInputLayout and a
 * Button. The inflate overloads build the tree and pass its root to bind. bind looks up the three
 * children by id, reuses the root as forgotPasswordRoot, and passes all of them to the private
 * constructor.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.substance.SubstanceGradientFrame;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentSubstanceForgotPasswordBinding implements ViewBinding {
  /**
   * Holds the same object as forgotPasswordRoot, since bind passes the root for both.
   */
  @NonNull
  private final SubstanceGradientFrame rootView;

  @NonNull
  public final TextInputEditText emailEdit;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final Button forgotPasswordBtn;

  /**
   * Set by casting the root in bind, with no id lookup, so this field can never be the one
   * reported as missing.
   */
  @NonNull
  public final SubstanceGradientFrame forgotPasswordRoot;

  /**
   * Called only from bind after all three lookups succeeded, so no field is null.
   */
  private FragmentSubstanceForgotPasswordBinding(@NonNull SubstanceGradientFrame rootView,
      @NonNull TextInputEditText emailEdit, @NonNull TextInputLayout emailLayout,
      @NonNull Button forgotPasswordBtn, @NonNull SubstanceGradientFrame forgotPasswordRoot) {
    this.rootView = rootView;
    this.emailEdit = emailEdit;
    this.emailLayout = emailLayout;
    this.forgotPasswordBtn = forgotPasswordBtn;
    this.forgotPasswordRoot = forgotPasswordRoot;
  }

  @Override
  @NonNull
  public SubstanceGradientFrame getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubstanceForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubstanceForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens through addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_substance_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubstanceForgotPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.emailEdit;
      TextInputEditText emailEdit = rootView.findViewById(id);
      if (emailEdit == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      TextInputLayout emailLayout = rootView.findViewById(id);
      if (emailLayout == null) {
        break missingId;
      }

      // This id comes from com.ralvevex.app13166.R, not the barbershop R class used for the email
      // views.
      id = com.ralvevex.app13166.R.id.forgotPasswordBtn;
      Button forgotPasswordBtn = rootView.findViewById(id);
      if (forgotPasswordBtn == null) {
        break missingId;
      }

      // A root that is not a SubstanceGradientFrame fails here with ClassCastException, after the
      // three child lookups have already passed.
      SubstanceGradientFrame forgotPasswordRoot = (SubstanceGradientFrame) rootView;

      return new FragmentSubstanceForgotPasswordBinding((SubstanceGradientFrame) rootView,
          emailEdit, emailLayout, forgotPasswordBtn, forgotPasswordRoot);
    }
    // id is the one whose lookup returned null. For example, if emailLayout is absent, the message
    // names R.id.emailLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
