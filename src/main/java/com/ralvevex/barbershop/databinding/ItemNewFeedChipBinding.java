/*
 * Wraps the chip item layout, whose root is a single Material Chip, in a holder with no child
 * fields; both inflate overloads route through bind.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.chip.Chip;

public final class ItemNewFeedChipBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private ItemNewFeedChipBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewFeedChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewFeedChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; the attach is the addView below.
    View root = inflater.inflate(R.layout.item_new_feed_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewFeedChipBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root type other than Chip makes the cast throw ClassCastException.
    return new ItemNewFeedChipBinding((Chip) rootView);
  }
}
