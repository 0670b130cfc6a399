/*
 * Wraps the item_new_feed_empty layout, a FrameLayout with one MaterialButton, btbResetSearch.
 * Both inflate overloads pass the inflated root to bind, which looks that button up by id and
 * constructs the holder only if it is found; otherwise it throws a NullPointerException naming the
 * id.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.button.MaterialButton;

public final class ItemNewFeedEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btbResetSearch;

  private ItemNewFeedEmptyBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btbResetSearch) {
    this.rootView = rootView;
    this.btbResetSearch = btbResetSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewFeedEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewFeedEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; with attachToParent true, the addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_new_feed_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewFeedEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btbResetSearch;
      MaterialButton btbResetSearch = rootView.findViewById(id);
      if (btbResetSearch == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; another type throws ClassCastException.
      return new ItemNewFeedEmptyBinding((FrameLayout) rootView, btbResetSearch);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
