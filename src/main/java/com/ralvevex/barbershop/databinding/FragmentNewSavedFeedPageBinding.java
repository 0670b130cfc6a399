/*
 * Inflates fragment_new_saved_feed_page, whose root is itself a RecyclerView, so getRoot is the
 * only view reference the binding offers. Both inflate overloads end in bind, which checks the
 * root for null and casts it.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class FragmentNewSavedFeedPageBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private FragmentNewSavedFeedPageBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewSavedFeedPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the list is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewSavedFeedPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so layout parameters can be built for the root; attaching is a separate
    // step below.
    View root = inflater.inflate(R.layout.fragment_new_saved_feed_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewSavedFeedPageBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view that is not a RecyclerView fails this cast with ClassCastException.
    return new FragmentNewSavedFeedPageBinding((RecyclerView) rootView);
  }
}
