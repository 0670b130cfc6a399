/*
 * Holds the root LinearLayout of a small layout and its single text view. inflate builds the tree
 * from the layout resource and delegates to bind, which looks up that one child by ID. bind throws
 * with the child's resource name if it is absent, otherwise it returns an object with both fields
 * set.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemFashionCartDimensionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tv;

  private ItemFashionCartDimensionBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFashionCartDimensionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFashionCartDimensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so layout parameters match it, but the view is
    // not added here.
    View root = inflater.inflate(R.layout.item_fashion_cart_dimension, parent, false);
    // When true, parent must be non-null, otherwise addView on null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFashionCartDimensionBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the missing view.
    int id;
    // With only one lookup, a break here always means tv was not found, and id holds its ID.
    missingId: {
      id = R.id.tv;
      AppCompatTextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; other view types throw
      // ClassCastException.
      return new ItemFashionCartDimensionBinding((LinearLayout) rootView, tv);
    }
    // Only reached when tv is missing; the resource name makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
