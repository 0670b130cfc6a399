/*
 * Wraps the Substance user-profile layout, whose root is a SubstanceToolbarLayout, and exposes a
 * ViewFlipper, a send-message button and a SubstanceTitleLayout found inside it. Both inflate
 * overloads end in bind, which looks up the three children by id in order and either builds the
 * holder or throws naming the first missing one.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.substance.SubstanceTitleLayout;
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout;

public final class FragmentUserProfileSubstanceBinding implements ViewBinding {
  @NonNull
  private final SubstanceToolbarLayout rootView;

  @NonNull
  public final ViewFlipper profileViewFlipper;

  @NonNull
  public final Button sendMessageButton;

  @NonNull
  public final SubstanceTitleLayout substanceTitleLayout;

  /**
   * Same object as rootView, filled from a cast of the root rather than a lookup.
   */
  @NonNull
  public final SubstanceToolbarLayout substanceToolbar;

  private FragmentUserProfileSubstanceBinding(@NonNull SubstanceToolbarLayout rootView,
      @NonNull ViewFlipper profileViewFlipper, @NonNull Button sendMessageButton,
      @NonNull SubstanceTitleLayout substanceTitleLayout,
      @NonNull SubstanceToolbarLayout substanceToolbar) {
    this.rootView = rootView;
    this.profileViewFlipper = profileViewFlipper;
    this.sendMessageButton = sendMessageButton;
    this.substanceTitleLayout = substanceTitleLayout;
    this.substanceToolbar = substanceToolbar;
  }

  @Override
  @NonNull
  public SubstanceToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserProfileSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserProfileSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps parent for layout params only; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_user_profile_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserProfileSubstanceBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each findViewById, so a break leaves it on the view that was not found.
    missingId: {
      id = R.id.profile_view_flipper;
      ViewFlipper profileViewFlipper = rootView.findViewById(id);
      if (profileViewFlipper == null) {
        break missingId;
      }

      id = R.id.send_message_button;
      Button sendMessageButton = rootView.findViewById(id);
      if (sendMessageButton == null) {
        break missingId;
      }

      id = R.id.substance_title_layout;
      SubstanceTitleLayout substanceTitleLayout = rootView.findViewById(id);
      if (substanceTitleLayout == null) {
        break missingId;
      }

      // The root needs no lookup; if rootView is not a SubstanceToolbarLayout, this cast throws
      // ClassCastException once the three lookups have succeeded.
      SubstanceToolbarLayout substanceToolbar = (SubstanceToolbarLayout) rootView;

      return new FragmentUserProfileSubstanceBinding((SubstanceToolbarLayout) rootView,
          profileViewFlipper, sendMessageButton, substanceTitleLayout, substanceToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message carries the full resource name from getResourceName, for example one
    // ending in id/substance_title_layout when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
