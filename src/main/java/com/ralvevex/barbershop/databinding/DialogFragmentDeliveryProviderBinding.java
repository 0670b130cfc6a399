/*
 * Binds the dialog_fragment_delivery_provider layout, a LinearLayout root with a close icon and a
 * RecyclerView. inflate inflates without attaching, attaches only on request, then calls bind.
 * bind checks both IDs in order and builds the instance only when both views are present. No state
 * is kept beyond the three final view references.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class DialogFragmentDeliveryProviderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeDialogIv;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogFragmentDeliveryProviderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeDialogIv, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.closeDialogIv = closeDialogIv;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentDeliveryProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentDeliveryProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_delivery_provider, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentDeliveryProviderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Both IDs in this method come from the com.ralvevex.app13166 R class, not the barbershop R
      // class that names the layout in inflate, so the inflated layout must carry views with these
      // exact ID values.
      id = com.ralvevex.app13166.R.id.closeDialogIv;
      ImageView closeDialogIv = rootView.findViewById(id);
      if (closeDialogIv == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new DialogFragmentDeliveryProviderBinding((LinearLayout) rootView, closeDialogIv,
          recyclerView);
    }
    // If closeDialogIv is missing, the throw happens before recyclerView is looked up at all, so
    // only the first absent ID is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
