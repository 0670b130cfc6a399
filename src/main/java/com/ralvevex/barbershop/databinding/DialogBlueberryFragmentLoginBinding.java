/*
 * Binds the dialog_blueberry_fragment_login layout, a LinearLayout root holding a close ImageView,
 * a ViewFlipper and a title TextView. inflate creates the tree and hands the root to bind, and
 * bind can also take a root the caller already has. The private constructor runs only after all
 * three lookups succeed. A missing view stops the lookup at once and raises an error that names
 * it.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class DialogBlueberryFragmentLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeLoginDialogPopup;

  @NonNull
  public final ViewFlipper dialogLoginViewFlipper;

  @NonNull
  public final TextView popupTitleTv;

  private DialogBlueberryFragmentLoginBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeLoginDialogPopup, @NonNull ViewFlipper dialogLoginViewFlipper,
      @NonNull TextView popupTitleTv) {
    this.rootView = rootView;
    this.closeLoginDialogPopup = closeLoginDialogPopup;
    this.dialogLoginViewFlipper = dialogLoginViewFlipper;
    this.popupTitleTv = popupTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlueberryFragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlueberryFragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView below does it by hand and therefore needs parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_blueberry_fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlueberryFragmentLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so the error can name it.
    int id;
    missingId: {
      // findViewById searches rootView and all of its descendants. If the close icon is missing,
      // the error names close_login_dialog_popup, and the later ids are not checked.
      id = R.id.close_login_dialog_popup;
      ImageView closeLoginDialogPopup = rootView.findViewById(id);
      if (closeLoginDialogPopup == null) {
        break missingId;
      }

      id = R.id.dialog_login_view_flipper;
      ViewFlipper dialogLoginViewFlipper = rootView.findViewById(id);
      if (dialogLoginViewFlipper == null) {
        break missingId;
      }

      id = R.id.popup_title_tv;
      TextView popupTitleTv = rootView.findViewById(id);
      if (popupTitleTv == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root element is not a LinearLayout.
      return new DialogBlueberryFragmentLoginBinding((LinearLayout) rootView, closeLoginDialogPopup,
          dialogLoginViewFlipper, popupTitleTv);
    }
    // getResourceName gives a package:id/entry string for the message, or throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
