/*
 * Holds typed references to the views of the activity_login_one layout so callers reach them
 * without repeated lookups. Either inflate overload creates the layout and hands its root to bind.
 * bind looks up each required child by id in field order, reuses the root itself as
 * signInRootLayout, and passes everything to the private constructor. A lookup that returns null
 * stops the chain and raises a NullPointerException naming the missing id, so a binding is never
 * built with a null field. Every field is final and set once, so a binding keeps pointing at the
 * same view objects for its whole life.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.cpb.CircularProgressButton;

public final class ActivityLoginOneBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same object as signInRootLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appNameView;

  @NonNull
  public final TextView emailErrorLabel;

  @NonNull
  public final View gradientView1;

  @NonNull
  public final View gradientView2;

  @NonNull
  public final TextView labelWelcome;

  @NonNull
  public final TextView passwordErrorLabel;

  @NonNull
  public final LinearLayout signInRootLayout;

  @NonNull
  public final CircularProgressButton signUpBtn;

  @NonNull
  public final EditText signUpEmailEdit;

  @NonNull
  public final EditText signUpPasswordEdit;

  private ActivityLoginOneBinding(@NonNull LinearLayout rootView, @NonNull TextView appNameView,
      @NonNull TextView emailErrorLabel, @NonNull View gradientView1, @NonNull View gradientView2,
      @NonNull TextView labelWelcome, @NonNull TextView passwordErrorLabel,
      @NonNull LinearLayout signInRootLayout, @NonNull CircularProgressButton signUpBtn,
      @NonNull EditText signUpEmailEdit, @NonNull EditText signUpPasswordEdit) {
    this.rootView = rootView;
    this.appNameView = appNameView;
    this.emailErrorLabel = emailErrorLabel;
    this.gradientView1 = gradientView1;
    this.gradientView2 = gradientView2;
    this.labelWelcome = labelWelcome;
    this.passwordErrorLabel = passwordErrorLabel;
    this.signInRootLayout = signInRootLayout;
    this.signUpBtn = signUpBtn;
    this.signUpEmailEdit = signUpEmailEdit;
    this.signUpPasswordEdit = signUpPasswordEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere;
    // the caller adds it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent,
    // while the attach itself is left to the explicit addView below, so the root is added at most
    // once.
    View root = inflater.inflate(R.layout.activity_login_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginOneBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    // Each step stores the id before its lookup, so after a break id holds exactly the view that
    // failed. The lookups stop at the first miss: if app_name_view is found but email_error_label
    // is not, id is R.id.email_error_label and no later view is searched.
    missingId: {
      id = R.id.app_name_view;
      TextView appNameView = rootView.findViewById(id);
      if (appNameView == null) {
        break missingId;
      }

      id = R.id.email_error_label;
      TextView emailErrorLabel = rootView.findViewById(id);
      if (emailErrorLabel == null) {
        break missingId;
      }

      id = R.id.gradient_view_1;
      View gradientView1 = rootView.findViewById(id);
      if (gradientView1 == null) {
        break missingId;
      }

      id = R.id.gradient_view_2;
      View gradientView2 = rootView.findViewById(id);
      if (gradientView2 == null) {
        break missingId;
      }

      id = R.id.label_welcome;
      TextView labelWelcome = rootView.findViewById(id);
      if (labelWelcome == null) {
        break missingId;
      }

      id = R.id.password_error_label;
      TextView passwordErrorLabel = rootView.findViewById(id);
      if (passwordErrorLabel == null) {
        break missingId;
      }

      // The root itself serves as signInRootLayout, so it needs no lookup. A root that is not a
      // LinearLayout fails here with ClassCastException rather than with the missing-view error.
      LinearLayout signInRootLayout = (LinearLayout) rootView;

      id = com.ralvevex.app13166.R.id.sign_up_btn;
      CircularProgressButton signUpBtn = rootView.findViewById(id);
      if (signUpBtn == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.sign_up_email_edit;
      EditText signUpEmailEdit = rootView.findViewById(id);
      if (signUpEmailEdit == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.sign_up_password_edit;
      EditText signUpPasswordEdit = rootView.findViewById(id);
      if (signUpPasswordEdit == null) {
        break missingId;
      }

      // This line is reached only when every lookup succeeded. The same root object goes in twice,
      // as rootView and as signInRootLayout.
      return new ActivityLoginOneBinding((LinearLayout) rootView, appNameView, emailErrorLabel,
          gradientView1, gradientView2, labelWelcome, passwordErrorLabel, signInRootLayout,
          signUpBtn, signUpEmailEdit, signUpPasswordEdit);
    }
    // Turns the failing int id into its resource name, of the form package:type/entry, so the
    // message points at the layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
