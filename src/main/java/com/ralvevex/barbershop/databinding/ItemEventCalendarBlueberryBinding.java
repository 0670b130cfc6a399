/*
 * Binds a ConstraintLayout calendar event row to seven typed fields: a name, a location icon and
 * text, a star, a guideline, and two shape images. inflate creates the row, attaches it to the
 * parent only when asked, and passes it to bind. bind resolves the seven ids in field order and
 * builds the binding only if all of them are present. Otherwise it throws a NullPointerException
 * with the first missing id's resource name.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemEventCalendarBlueberryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView defaultShape;

  /**
   * A Guideline is a layout-only helper that does not draw; it is bound here like any other view
   * and must exist for bind to succeed.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView name;

  /**
   * Both selectedShape and defaultShape are ImageViews held together; nothing in this class sets
   * either one's visibility, so switching between them is left to callers.
   */
  @NonNull
  public final ImageView selectedShape;

  @NonNull
  public final ImageView star;

  private ItemEventCalendarBlueberryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView defaultShape, @NonNull Guideline guideline,
      @NonNull ImageView locationIcon, @NonNull TextView locationText, @NonNull TextView name,
      @NonNull ImageView selectedShape, @NonNull ImageView star) {
    this.rootView = rootView;
    this.defaultShape = defaultShape;
    this.guideline = guideline;
    this.locationIcon = locationIcon;
    this.locationText = locationText;
    this.name = name;
    this.selectedShape = selectedShape;
    this.star = star;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventCalendarBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventCalendarBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation; if attachToParent is true the root is added to parent
    // next, so parent must not be null.
    View root = inflater.inflate(R.layout.item_event_calendar_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order from defaultShape to star; the first null breaks out, so a row
   * missing several views reports only the earliest one.
   */
  @NonNull
  public static ItemEventCalendarBlueberryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.default_shape;
      ImageView defaultShape = rootView.findViewById(id);
      if (defaultShape == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.location_icon;
      ImageView locationIcon = rootView.findViewById(id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.location_text;
      TextView locationText = rootView.findViewById(id);
      if (locationText == null) {
        break missingId;
      }

      // The id is named simply name; the lookup returns the first match in the root's tree, so the
      // row must carry exactly this id on the TextView.
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.selected_shape;
      ImageView selectedShape = rootView.findViewById(id);
      if (selectedShape == null) {
        break missingId;
      }

      id = R.id.star;
      ImageView star = rootView.findViewById(id);
      if (star == null) {
        break missingId;
      }

      // Reached only when all seven views exist; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new ItemEventCalendarBlueberryBinding((ConstraintLayout) rootView, defaultShape,
          guideline, locationIcon, locationText, name, selectedShape, star);
    }
    // Maps the failed id to its full resource name so the exception identifies which of the seven
    // views is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
