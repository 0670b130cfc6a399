/*
 * Binds the dialog_substance_additional_service layout, a LinearLayout holding an OK button, a
 * shaped image and two text views for a service's name and description. Each inflate overload
 * inflates the layout and passes its root to bind. bind resolves the four children by id and
 * returns one object holding them, or throws if any is absent. getRoot exposes the root so the
 * caller can show the tree, and the caller then works through the public fields.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class DialogSubstanceAdditionalServiceBinding implements ViewBinding {
  /**
   * Root of the tree, cast from the view given to bind and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonOk;

  @NonNull
  public final ShapeableImageView imageViewService;

  @NonNull
  public final AppCompatTextView textViewServiceDescription;

  @NonNull
  public final AppCompatTextView textViewServiceName;

  private DialogSubstanceAdditionalServiceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonOk, @NonNull ShapeableImageView imageViewService,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubstanceAdditionalServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubstanceAdditionalServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns this layout's root instead of the parent; attaching, when
    // asked for, is done separately below.
    View root = inflater.inflate(R.layout.dialog_substance_additional_service, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubstanceAdditionalServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The first null result leaves the block, so later ids go unchecked and only one missing
      // view is reported even when several are absent.
      id = R.id.buttonOk;
      AppCompatButton buttonOk = rootView.findViewById(id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.imageViewService;
      // findViewById is generic, so a view found under this id that is not a ShapeableImageView
      // fails here with ClassCastException rather than being reported as missing.
      ShapeableImageView imageViewService = rootView.findViewById(id);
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

      // Throws ClassCastException if the view handed to bind is not a LinearLayout.
      return new DialogSubstanceAdditionalServiceBinding((LinearLayout) rootView, buttonOk,
          imageViewService, textViewServiceDescription, textViewServiceName);
    }
    // If imageViewService is absent, id holds its constant, and the exception text ends with that
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
