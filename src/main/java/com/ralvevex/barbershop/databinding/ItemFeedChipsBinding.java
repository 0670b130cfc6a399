/*
 * Binds item_feed_chips, a LinearLayout containing a ChipGroup, an InstantAutocompleteTextView and
 * a TextInputLayout, to a holder with one final field each. Both inflate overloads end in bind.
 * bind resolves the ids cg, et and til in that order and throws with the resource name of the
 * first one it cannot find.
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
import com.ralvevex.barbershop.fragment.feedV2.create.items.InstantAutocompleteTextView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemFeedChipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChipGroup cg;

  @NonNull
  public final InstantAutocompleteTextView et;

  @NonNull
  public final TextInputLayout til;

  private ItemFeedChipsBinding(@NonNull LinearLayout rootView, @NonNull ChipGroup cg,
      @NonNull InstantAutocompleteTextView et, @NonNull TextInputLayout til) {
    this.rootView = rootView;
    this.cg = cg;
    this.et = et;
    this.til = til;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedChipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedChipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only. With attachToParent true the view is added below,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_feed_chips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedChipsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id holds the id of the most recent lookup. For example, if et is absent, cg is found, the
    // block exits at et, and til is never searched.
    missingId: {
      id = R.id.cg;
      ChipGroup cg = rootView.findViewById(id);
      if (cg == null) {
        break missingId;
      }

      id = R.id.et;
      InstantAutocompleteTextView et = rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      id = R.id.til;
      TextInputLayout til = rootView.findViewById(id);
      if (til == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a LinearLayout.
      return new ItemFeedChipsBinding((LinearLayout) rootView, cg, et, til);
    }
    // This is reached only through a break and turns the failing id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
