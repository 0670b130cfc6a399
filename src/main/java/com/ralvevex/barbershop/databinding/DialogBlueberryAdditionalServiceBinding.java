/*
 * Gives typed access to the dialog_blueberry_additional_service layout: an AppCompat button, image
 * view and two text views under a LinearLayout root. The inflate overloads create the view tree
 * and then call bind, which is also usable on its own with an existing root. bind looks up the
 * four ids in a fixed order and builds the binding only when all of them are present. Otherwise it
 * throws a NullPointerException that names the first missing id.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class DialogBlueberryAdditionalServiceBinding implements ViewBinding {
  /**
   * Returned by getRoot; the four view fields are descendants found under it by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonOk;

  @NonNull
  public final AppCompatImageView imageViewService;

  @NonNull
  public final AppCompatTextView textViewServiceDescription;

  @NonNull
  public final AppCompatTextView textViewServiceName;

  private DialogBlueberryAdditionalServiceBinding(@NonNull LinearLayout rootView,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlueberryAdditionalServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places the returned root in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlueberryAdditionalServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the explicit addView below does it when asked,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_blueberry_additional_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlueberryAdditionalServiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so the error can name it.
    int id;
    missingId: {
      id = R.id.buttonOk;
      AppCompatButton buttonOk = rootView.findViewById(id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.imageViewService;
      AppCompatImageView imageViewService = rootView.findViewById(id);
      if (imageViewService == null) {
        break missingId;
      }

      // Example: if both the description and the name views are absent, id equals
      // textViewServiceDescription when the block breaks, so only that id is named.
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

      // Fails with ClassCastException if the layout's root element is not a LinearLayout.
      return new DialogBlueberryAdditionalServiceBinding((LinearLayout) rootView, buttonOk,
          imageViewService, textViewServiceDescription, textViewServiceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
