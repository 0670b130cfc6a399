/*
 * Wraps the item_my_tab_category_blueberry layout, whose root is itself a BlueberryProfileTabView,
 * in a binding holder. inflate builds the view and passes it to bind, which looks up no children
 * and only casts the root.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.profiletab.BlueberryProfileTabView;

public final class ItemMyTabCategoryBlueberryBinding implements ViewBinding {
  @NonNull
  private final BlueberryProfileTabView rootView;

  /**
   * Holds the same object as rootView, so tabItem and getRoot() return one view.
   */
  @NonNull
  public final BlueberryProfileTabView tabItem;

  private ItemMyTabCategoryBlueberryBinding(@NonNull BlueberryProfileTabView rootView,
      @NonNull BlueberryProfileTabView tabItem) {
    this.rootView = rootView;
    this.tabItem = tabItem;
  }

  @Override
  @NonNull
  public BlueberryProfileTabView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyTabCategoryBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyTabCategoryBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below, and that step throws
    // NullPointerException if the flag is true and parent is null.
    View root = inflater.inflate(R.layout.item_my_tab_category_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyTabCategoryBlueberryBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass both casts, since casting null succeeds, and
    // would be stored in the holder.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a BlueberryProfileTabView fails here with ClassCastException.
    BlueberryProfileTabView tabItem = (BlueberryProfileTabView) rootView;

    return new ItemMyTabCategoryBlueberryBinding((BlueberryProfileTabView) rootView, tabItem);
  }
}
