/*
 * Gives typed access to the four child views of the dialog_stripe_payment layout: a card input
 * widget, a confirm button, a progress bar and a prompt text view. Either inflate overload builds
 * the view tree and passes its root to bind. bind looks each child up by id in a fixed order, then
 * either returns a binding holding all four or throws, naming the first one it did not find. The
 * private constructor sets every reference once, so each inflated tree needs its own binding.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.stripe.android.view.CardInputWidget;

public final class DialogStripePaymentBinding implements ViewBinding {
  /**
   * The view given to bind, kept so getRoot can hand the whole tree to whatever displays it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardInputWidget cardInputWidget;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final ProgressBar processingProgressBar;

  @NonNull
  public final AppCompatTextView provideDetailsTextView;

  private DialogStripePaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardInputWidget cardInputWidget, @NonNull AppCompatButton confirmButton,
      @NonNull ProgressBar processingProgressBar,
      @NonNull AppCompatTextView provideDetailsTextView) {
    this.rootView = rootView;
    this.cardInputWidget = cardInputWidget;
    this.confirmButton = confirmButton;
    this.processingProgressBar = processingProgressBar;
    this.provideDetailsTextView = provideDetailsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStripePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStripePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never asked of inflate here, so it returns the layout root rather than the
    // parent, which is the view bind expects; a non-null parent still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.dialog_stripe_payment, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStripePaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This id and the others in this method come from the com.ralvevex.app13166 R class, not
      // the imported R. findViewById only succeeds if that value matches the id in the inflated
      // layout.
      id = com.ralvevex.app13166.R.id.cardInputWidget;
      CardInputWidget cardInputWidget = rootView.findViewById(id);
      if (cardInputWidget == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.confirmButton;
      AppCompatButton confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.processingProgressBar;
      ProgressBar processingProgressBar = rootView.findViewById(id);
      if (processingProgressBar == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.provideDetailsTextView;
      AppCompatTextView provideDetailsTextView = rootView.findViewById(id);
      if (provideDetailsTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind receives a view that is not a
      // ConstraintLayout, such as one of this layout's children instead of its root.
      return new DialogStripePaymentBinding((ConstraintLayout) rootView, cardInputWidget,
          confirmButton, processingProgressBar, provideDetailsTextView);
    }
    // id still holds the constant of the lookup that failed; with confirmButton absent, the
    // message is "Missing required view with ID: " followed by that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
