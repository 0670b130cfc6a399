/*
 * Wraps the dialog_blueberry_name_phone_layout layout, whose root is a ScrollView, with typed
 * references to a ProgressBar and a ViewFlipper. The inflate overloads lead to bind, which
 * resolves both views by id and constructs the binding only when both exist. The progress bar id
 * is taken from another R class, so the layout's view must carry that same integer id for the
 * lookup to succeed.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class DialogBlueberryNamePhoneLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ViewFlipper userDataFieldsViewFlipper;

  private DialogBlueberryNamePhoneLayoutBinding(@NonNull ScrollView rootView,
      @NonNull ProgressBar progressBar, @NonNull ViewFlipper userDataFieldsViewFlipper) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.userDataFieldsViewFlipper = userDataFieldsViewFlipper;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlueberryNamePhoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlueberryNamePhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_blueberry_name_phone_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlueberryNamePhoneLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so the error can name it.
    int id;
    missingId: {
      // The progress bar id is taken from the com.ralvevex.app13166 R class.
      id = com.ralvevex.app13166.R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.user_data_fields_view_flipper;
      ViewFlipper userDataFieldsViewFlipper = rootView.findViewById(id);
      if (userDataFieldsViewFlipper == null) {
        break missingId;
      }

      // The root must be a ScrollView, otherwise this cast throws ClassCastException.
      return new DialogBlueberryNamePhoneLayoutBinding((ScrollView) rootView, progressBar,
          userDataFieldsViewFlipper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
