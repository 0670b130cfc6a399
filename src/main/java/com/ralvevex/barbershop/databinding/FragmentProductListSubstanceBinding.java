/*
 * Wraps the substance product list layout, whose root is a SubstanceToolbarLayout holding a
 * no-results stub. inflate builds the layout and passes it to bind. bind checks only the stub id,
 * then uses the root for both the root field and the toolbar field, so those two fields refer to
 * the same object. A missing stub ends in a NullPointerException naming its id.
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
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout;

public final class FragmentProductListSubstanceBinding implements ViewBinding {
  @NonNull
  private final SubstanceToolbarLayout rootView;

  @NonNull
  public final LinearLayout noResultsFoundStub;

  /**
   * Same object as rootView. Changes made through either field affect the one root view.
   */
  @NonNull
  public final SubstanceToolbarLayout substanceToolbar;

  /**
   * Only bind calls this constructor, passing the root twice: once as rootView and once as
   * substanceToolbar.
   */
  private FragmentProductListSubstanceBinding(@NonNull SubstanceToolbarLayout rootView,
      @NonNull LinearLayout noResultsFoundStub,
      @NonNull SubstanceToolbarLayout substanceToolbar) {
    this.rootView = rootView;
    this.noResultsFoundStub = noResultsFoundStub;
    this.substanceToolbar = substanceToolbar;
  }

  @Override
  @NonNull
  public SubstanceToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductListSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductListSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below, so bind always gets the
    // layout root.
    View root = inflater.inflate(R.layout.fragment_product_list_substance, parent, false);
    // A null parent with attachToParent set to true throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductListSubstanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.no_results_found_stub;
      LinearLayout noResultsFoundStub = rootView.findViewById(id);
      if (noResultsFoundStub == null) {
        break missingId;
      }

      // The root view is itself the toolbar layout.
      SubstanceToolbarLayout substanceToolbar = (SubstanceToolbarLayout) rootView;
      // Both casts require the top view to be a SubstanceToolbarLayout. A different root type
      // throws ClassCastException after the stub lookup has already succeeded.
      return new FragmentProductListSubstanceBinding((SubstanceToolbarLayout) rootView,
          noResultsFoundStub, substanceToolbar);
    }
    // Only the stub id can reach this line, because it is the sole lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
