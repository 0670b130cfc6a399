/*
 * Wraps the inflated personal-info layout, holding its root LinearLayout and a non-null reference
 * to each of its eleven named child views, so callers can reach them without repeated lookups.
 * Either inflate overload loads the layout and passes its root to bind. Bind can also be called
 * directly on a view that is already inflated. It finds each child by id in a fixed order and
 * calls the private constructor only when every lookup succeeds. After construction the references
 * never change.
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
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentPersonalInfoSetterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView done;

  @NonNull
  public final TextInputLayout emailBlock;

  @NonNull
  public final EditText firstNameEdit;

  @NonNull
  public final TextInputLayout firstNameInput;

  @NonNull
  public final EditText lastNameEdit;

  @NonNull
  public final TextInputLayout lastNameInput;

  @NonNull
  public final TextInputLayout phoneBlock;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final EditText signUpEmailEdit;

  @NonNull
  public final LinearLayout userNameBlock;

  private FragmentPersonalInfoSetterBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView done, @NonNull TextInputLayout emailBlock, @NonNull EditText firstNameEdit,
      @NonNull TextInputLayout firstNameInput, @NonNull EditText lastNameEdit,
      @NonNull TextInputLayout lastNameInput, @NonNull TextInputLayout phoneBlock,
      @NonNull EditText phoneEdit, @NonNull EditText signUpEmailEdit,
      @NonNull LinearLayout userNameBlock) {
    // Only bind reaches this, after all eleven lookups have succeeded, so every field is non-null
    // for the life of the object.
    this.rootView = rootView;
    this.cancel = cancel;
    this.done = done;
    this.emailBlock = emailBlock;
    this.firstNameEdit = firstNameEdit;
    this.firstNameInput = firstNameInput;
    this.lastNameEdit = lastNameEdit;
    this.lastNameInput = lastNameInput;
    this.phoneBlock = phoneBlock;
    this.phoneEdit = phoneEdit;
    this.signUpEmailEdit = signUpEmailEdit;
    this.userNameBlock = userNameBlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalInfoSetterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalInfoSetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params for the
    // root from that parent without adding it. The add is done explicitly below, so bind always
    // receives the layout's own root and not the parent, which is what inflate returns when it
    // attaches.
    View root = inflater.inflate(R.layout.fragment_personal_info_setter, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalInfoSetterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup stores its id before searching, so a break leaves the failing view's id behind.
    // For example, if cancel is found but done is not, id holds R.id.done when control leaves the
    // block, and no later view is searched.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      id = R.id.email_block;
      TextInputLayout emailBlock = rootView.findViewById(id);
      if (emailBlock == null) {
        break missingId;
      }

      id = R.id.first_name_edit;
      EditText firstNameEdit = rootView.findViewById(id);
      if (firstNameEdit == null) {
        break missingId;
      }

      id = R.id.first_name_input;
      TextInputLayout firstNameInput = rootView.findViewById(id);
      if (firstNameInput == null) {
        break missingId;
      }

      id = R.id.last_name_edit;
      EditText lastNameEdit = rootView.findViewById(id);
      if (lastNameEdit == null) {
        break missingId;
      }

      id = R.id.last_name_input;
      TextInputLayout lastNameInput = rootView.findViewById(id);
      if (lastNameInput == null) {
        break missingId;
      }

      id = R.id.phone_block;
      TextInputLayout phoneBlock = rootView.findViewById(id);
      if (phoneBlock == null) {
        break missingId;
      }

      id = R.id.phone_edit;
      EditText phoneEdit = rootView.findViewById(id);
      if (phoneEdit == null) {
        break missingId;
      }

      // This id comes from the com.ralvevex.app13166 R class, not the imported one. Changing
      // the import does not move it.
      id = com.ralvevex.app13166.R.id.sign_up_email_edit;
      EditText signUpEmailEdit = rootView.findViewById(id);
      if (signUpEmailEdit == null) {
        break missingId;
      }

      id = R.id.user_name_block;
      LinearLayout userNameBlock = rootView.findViewById(id);
      if (userNameBlock == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout. Any other type throws
      // ClassCastException here, even when every child was found.
      return new FragmentPersonalInfoSetterBinding((LinearLayout) rootView, cancel, done,
          emailBlock, firstNameEdit, firstNameInput, lastNameEdit, lastNameInput, phoneBlock,
          phoneEdit, signUpEmailEdit, userNameBlock);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the missing view rather than a number. An id unknown to these resources makes this
    // call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
