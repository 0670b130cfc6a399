/*
 * Binds the item_fashion_search_loading layout, a LinearLayout containing a ProgressBar with id
 * pb. Inflation flows through bind, which finds pb by id. It either returns a binding with that
 * bar exposed or throws a NullPointerException naming the id.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemFashionSearchLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pb;

  private ItemFashionSearchLoadingBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pb) {
    this.rootView = rootView;
    this.pb = pb;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFashionSearchLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFashionSearchLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation; attachToParent alone decides whether addView
    // runs, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fashion_search_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFashionSearchLoadingBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by id.
    int id;
    missingId: {
      id = R.id.pb;
      ProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      // The single lookup has succeeded here, so pb is non-null; the root cast to LinearLayout is
      // done only now.
      return new ItemFashionSearchLoadingBinding((LinearLayout) rootView, pb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
