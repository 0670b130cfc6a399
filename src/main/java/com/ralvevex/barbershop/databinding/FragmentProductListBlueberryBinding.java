/*
 * Wraps the blueberry product list layout, a LinearLayout root with one required child, the
 * no-results stub. inflate builds the layout and hands it to bind. bind looks up that single id,
 * throws a NullPointerException naming it if it is absent, and otherwise returns a binding holding
 * the root and the stub.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class FragmentProductListBlueberryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout noResultsFoundStub;

  private FragmentProductListBlueberryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout noResultsFoundStub) {
    this.rootView = rootView;
    this.noResultsFoundStub = noResultsFoundStub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductListBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductListBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root, and the parent, if given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_product_list_blueberry, parent, false);
    // The parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductListBlueberryBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the only id this block can report as missing is the stub's.
    missingId: {
      id = R.id.no_results_found_stub;
      LinearLayout noResultsFoundStub = rootView.findViewById(id);
      if (noResultsFoundStub == null) {
        break missingId;
      }

      // Requires the top view to be a LinearLayout. Otherwise ClassCastException is thrown after
      // the stub was found.
      return new FragmentProductListBlueberryBinding((LinearLayout) rootView, noResultsFoundStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
