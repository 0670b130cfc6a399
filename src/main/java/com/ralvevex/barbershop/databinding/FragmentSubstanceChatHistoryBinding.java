/*
 * Wraps a layout whose only bound view is its own root, a SubstanceToolbarLayout. bind does no
 * child lookup: it casts the given view and uses it both as the root and as the substanceToolbar
 * field, so both fields refer to the same object.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout;

public final class FragmentSubstanceChatHistoryBinding implements ViewBinding {
  @NonNull
  private final SubstanceToolbarLayout rootView;

  @NonNull
  public final SubstanceToolbarLayout substanceToolbar;

  private FragmentSubstanceChatHistoryBinding(@NonNull SubstanceToolbarLayout rootView,
      @NonNull SubstanceToolbarLayout substanceToolbar) {
    this.rootView = rootView;
    this.substanceToolbar = substanceToolbar;
  }

  @Override
  @NonNull
  public SubstanceToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubstanceChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubstanceChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_substance_chat_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubstanceChatHistoryBinding bind(@NonNull View rootView) {
    // Throws a NullPointerException with the message "rootView" even though the parameter is
    // annotated @NonNull, since the annotation itself enforces nothing at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the view passed in is not a
    // SubstanceToolbarLayout.
    SubstanceToolbarLayout substanceToolbar = (SubstanceToolbarLayout) rootView;

    return new FragmentSubstanceChatHistoryBinding((SubstanceToolbarLayout) rootView,
        substanceToolbar);
  }
}
