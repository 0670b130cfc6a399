/*
 * Binds the item_new_feed_recent_search layout, a LinearLayout root that holds the btnArrow button
 * and the tv text view. inflate creates the layout and optionally attaches it, then bind resolves
 * both children by id in a fixed order and builds the binding only when both are present.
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
import com.google.android.material.button.MaterialButton;

public final class ItemNewFeedRecentSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnArrow;

  @NonNull
  public final AppCompatTextView tv;

  private ItemNewFeedRecentSearchBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnArrow, @NonNull AppCompatTextView tv) {
    this.rootView = rootView;
    this.btnArrow = btnArrow;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewFeedRecentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewFeedRecentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here, and a true attachToParent with a null parent
    // would throw at addView.
    View root = inflater.inflate(R.layout.item_new_feed_recent_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewFeedRecentSearchBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run btnArrow first, then tv, and id is overwritten before each one, so a failure
    // reports the first absent view. For example, if btnArrow is found and tv is not, id holds
    // R.id.tv.
    missingId: {
      id = R.id.btnArrow;
      MaterialButton btnArrow = rootView.findViewById(id);
      if (btnArrow == null) {
        break missingId;
      }

      id = R.id.tv;
      AppCompatTextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemNewFeedRecentSearchBinding((LinearLayout) rootView, btnArrow, tv);
    }
    // This line is reached only after a break, and getResourceName converts the id into a readable
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
