/*
 * Gives typed access to the add-card screen, which has six text input fields, six TextInputLayout
 * wrappers and two buttons under a ConstraintLayout root. inflate builds the layout detached from
 * any parent, adds it to the parent only when asked, and passes the new root to bind. bind looks
 * up all fourteen views by id in the order of the field names and builds the binding only if every
 * one exists. Otherwise it throws a NullPointerException naming the first id that was missing, so
 * a partly bound screen is never returned.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentAddCardBinding implements ViewBinding {
  /**
   * The root keeps its ConstraintLayout type so getRoot can return it to callers without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText cardEditText;

  @NonNull
  public final TextInputLayout cardNumberInputLayout;

  @NonNull
  public final TextInputEditText cvvEditText;

  @NonNull
  public final TextInputLayout cvvInputLayout;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final TextInputEditText expireDateEditText;

  @NonNull
  public final AppCompatButton goNextButton;

  @NonNull
  public final TextInputEditText ownerNameEditText;

  @NonNull
  public final TextInputLayout ownerNameInputLayout;

  @NonNull
  public final TextInputLayout phoneInputLayout;

  @NonNull
  public final TextInputEditText phoneNumberEditText;

  @NonNull
  public final AppCompatButton scanCardButton;

  @NonNull
  public final TextInputLayout validityInputLayout;

  private FragmentAddCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText cardEditText, @NonNull TextInputLayout cardNumberInputLayout,
      @NonNull TextInputEditText cvvEditText, @NonNull TextInputLayout cvvInputLayout,
      @NonNull TextInputEditText emailEditText, @NonNull TextInputLayout emailInputLayout,
      @NonNull TextInputEditText expireDateEditText, @NonNull AppCompatButton goNextButton,
      @NonNull TextInputEditText ownerNameEditText,
      @NonNull TextInputLayout ownerNameInputLayout, @NonNull TextInputLayout phoneInputLayout,
      @NonNull TextInputEditText phoneNumberEditText, @NonNull AppCompatButton scanCardButton,
      @NonNull TextInputLayout validityInputLayout) {
    this.rootView = rootView;
    this.cardEditText = cardEditText;
    this.cardNumberInputLayout = cardNumberInputLayout;
    this.cvvEditText = cvvEditText;
    this.cvvInputLayout = cvvInputLayout;
    this.emailEditText = emailEditText;
    this.emailInputLayout = emailInputLayout;
    this.expireDateEditText = expireDateEditText;
    this.goNextButton = goNextButton;
    this.ownerNameEditText = ownerNameEditText;
    this.ownerNameInputLayout = ownerNameInputLayout;
    this.phoneInputLayout = phoneInputLayout;
    this.phoneNumberEditText = phoneNumberEditText;
    this.scanCardButton = scanCardButton;
    this.validityInputLayout = validityInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching: the root is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned view is the layout's own root, which bind needs;
    // parent, if given, only supplies layout parameters, and attaching happens through addView.
    // Calling with attachToParent true and a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_add_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCardBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each of the fourteen lookups, so when a lookup returns null the break
    // leaves id naming exactly that view. For example, if only phoneNumberEditText were missing,
    // the eleven earlier lookups succeed, id holds its id, the last two lookups are skipped, and
    // the message names that id.
    missingId: {
      id = R.id.cardEditText;
      TextInputEditText cardEditText = rootView.findViewById(R.id.cardEditText);
      if (cardEditText == null) {
        break missingId;
      }

      id = R.id.cardNumberInputLayout;
      TextInputLayout cardNumberInputLayout = rootView.findViewById(R.id.cardNumberInputLayout);
      if (cardNumberInputLayout == null) {
        break missingId;
      }

      id = R.id.cvvEditText;
      TextInputEditText cvvEditText = rootView.findViewById(R.id.cvvEditText);
      if (cvvEditText == null) {
        break missingId;
      }

      id = R.id.cvvInputLayout;
      TextInputLayout cvvInputLayout = rootView.findViewById(R.id.cvvInputLayout);
      if (cvvInputLayout == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      TextInputEditText emailEditText = rootView.findViewById(R.id.emailEditText);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailInputLayout;
      TextInputLayout emailInputLayout = rootView.findViewById(R.id.emailInputLayout);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.expireDateEditText;
      TextInputEditText expireDateEditText = rootView.findViewById(R.id.expireDateEditText);
      if (expireDateEditText == null) {
        break missingId;
      }

      id = R.id.goNextButton;
      AppCompatButton goNextButton = rootView.findViewById(R.id.goNextButton);
      if (goNextButton == null) {
        break missingId;
      }

      id = R.id.ownerNameEditText;
      TextInputEditText ownerNameEditText = rootView.findViewById(R.id.ownerNameEditText);
      if (ownerNameEditText == null) {
        break missingId;
      }

      id = R.id.ownerNameInputLayout;
      TextInputLayout ownerNameInputLayout = rootView.findViewById(R.id.ownerNameInputLayout);
      if (ownerNameInputLayout == null) {
        break missingId;
      }

      id = R.id.phoneInputLayout;
      TextInputLayout phoneInputLayout = rootView.findViewById(R.id.phoneInputLayout);
      if (phoneInputLayout == null) {
        break missingId;
      }

      id = R.id.phoneNumberEditText;
      TextInputEditText phoneNumberEditText = rootView.findViewById(R.id.phoneNumberEditText);
      if (phoneNumberEditText == null) {
        break missingId;
      }

      id = R.id.scanCardButton;
      AppCompatButton scanCardButton = rootView.findViewById(R.id.scanCardButton);
      if (scanCardButton == null) {
        break missingId;
      }

      id = R.id.validityInputLayout;
      TextInputLayout validityInputLayout = rootView.findViewById(R.id.validityInputLayout);
      if (validityInputLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all the lookups; a root of another
      // type fails with ClassCastException even when every child was found.
      return new FragmentAddCardBinding((ConstraintLayout) rootView, cardEditText,
          cardNumberInputLayout, cvvEditText, cvvInputLayout, emailEditText, emailInputLayout,
          expireDateEditText, goNextButton, ownerNameEditText, ownerNameInputLayout,
          phoneInputLayout, phoneNumberEditText, scanCardButton, validityInputLayout);
    }
    // The message is built from the name getResourceName returns for the recorded id, such as the
    // scanCardButton entry if that lookup failed; only the first missing view is reported, even
    // when later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
