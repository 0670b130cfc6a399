/*
 * Binds the dialog_fragment_share_app layout, a ConstraintLayout root with two Buttons and an
 * ImageView. inflate produces the root without attaching it, attaches it only on request, then
 * delegates to bind. bind checks the three IDs in order and builds the instance once all are
 * present.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class DialogFragmentShareAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button shareOnlyTextBtn;

  @NonNull
  public final Button shareQrCodeBtn;

  @NonNull
  public final ImageView sharedQrIv;

  private DialogFragmentShareAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button shareOnlyTextBtn, @NonNull Button shareQrCodeBtn,
      @NonNull ImageView sharedQrIv) {
    this.rootView = rootView;
    this.shareOnlyTextBtn = shareOnlyTextBtn;
    this.shareQrCodeBtn = shareQrCodeBtn;
    this.sharedQrIv = sharedQrIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentShareAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentShareAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_share_app, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentShareAppBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.share_only_text_btn;
      Button shareOnlyTextBtn = rootView.findViewById(id);
      if (shareOnlyTextBtn == null) {
        break missingId;
      }

      id = R.id.share_qr_code_btn;
      Button shareQrCodeBtn = rootView.findViewById(id);
      if (shareQrCodeBtn == null) {
        break missingId;
      }

      id = R.id.shared_qr_iv;
      ImageView sharedQrIv = rootView.findViewById(id);
      if (sharedQrIv == null) {
        break missingId;
      }

      // Both buttons share the Button type, so only argument position separates them:
      // shareOnlyTextBtn precedes shareQrCodeBtn, matching the constructor.
      return new DialogFragmentShareAppBinding((ConstraintLayout) rootView, shareOnlyTextBtn,
          shareQrCodeBtn, sharedQrIv);
    }
    // For example, if shared_qr_iv is missing, both buttons resolve, id ends as R.id.shared_qr_iv,
    // and that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
