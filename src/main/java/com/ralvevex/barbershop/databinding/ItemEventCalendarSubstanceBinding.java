/*
 * Holds direct references to the views of one inflated layout, so callers read them as fields
 * instead of searching the tree each time. inflate builds the view tree from the layout resource
 * and hands it to bind, or a caller passes an existing tree straight to bind. bind looks up the
 * four child views by ID and throws on the first one absent, so a returned object always has every
 * field set. getRoot returns the same ConstraintLayout that bind received.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemEventCalendarSubstanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerInfo;

  @NonNull
  public final View line;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView name;

  private ItemEventCalendarSubstanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerInfo, @NonNull View line, @NonNull TextView locationText,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.containerInfo = containerInfo;
    this.line = line;
    this.locationText = locationText;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventCalendarSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventCalendarSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout parameters
    // suited to that parent without adding the view; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_event_calendar_substance, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is invoked on null
    // and a NullPointerException follows.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventCalendarSubstanceBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id is assigned before each search, so a break leaves it holding exactly the missing view;
    // e.g. if container_info and line are found but location_text is not, the error names
    // location_text.
    missingId: {
      id = R.id.container_info;
      LinearLayout containerInfo = rootView.findViewById(id);
      if (containerInfo == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.location_text;
      TextView locationText = rootView.findViewById(id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a ConstraintLayout; any other view type throws
      // ClassCastException here, after all four lookups have succeeded.
      return new ItemEventCalendarSubstanceBinding((ConstraintLayout) rootView, containerInfo,
          line, locationText, name);
    }
    // Reached only through a break; the numeric ID is turned into its resource name so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
