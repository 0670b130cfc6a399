/*
 * Inflates one fixed layout and resolves each of its required views by ID into final fields, with
 * the same inflate, bind, then constructor path as the other binding. bind either returns an
 * instance with every field set or throws naming the first missing view, so callers never see a
 * partially bound object. Its top view must be a ConstraintLayout, which bind casts to.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for a tree whose top view is a ConstraintLayout; instances come only from bind, since
 * the constructor is private.
 */
public final class FragmentForgotPasswordFashionShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final Button forgotPasswordButton;

  @NonNull
  public final TextInputEditText forgotPasswordEmailEdit;

  @NonNull
  public final TextInputLayout forgotPasswordEmailLayout;

  @NonNull
  public final AppCompatTextView forgotPasswordHint;

  @NonNull
  public final AppCompatTextView forgotPasswordTitle;

  private FragmentForgotPasswordFashionShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton backButton, @NonNull Button forgotPasswordButton,
      @NonNull TextInputEditText forgotPasswordEmailEdit,
      @NonNull TextInputLayout forgotPasswordEmailLayout,
      @NonNull AppCompatTextView forgotPasswordHint,
      @NonNull AppCompatTextView forgotPasswordTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.forgotPasswordButton = forgotPasswordButton;
    this.forgotPasswordEmailEdit = forgotPasswordEmailEdit;
    this.forgotPasswordEmailLayout = forgotPasswordEmailLayout;
    this.forgotPasswordHint = forgotPasswordHint;
    this.forgotPasswordTitle = forgotPasswordTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordFashionShopBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * As in the other binding, the root is never attached during inflation; it is added to parent
   * afterwards only when attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static FragmentForgotPasswordFashionShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_forgot_password_fashion_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the given view and its descendants for each ID in a fixed order, so the first view
   * missing in that order is the one reported.
   */
  @NonNull
  public static FragmentForgotPasswordFashionShopBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // The first four IDs come from the com.ralvevex.app13166.R class, and the last two from
      // the barbershop R. Each must match an id in the inflated layout.
      id = com.ralvevex.app13166.R.id.backButton;
      AppCompatImageButton backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.forgotPasswordButton;
      Button forgotPasswordButton = rootView.findViewById(id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.forgotPasswordEmailEdit;
      TextInputEditText forgotPasswordEmailEdit = rootView.findViewById(id);
      if (forgotPasswordEmailEdit == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.forgotPasswordEmailLayout;
      TextInputLayout forgotPasswordEmailLayout = rootView.findViewById(id);
      if (forgotPasswordEmailLayout == null) {
        break missingId;
      }

      id = R.id.forgotPasswordHint;
      AppCompatTextView forgotPasswordHint = rootView.findViewById(id);
      if (forgotPasswordHint == null) {
        break missingId;
      }

      id = R.id.forgotPasswordTitle;
      AppCompatTextView forgotPasswordTitle = rootView.findViewById(id);
      if (forgotPasswordTitle == null) {
        break missingId;
      }

      // Only reached when all lookups returned non-null views; the cast fails with a
      // ClassCastException if the top view is not a ConstraintLayout.
      return new FragmentForgotPasswordFashionShopBinding((ConstraintLayout) rootView, backButton,
          forgotPasswordButton, forgotPasswordEmailEdit, forgotPasswordEmailLayout,
          forgotPasswordHint, forgotPasswordTitle);
    }
    // id still holds the ID of the lookup that broke out of the block, so the message names
    // exactly the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
