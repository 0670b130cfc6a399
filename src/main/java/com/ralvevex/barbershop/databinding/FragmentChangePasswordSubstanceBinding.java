/*
 * Binds the substance-themed change-password screen, whose root is a SubstanceToolbarLayout
 * containing a card with three password fields and an update button. bind finds each child by id
 * and stops with a NullPointerException at the first missing one. The toolbar is not looked up
 * because it is the root itself, so getRoot and substanceToolbar return the same object.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Substance Change Password Screen.
 */
public final class FragmentChangePasswordSubstanceBinding implements ViewBinding {
  /**
   * Typed as SubstanceToolbarLayout, so the layout's top element must be that class for bind to
   * succeed.
   */
  @NonNull
  private final SubstanceToolbarLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout changePasswordContainer;

  /**
   * Each of the three password inputs is a Material TextInputEditText; reading or validating their
   * text is left to the code holding this binding.
   */
  @NonNull
  public final TextInputEditText confirmNewPassword;

  @NonNull
  public final TextInputEditText currentPassword;

  @NonNull
  public final TextInputEditText newPassword;

  /**
   * Holds the same instance as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final SubstanceToolbarLayout substanceToolbar;

  @NonNull
  public final Button updateAccount;

  /**
   * rootView and substanceToolbar receive the same object from bind, and the constructor stores
   * both without comparing them.
   */
  private FragmentChangePasswordSubstanceBinding(@NonNull final SubstanceToolbarLayout rootView,
      @NonNull final CardView card, @NonNull final LinearLayout changePasswordContainer,
      @NonNull final TextInputEditText confirmNewPassword,
      @NonNull final TextInputEditText currentPassword,
      @NonNull final TextInputEditText newPassword,
      @NonNull final SubstanceToolbarLayout substanceToolbar,
      @NonNull final Button updateAccount) {
    this.rootView = rootView;
    this.card = card;
    this.changePasswordContainer = changePasswordContainer;
    this.confirmNewPassword = confirmNewPassword;
    this.currentPassword = currentPassword;
    this.newPassword = newPassword;
    this.substanceToolbar = substanceToolbar;
    this.updateAccount = updateAccount;
  }

  @Override
  @NonNull
  public SubstanceToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordSubstanceBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordSubstanceBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // Inflated unattached, so the returned View is this layout's root, which bind then casts.
    // parent must be non-null if attachToParent is true.
    final View root = inflater.inflate(R.layout.fragment_change_password_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordSubstanceBinding bind(@NonNull final View rootView) {
    // Lookups begin with the card and follow field order, so the message names the first absent
    // id; for example, card is reported before change_password_container.
    final CardView card = (CardView) rootView.findViewById(R.id.card);
    if (card == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.card);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final LinearLayout changePasswordContainer = (LinearLayout) rootView.findViewById(R.id.change_password_container);
    if (changePasswordContainer == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.change_password_container);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final TextInputEditText confirmNewPassword = (TextInputEditText) rootView.findViewById(R.id.confirm_new_password);
    if (confirmNewPassword == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.confirm_new_password);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final TextInputEditText currentPassword = (TextInputEditText) rootView.findViewById(R.id.current_password);
    if (currentPassword == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.current_password);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final TextInputEditText newPassword = (TextInputEditText) rootView.findViewById(R.id.new_password);
    if (newPassword == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.new_password);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // No lookup or null check is needed here because the root is the toolbar. A root of another
    // type fails this cast with ClassCastException before updateAccount is checked.
    final SubstanceToolbarLayout substanceToolbar = (SubstanceToolbarLayout) rootView;
    // updateAccount is a plain Button, so an AppCompatButton in the layout also passes, since it
    // extends Button.
    final Button updateAccount = (Button) rootView.findViewById(R.id.update_account);
    if (updateAccount == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.update_account);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast a second time for the rootView argument, so getRoot and the
    // substanceToolbar field refer to one object.
    return new FragmentChangePasswordSubstanceBinding((SubstanceToolbarLayout) rootView, card,
        changePasswordContainer, confirmNewPassword, currentPassword, newPassword, substanceToolbar,
        updateAccount);
  }
}
