/*
 * Binds a layout whose root is itself the negative button, so the binding holds one TextView
 * twice: as rootView and as negativeButton. Unlike bindings with child views, bind does no id
 * lookup and only checks the root for null.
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

public final class ContentMarketingDialogNegativeButtonBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView; changes through either field affect the one view.
   */
  @NonNull
  public final TextView negativeButton;

  private ContentMarketingDialogNegativeButtonBinding(@NonNull TextView rootView,
      @NonNull TextView negativeButton) {
    this.rootView = rootView;
    this.negativeButton = negativeButton;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMarketingDialogNegativeButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMarketingDialogNegativeButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_marketing_dialog_negative_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMarketingDialogNegativeButtonBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at run time, so a null root is rejected here
    // explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException at this cast.
    TextView negativeButton = (TextView) rootView;

    return new ContentMarketingDialogNegativeButtonBinding((TextView) rootView, negativeButton);
  }
}
