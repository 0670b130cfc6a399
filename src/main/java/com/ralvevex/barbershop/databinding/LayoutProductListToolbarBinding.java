/*
 * Binds the product list toolbar layout, whose root LinearLayout holds an AnimatedSearchView and a
 * Toolbar. The inflate overloads expand layout_product_list_toolbar and pass the root to bind.
 * bind finds the search view first and then the toolbar, and either builds the holder or throws
 * for the first one missing.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.AnimatedSearchView;

public final class LayoutProductListToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AnimatedSearchView animatedSearchView;

  @NonNull
  public final Toolbar toolbar;

  private LayoutProductListToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull AnimatedSearchView animatedSearchView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.animatedSearchView = animatedSearchView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductListToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductListToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the parent only supplies layout params; adding to it is
    // a separate step below.
    View root = inflater.inflate(R.layout.layout_product_list_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductListToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.animated_search_view;
      AnimatedSearchView animatedSearchView = rootView.findViewById(id);
      if (animatedSearchView == null) {
        break missingId;
      }

      // This id comes from the com.ralvevex.app13166 R class rather than the imported one, and the
      // lookup must still find a Toolbar under it inside this tree.
      id = com.ralvevex.app13166.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new LayoutProductListToolbarBinding((LinearLayout) rootView, animatedSearchView,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
