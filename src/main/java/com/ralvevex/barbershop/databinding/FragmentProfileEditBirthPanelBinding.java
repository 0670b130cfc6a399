/*
 * Wraps the inflated birth-panel layout so callers reach its views through typed fields instead of
 * repeated lookups. Either inflate overload builds the view tree and hands it to bind, which
 * resolves the one child it needs and returns an instance holding the references. bind can also be
 * called directly on a tree that was already inflated. The root LinearLayout doubles as
 * containerAdditionalServices, so that field and getRoot() return the same object.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class FragmentProfileEditBirthPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerAdditionalServices;

  @NonNull
  public final RecyclerView recyclerBirthData;

  private FragmentProfileEditBirthPanelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerAdditionalServices,
      @NonNull RecyclerView recyclerBirthData) {
    this.rootView = rootView;
    this.containerAdditionalServices = containerAdditionalServices;
    this.recyclerBirthData = recyclerBirthData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileEditBirthPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileEditBirthPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are built for it, but attaching is left
    // to the explicit addView below; a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_edit_birth_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileEditBirthPanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout root must itself be a LinearLayout, or this cast throws ClassCastException
      // before any child lookup runs.
      LinearLayout containerAdditionalServices = (LinearLayout) rootView;

      id = R.id.recycler_birth_data;
      RecyclerView recyclerBirthData = rootView.findViewById(id);
      if (recyclerBirthData == null) {
        break missingId;
      }

      return new FragmentProfileEditBirthPanelBinding((LinearLayout) rootView,
          containerAdditionalServices, recyclerBirthData);
    }
    // id still holds the lookup that failed, so the message names the missing view by its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
