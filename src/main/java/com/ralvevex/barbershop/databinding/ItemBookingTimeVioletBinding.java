/*
 * Binds a booking-time row made of a background, two dividers, a label, a selection overlay, a
 * selector image and the time text. `inflate` builds the tree and passes it to `bind`. `bind`
 * looks up the seven children in a fixed order and throws on the first one absent, naming its id.
 * A returned binding holds all seven plus the root.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

/**
 * Every reference is final and set once by the private constructor, after `bind` has found each
 * child.
 */
public final class ItemBookingTimeVioletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain `View`, so any view class under this id binds without a cast failure.
   */
  @NonNull
  public final View background;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final TextView labelBook;

  /**
   * A plain `View` here, unlike the `ImageView` overlay of the substance time row, so callers can
   * use only `View` methods on it without casting.
   */
  @NonNull
  public final View selectedOverlay;

  @NonNull
  public final ImageView selectorView;

  @NonNull
  public final TextView time;

  private ItemBookingTimeVioletBinding(@NonNull ConstraintLayout rootView,
      @NonNull View background, @NonNull View dividerBottom, @NonNull View dividerTop,
      @NonNull TextView labelBook, @NonNull View selectedOverlay, @NonNull ImageView selectorView,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.background = background;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.labelBook = labelBook;
    this.selectedOverlay = selectedOverlay;
    this.selectorView = selectorView;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingTimeVioletBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving layout params and placement to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingTimeVioletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses `parent` for layout params only. `addView` follows if `attachToParent` is
    // true, which needs `parent` to be non-null.
    View root = inflater.inflate(R.layout.item_booking_time_violet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingTimeVioletBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    missingId: {
      // Lookups follow this order. For example, with `dividerTop` and `time` both absent, the
      // first two succeed, `id` stops at the `dividerTop` id, and that id is reported.
      id = R.id.background;
      View background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.dividerBottom;
      View dividerBottom = rootView.findViewById(id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      View dividerTop = rootView.findViewById(id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.label_book;
      // Assigned to `TextView`, so a view of another class under `label_book` throws a
      // `ClassCastException` before the null check.
      TextView labelBook = rootView.findViewById(id);
      if (labelBook == null) {
        break missingId;
      }

      id = R.id.selectedOverlay;
      View selectedOverlay = rootView.findViewById(id);
      if (selectedOverlay == null) {
        break missingId;
      }

      id = R.id.selector_view;
      // This lookup is cast to `ImageView` and likewise throws a `ClassCastException` if the view
      // under `selector_view` has another class.
      ImageView selectorView = rootView.findViewById(id);
      if (selectorView == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The root cast throws a `ClassCastException` unless the bound view is a `ConstraintLayout`.
      return new ItemBookingTimeVioletBinding((ConstraintLayout) rootView, background,
          dividerBottom, dividerTop, labelBook, selectedOverlay, selectorView, time);
    }
    // `id` holds the first id, in lookup order, whose view was null, and its resource name goes
    // into the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
