/*
 * Wraps the menu edit layout, a single TextView that is the whole layout. The binding has no child
 * fields, and getRoot returns that TextView.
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

public final class MenuEditLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private MenuEditLayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_edit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuEditLayoutBinding bind(@NonNull View rootView) {
    // bind never calls findViewById, so a null rootView is rejected here by name instead of
    // failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only check on the view's shape, and a non-TextView fails with
    // ClassCastException.
    return new MenuEditLayoutBinding((TextView) rootView);
  }
}
