/*
 * Binds the thanks dialog layout, a root LinearLayout with a single done button. inflate expands
 * layout_substance_thanks_dialog and passes the root to bind, which returns the holder only if the
 * button is found.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class LayoutSubstanceThanksDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button doneBtn;

  private LayoutSubstanceThanksDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button doneBtn) {
    this.rootView = rootView;
    this.doneBtn = doneBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubstanceThanksDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubstanceThanksDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params here; attachToParent decides whether the
    // root is also added, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.layout_substance_thanks_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubstanceThanksDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.doneBtn;
      Button doneBtn = rootView.findViewById(id);
      if (doneBtn == null) {
        break missingId;
      }

      // With only one lookup, any exception below names doneBtn's id, and a root that is not a
      // LinearLayout throws ClassCastException at this cast.
      return new LayoutSubstanceThanksDialogBinding((LinearLayout) rootView, doneBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
