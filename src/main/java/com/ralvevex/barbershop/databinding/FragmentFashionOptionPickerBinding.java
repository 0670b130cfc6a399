/*
 * Binds an option picker screen whose LinearLayout root holds apply and cancel MaterialButtons, a
 * RecyclerView of options and a Toolbar. inflate builds the tree and hands it to bind, which
 * resolves the four children by ID. bind returns a binding only when none is missing, and
 * otherwise throws with the resource name of the first missing view.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentFashionOptionPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final Toolbar toolbar;

  private FragmentFashionOptionPickerBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnApply, @NonNull MaterialButton btnCancel,
      @NonNull RecyclerView rvOptions, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.rvOptions = rvOptions;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFashionOptionPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFashionOptionPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, and the add below attaches the root only on request; parent must then
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_fashion_option_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFashionOptionPickerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      // Each lookup's result is cast to its variable's type on assignment, so a view with the
      // right ID but a different class throws ClassCastException rather than the missing-view
      // error.
      id = R.id.btnApply;
      MaterialButton btnApply = rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      MaterialButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.rvOptions;
      RecyclerView rvOptions = rootView.findViewById(id);
      if (rvOptions == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when btnApply, btnCancel, rvOptions and toolbar were all found; the root must
      // be a LinearLayout for this cast to succeed.
      return new FragmentFashionOptionPickerBinding((LinearLayout) rootView, btnApply, btnCancel,
          rvOptions, toolbar);
    }
    // id holds the ID of the first view not found, and its resource name forms the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
