/*
 * Wraps a layout made of a single TextView, the positive button, which serves as both the root and
 * the positiveButton field. inflate creates it from the layout resource and calls bind, which
 * checks only that the view is non-null and casts it.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ContentMarketingDialogPositiveButtonBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView positiveButton;

  private ContentMarketingDialogPositiveButtonBinding(@NonNull TextView rootView,
      @NonNull TextView positiveButton) {
    this.rootView = rootView;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMarketingDialogPositiveButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMarketingDialogPositiveButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attaching off gives the button layout params from that parent while
    // still returning the button itself.
    View root = inflater.inflate(R.layout.content_marketing_dialog_positive_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMarketingDialogPositiveButtonBinding bind(@NonNull View rootView) {
    // Explicit null check, since the annotation alone does not stop a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById is needed here because the root view is the button.
    TextView positiveButton = (TextView) rootView;

    return new ContentMarketingDialogPositiveButtonBinding((TextView) rootView, positiveButton);
  }
}
