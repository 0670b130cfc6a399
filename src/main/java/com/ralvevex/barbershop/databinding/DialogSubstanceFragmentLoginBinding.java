/*
 * Binds the dialog_substance_fragment_login layout, a LinearLayout holding a close icon, a
 * ViewFlipper and a title text. The inflate overloads create the tree from that layout and pass
 * its root to bind. bind resolves the three children by their underscore-named ids into camel-case
 * fields, or throws, naming the first id it cannot find. Callers use getRoot for the whole tree
 * and the public fields for the three children.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class DialogSubstanceFragmentLoginBinding implements ViewBinding {
  /**
   * The root given to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeLoginDialogPopup;

  @NonNull
  public final ViewFlipper dialogLoginViewFlipper;

  @NonNull
  public final AppCompatTextView popupTitleTv;

  private DialogSubstanceFragmentLoginBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeLoginDialogPopup, @NonNull ViewFlipper dialogLoginViewFlipper,
      @NonNull AppCompatTextView popupTitleTv) {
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
  public static DialogSubstanceFragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubstanceFragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, which bind needs; attaching
    // happens afterwards only if requested.
    View root = inflater.inflate(R.layout.dialog_substance_fragment_login, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubstanceFragmentLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The field name is derived from the layout id, so close_login_dialog_popup becomes
      // closeLoginDialogPopup; renaming the id in the layout changes this constant too.
      id = R.id.close_login_dialog_popup;
      ImageView closeLoginDialogPopup = rootView.findViewById(id);
      if (closeLoginDialogPopup == null) {
        break missingId;
      }

      id = R.id.dialog_login_view_flipper;
      // The flipper's children come from the layout and are not bound here, so they must be
      // reached through this field.
      ViewFlipper dialogLoginViewFlipper = rootView.findViewById(id);
      if (dialogLoginViewFlipper == null) {
        break missingId;
      }

      id = R.id.popup_title_tv;
      AppCompatTextView popupTitleTv = rootView.findViewById(id);
      if (popupTitleTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new DialogSubstanceFragmentLoginBinding((LinearLayout) rootView, closeLoginDialogPopup,
          dialogLoginViewFlipper, popupTitleTv);
    }
    // With popup_title_tv missing, id still holds its constant, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
