/*
 * Wraps the fragment_booking_category_blueberry layout, whose LinearLayout root must contain a
 * ViewFlipper with the id category_view_flipper. inflate inflates the layout and bind finds that
 * one child. When the child is absent, bind throws a NullPointerException carrying the id's
 * resource name.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class FragmentBookingCategoryBlueberryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewFlipper categoryViewFlipper;

  private FragmentBookingCategoryBlueberryBinding(@NonNull LinearLayout rootView,
      @NonNull ViewFlipper categoryViewFlipper) {
    this.rootView = rootView;
    this.categoryViewFlipper = categoryViewFlipper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingCategoryBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingCategoryBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps bind working on the layout's own root; attaching
    // happens afterwards only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_booking_category_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingCategoryBlueberryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    // With a single lookup, category_view_flipper is the only id the exception can name; a root
    // that is not a LinearLayout fails at the return with a ClassCastException instead.
    missingId: {
      id = R.id.category_view_flipper;
      ViewFlipper categoryViewFlipper = rootView.findViewById(id);
      if (categoryViewFlipper == null) {
        break missingId;
      }

      return new FragmentBookingCategoryBlueberryBinding((LinearLayout) rootView,
          categoryViewFlipper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
