/*
 * Binds the payment-approved layout: three TextViews (awesome, message, thanksBtn) and an
 * ImageView (done) under a LinearLayout root. inflate builds the layout and delegates to bind.
 * bind resolves each view by id and returns only when all four are found, otherwise it throws with
 * the absent view's name.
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
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class FragmentWebPaymentApprovedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView awesome;

  @NonNull
  public final ImageView done;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView thanksBtn;

  /**
   * Called only by bind, so every argument is already non-null.
   */
  private FragmentWebPaymentApprovedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView awesome, @NonNull ImageView done, @NonNull TextView message,
      @NonNull TextView thanksBtn) {
    this.rootView = rootView;
    this.awesome = awesome;
    this.done = done;
    this.message = message;
    this.thanksBtn = thanksBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebPaymentApprovedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebPaymentApprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the root take layout params fitting it, while the actual add waits
    // for the attachToParent check; attaching requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_web_payment_approved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebPaymentApprovedBinding bind(@NonNull View rootView) {
    // id keeps the id being tried, so a break leaves it naming the view that was absent. Lookups
    // run awesome, done, message, thanksBtn, so the earliest absent one is reported.
    int id;
    missingId: {
      id = R.id.awesome;
      TextView awesome = rootView.findViewById(id);
      if (awesome == null) {
        break missingId;
      }

      id = R.id.done;
      ImageView done = rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      // thanksBtn's id is taken from com.ralvevex.app13166.R, the others from this package's
      // R.
      id = com.ralvevex.app13166.R.id.thanksBtn;
      TextView thanksBtn = rootView.findViewById(id);
      if (thanksBtn == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentWebPaymentApprovedBinding((LinearLayout) rootView, awesome, done, message,
          thanksBtn);
    }
    // The exception is unchecked, and its message holds the full resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
