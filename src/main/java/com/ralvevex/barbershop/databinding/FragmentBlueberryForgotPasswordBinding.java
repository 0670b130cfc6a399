/*
 * Collects the views of the forgot-password layout into final fields so callers reach them without
 * repeated lookups. The inflate overloads inflate the layout resource and hand the root to bind,
 * or a caller runs bind on a view tree it already has. bind finds and checks every view before the
 * private constructor runs, so a built binding never holds null. Only view references are kept,
 * and getRoot returns the NestedScrollView that bind received.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.cpb.CircularProgressButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentBlueberryForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextInputEditText emailEdit;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final CircularProgressButton forgotPasswordButton;

  @NonNull
  public final LinearLayout forgotPasswordRoot;

  @NonNull
  public final TextView titleTv;

  private FragmentBlueberryForgotPasswordBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView backBtn, @NonNull TextInputEditText emailEdit,
      @NonNull TextInputLayout emailLayout, @NonNull CircularProgressButton forgotPasswordButton,
      @NonNull LinearLayout forgotPasswordRoot, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.emailEdit = emailEdit;
    this.emailLayout = emailLayout;
    this.forgotPasswordButton = forgotPasswordButton;
    this.forgotPasswordRoot = forgotPasswordRoot;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlueberryForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and the caller must add it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlueberryForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the inflater build layout parameters
    // for the parent while returning the inflated root itself. The explicit addView does the
    // attaching, and bind then receives the layout and never the parent.
    View root = inflater.inflate(R.layout.fragment_blueberry_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlueberryForgotPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A missing view breaks out of this block to the throw below. id then holds the first absent
    // id in lookup order: if emailLayout is absent, the backBtn and emailEdit checks have passed
    // and id is R.id.emailLayout.
    missingId: {
      // This id, and the ids for forgotPasswordButton and forgotPasswordRoot, come from
      // com.ralvevex.app13166.R and not from the imported R. findViewById matches only the integer
      // it is given.
      id = com.ralvevex.app13166.R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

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

      id = com.ralvevex.app13166.R.id.forgotPasswordButton;
      CircularProgressButton forgotPasswordButton = rootView.findViewById(id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.forgotPasswordRoot;
      LinearLayout forgotPasswordRoot = rootView.findViewById(id);
      if (forgotPasswordRoot == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // A root of another type fails this cast with ClassCastException and not with the
      // missing-view message.
      return new FragmentBlueberryForgotPasswordBinding((NestedScrollView) rootView, backBtn,
          emailEdit, emailLayout, forgotPasswordButton, forgotPasswordRoot, titleTv);
    }
    // getResourceName turns the numeric id into its "package:id/name" form, so the message names
    // the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
