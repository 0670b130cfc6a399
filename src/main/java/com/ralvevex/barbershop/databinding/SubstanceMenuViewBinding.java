/*
 * Wraps the icon and text views of the substance_menu_view layout, whose root must be a
 * LinearLayout. Both inflate overloads end in bind, which looks up the icon before the text view
 * and throws a NullPointerException naming the first one missing.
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

public final class SubstanceMenuViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView textView;

  private SubstanceMenuViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.icon = icon;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubstanceMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubstanceMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout's own root rather than the parent.
    // addView below does the attaching and needs a non-null parent when asked to.
    View root = inflater.inflate(R.layout.substance_menu_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubstanceMenuViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = rootView.findViewById(R.id.text_view);
      if (textView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException, after both
      // lookups have passed.
      return new SubstanceMenuViewBinding((LinearLayout) rootView, icon, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
