/*
 * Wraps the user data input dialog layout, whose root is a LinearLayout, and keeps direct
 * references to its skip text, update button and the name, second name and phone fields. Both
 * inflate overloads lead into bind, and so does a caller with a view it already has. bind looks up
 * each child once and throws if any is absent, so a returned binding never holds a null field.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class LayoutSubstanceUserDataInputDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView skipButton;

  @NonNull
  public final Button updateUserDataButton;

  @NonNull
  public final EditText userNameEt;

  @NonNull
  public final EditText userPhoneEt;

  @NonNull
  public final EditText userSecondNameEt;

  private LayoutSubstanceUserDataInputDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView skipButton, @NonNull Button updateUserDataButton,
      @NonNull EditText userNameEt, @NonNull EditText userPhoneEt,
      @NonNull EditText userSecondNameEt) {
    this.rootView = rootView;
    this.skipButton = skipButton;
    this.updateUserDataButton = updateUserDataButton;
    this.userNameEt = userNameEt;
    this.userPhoneEt = userPhoneEt;
    this.userSecondNameEt = userSecondNameEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubstanceUserDataInputDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout parameters from a container and is added
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubstanceUserDataInputDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when a parent is given, so the call returns the layout's own root
    // rather than the parent. The parent still supplies layout parameters, and the root is added
    // by hand below only when asked.
    View root = inflater.inflate(R.layout.layout_substance_user_data_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubstanceUserDataInputDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup stores its ID before searching, so a break leaves id naming the first child not
    // found. For example, if skipButton is found but update_user_data_button is not, the message
    // names update_user_data_button.
    missingId: {
      id = R.id.skipButton;
      TextView skipButton = rootView.findViewById(id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.update_user_data_button;
      Button updateUserDataButton = rootView.findViewById(id);
      if (updateUserDataButton == null) {
        break missingId;
      }

      id = R.id.user_name_et;
      EditText userNameEt = rootView.findViewById(id);
      if (userNameEt == null) {
        break missingId;
      }

      id = R.id.user_phone_et;
      EditText userPhoneEt = rootView.findViewById(id);
      if (userPhoneEt == null) {
        break missingId;
      }

      id = R.id.user_second_name_et;
      EditText userSecondNameEt = rootView.findViewById(id);
      if (userSecondNameEt == null) {
        break missingId;
      }

      return new LayoutSubstanceUserDataInputDialogBinding((LinearLayout) rootView, skipButton,
          updateUserDataButton, userNameEt, userPhoneEt, userSecondNameEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
