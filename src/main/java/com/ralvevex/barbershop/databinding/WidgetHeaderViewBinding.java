/*
 * Binds the editProfileButtonLabel text view inside the widget_header_view layout, whose root must
 * be a HeaderView. Both inflate overloads inflate detached, attach on request, then call bind.
 * bind throws a NullPointerException naming the label id if the label is absent.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.fragment.profile.myprofile.blueberry.HeaderView;

public final class WidgetHeaderViewBinding implements ViewBinding {
  @NonNull
  private final HeaderView rootView;

  @NonNull
  public final TextView editProfileButtonLabel;

  private WidgetHeaderViewBinding(@NonNull HeaderView rootView,
      @NonNull TextView editProfileButtonLabel) {
    this.rootView = rootView;
    this.editProfileButtonLabel = editProfileButtonLabel;
  }

  @Override
  @NonNull
  public HeaderView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the HeaderView root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_header_view, parent, false);
    // Runs only when attaching. The parent must then be non-null, or addView throws before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetHeaderViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.edit_profile_button_label;
      TextView editProfileButtonLabel = rootView.findViewById(R.id.edit_profile_button_label);
      if (editProfileButtonLabel == null) {
        break missingId;
      }

      // The root cast follows the label lookup. A root that is not a HeaderView throws a
      // ClassCastException instead of the missing-view error.
      return new WidgetHeaderViewBinding((HeaderView) rootView, editProfileButtonLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
