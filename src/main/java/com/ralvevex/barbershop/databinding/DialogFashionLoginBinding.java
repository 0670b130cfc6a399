/*
 * Binds the dialog_fashion_login layout, a ConstraintLayout root holding a close button, a title,
 * a ViewFlipper and three nested sections. For the sections forgot, signIn and signUp, bind finds
 * each container view by ID and hands it to the matching item binding's bind. It stores the
 * returned binding rather than the raw view. Lookups run in a fixed order and stop at the first
 * missing ID, so an instance exists only when all six IDs resolve. Both inflate overloads inflate
 * without attaching and then route through bind.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class DialogFashionLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton closeLoginDialogPopup;

  @NonNull
  public final ViewFlipper dialogLoginViewFlipper;

  @NonNull
  public final ItemDialogFashionForgotBinding forgot;

  @NonNull
  public final AppCompatTextView popupTitleTv;

  @NonNull
  public final ItemDialogFashionSignInBinding signIn;

  @NonNull
  public final ItemDialogFashionSignUpBinding signUp;

  private DialogFashionLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton closeLoginDialogPopup,
      @NonNull ViewFlipper dialogLoginViewFlipper,
      @NonNull ItemDialogFashionForgotBinding forgot, @NonNull AppCompatTextView popupTitleTv,
      @NonNull ItemDialogFashionSignInBinding signIn,
      @NonNull ItemDialogFashionSignUpBinding signUp) {
    this.rootView = rootView;
    this.closeLoginDialogPopup = closeLoginDialogPopup;
    this.dialogLoginViewFlipper = dialogLoginViewFlipper;
    this.forgot = forgot;
    this.popupTitleTv = popupTitleTv;
    this.signIn = signIn;
    this.signUp = signUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFashionLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFashionLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fashion_login, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is invoked on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFashionLoginBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.close_login_dialog_popup;
      AppCompatImageButton closeLoginDialogPopup = rootView.findViewById(id);
      if (closeLoginDialogPopup == null) {
        break missingId;
      }

      id = R.id.dialog_login_view_flipper;
      ViewFlipper dialogLoginViewFlipper = rootView.findViewById(id);
      if (dialogLoginViewFlipper == null) {
        break missingId;
      }

      id = R.id.forgot;
      View forgot = rootView.findViewById(id);
      if (forgot == null) {
        break missingId;
      }
      // The nested binding is built right away, before the later lookups run, so any exception
      // raised inside it propagates before popup_title_tv, signIn or signUp are checked.
      ItemDialogFashionForgotBinding bindingForgot = ItemDialogFashionForgotBinding.bind(forgot);

      id = R.id.popup_title_tv;
      AppCompatTextView popupTitleTv = rootView.findViewById(id);
      if (popupTitleTv == null) {
        break missingId;
      }

      id = R.id.signIn;
      View signIn = rootView.findViewById(id);
      if (signIn == null) {
        break missingId;
      }
      // The signIn container follows the same pattern as forgot: the dialog exposes its wrapping
      // binding, not the plain View.
      ItemDialogFashionSignInBinding bindingSignIn = ItemDialogFashionSignInBinding.bind(signIn);

      id = R.id.signUp;
      View signUp = rootView.findViewById(id);
      if (signUp == null) {
        break missingId;
      }
      ItemDialogFashionSignUpBinding bindingSignUp = ItemDialogFashionSignUpBinding.bind(signUp);

      // The cast requires the root to be a ConstraintLayout. The nested bindings, not their
      // container Views, become the forgot, signIn and signUp fields.
      return new DialogFashionLoginBinding((ConstraintLayout) rootView, closeLoginDialogPopup,
          dialogLoginViewFlipper, bindingForgot, popupTitleTv, bindingSignIn, bindingSignUp);
    }
    // If only the signUp container is missing, id holds R.id.signUp here even though forgot and
    // signIn were already bound; those bindings are dropped along with the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
