/*
 * Gives typed access to the dialog_confirmation layout: confirm and decline buttons plus
 * description and title texts under a ConstraintLayout root. Inflating goes through bind, which
 * can also bind an existing root, looks up the four views in order and builds the binding only
 * when all are found. The title id comes from androidx.media's R class rather than the barbershop
 * one.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class DialogConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button declineButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  private DialogConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirmButton, @NonNull Button declineButton,
      @NonNull TextView description, @NonNull TextView title) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.declineButton = declineButton;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout_ attributes are not applied from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so the error can name it.
    int id;
    missingId: {
      id = R.id.confirm_button;
      Button confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.decline_button;
      Button declineButton = rootView.findViewById(id);
      if (declineButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      // findViewById matches plain ints, so title is found only if a view in the layout carries
      // exactly this integer id. A miss is reported under this id's resource name.
      id = androidx.media.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails at this cast with ClassCastException.
      return new DialogConfirmationBinding((ConstraintLayout) rootView, confirmButton,
          declineButton, description, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
