/*
 * Binds a form dialog for entering a user's first name, second name and phone, plus an update
 * button and a skip control. Each of the three entries is a material text field inside its own
 * input layout. inflate creates the dialog content, optionally adds it to a parent and passes the
 * root to bind. bind looks up all eight views in field-name order and stops at the first one
 * missing, throwing with its resource name. Otherwise it casts the root to LinearLayout and
 * returns the binding.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LayoutBlueberryUserDataInputDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a TextView, so the skip control only needs to be a TextView or a subclass in the
   * layout.
   */
  @NonNull
  public final TextView skipButton;

  @NonNull
  public final Button updateUserDataButton;

  @NonNull
  public final TextInputEditText userNameEt;

  /**
   * The input layout and the edit text inside it are bound separately: the edit text holds the
   * entered text, while the input layout is the material wrapper around it.
   */
  @NonNull
  public final TextInputLayout userNameInputLayout;

  @NonNull
  public final TextInputEditText userPhoneEt;

  @NonNull
  public final TextInputLayout userPhoneInputLayout;

  @NonNull
  public final TextInputEditText userSecondNameEt;

  @NonNull
  public final TextInputLayout userSecondNameInputLayout;

  private LayoutBlueberryUserDataInputDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView skipButton, @NonNull Button updateUserDataButton,
      @NonNull TextInputEditText userNameEt, @NonNull TextInputLayout userNameInputLayout,
      @NonNull TextInputEditText userPhoneEt, @NonNull TextInputLayout userPhoneInputLayout,
      @NonNull TextInputEditText userSecondNameEt,
      @NonNull TextInputLayout userSecondNameInputLayout) {
    this.rootView = rootView;
    this.skipButton = skipButton;
    this.updateUserDataButton = updateUserDataButton;
    this.userNameEt = userNameEt;
    this.userNameInputLayout = userNameInputLayout;
    this.userPhoneEt = userPhoneEt;
    this.userPhoneInputLayout = userPhoneInputLayout;
    this.userSecondNameEt = userSecondNameEt;
    this.userSecondNameInputLayout = userSecondNameInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBlueberryUserDataInputDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so no parent-derived layout
    // parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBlueberryUserDataInputDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the view is added only by the addView below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_blueberry_user_data_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBlueberryUserDataInputDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.skipButton;
      TextView skipButton = rootView.findViewById(id);
      if (skipButton == null) {
        break missingId;
      }

      // Four of the eight ids, this one and the three input layouts, come from the
      // com.ralvevex.app13166 R class; the rest come from this package's R.
      id = com.ralvevex.app13166.R.id.update_user_data_button;
      Button updateUserDataButton = rootView.findViewById(id);
      if (updateUserDataButton == null) {
        break missingId;
      }

      id = R.id.user_name_et;
      // findViewById is generic, so a view with this id but a class other than TextInputEditText
      // throws ClassCastException on assignment rather than the missing-view error.
      TextInputEditText userNameEt = rootView.findViewById(id);
      if (userNameEt == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.userNameInputLayout;
      TextInputLayout userNameInputLayout = rootView.findViewById(id);
      if (userNameInputLayout == null) {
        break missingId;
      }

      id = R.id.user_phone_et;
      TextInputEditText userPhoneEt = rootView.findViewById(id);
      if (userPhoneEt == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.userPhoneInputLayout;
      TextInputLayout userPhoneInputLayout = rootView.findViewById(id);
      if (userPhoneInputLayout == null) {
        break missingId;
      }

      id = R.id.user_second_name_et;
      TextInputEditText userSecondNameEt = rootView.findViewById(id);
      if (userSecondNameEt == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.userSecondNameInputLayout;
      TextInputLayout userSecondNameInputLayout = rootView.findViewById(id);
      if (userSecondNameInputLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The root cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new LayoutBlueberryUserDataInputDialogBinding((LinearLayout) rootView, skipButton,
          updateUserDataButton, userNameEt, userNameInputLayout, userPhoneEt, userPhoneInputLayout,
          userSecondNameEt, userSecondNameInputLayout);
    }
    // id holds the last id assigned. For example, if user_phone_et is missing, the message names
    // it and the two second-name lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
