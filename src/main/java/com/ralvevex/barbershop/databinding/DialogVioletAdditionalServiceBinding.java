/*
 * Binds the dialog_violet_additional_service layout: a ConstraintLayout with an OK button, an
 * image view and text views for a service's name and description. It uses the same four id names
 * as the LinearLayout-rooted additional-service binding, but a different root and image view
 * class. The inflate overloads build the tree and hand it to bind, which resolves each child by id
 * or throws, naming the first one missing.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class DialogVioletAdditionalServiceBinding implements ViewBinding {
  /**
   * Root from bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonOk;

  @NonNull
  public final AppCompatImageView imageViewService;

  @NonNull
  public final AppCompatTextView textViewServiceDescription;

  @NonNull
  public final AppCompatTextView textViewServiceName;

  private DialogVioletAdditionalServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonOk, @NonNull AppCompatImageView imageViewService,
      @NonNull AppCompatTextView textViewServiceDescription,
      @NonNull AppCompatTextView textViewServiceName) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.imageViewService = imageViewService;
    this.textViewServiceDescription = textViewServiceDescription;
    this.textViewServiceName = textViewServiceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVioletAdditionalServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVioletAdditionalServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root; when a parent is given, it only provides the
    // root's layout params.
    View root = inflater.inflate(R.layout.dialog_violet_additional_service, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVioletAdditionalServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The four lookups run in field order, and the first null ends the block, so at most one
      // missing id is reported per call.
      id = R.id.buttonOk;
      AppCompatButton buttonOk = rootView.findViewById(id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.imageViewService;
      // Here the view under imageViewService must be an AppCompatImageView; a ShapeableImageView
      // under the same id would still pass, since that class extends AppCompatImageView.
      AppCompatImageView imageViewService = rootView.findViewById(id);
      if (imageViewService == null) {
        break missingId;
      }

      id = R.id.textViewServiceDescription;
      AppCompatTextView textViewServiceDescription = rootView.findViewById(id);
      if (textViewServiceDescription == null) {
        break missingId;
      }

      id = R.id.textViewServiceName;
      AppCompatTextView textViewServiceName = rootView.findViewById(id);
      if (textViewServiceName == null) {
        break missingId;
      }

      // Throws ClassCastException unless the view given to bind is a ConstraintLayout.
      return new DialogVioletAdditionalServiceBinding((ConstraintLayout) rootView, buttonOk,
          imageViewService, textViewServiceDescription, textViewServiceName);
    }
    // For a missing textViewServiceName, for example, id holds that constant, and the exception
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
