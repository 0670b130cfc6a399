/*
 * Provides typed references to the views of an event details layout whose root is a LinearLayout,
 * including a nested binding for an included image placeholder. inflate loads the layout and
 * passes the root to bind. bind resolves each view by id in a fixed order and throws, naming the
 * first one absent, so an instance exists only for a complete tree. The placeholder is found as a
 * plain view and then given to its own binding class, so its inner views are reached through that
 * object rather than through fields here.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class FragmentEventDetailsBlueberryBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout only after every lookup passes, so a layout with another
   * root class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView attendIcon;

  @NonNull
  public final TextView attendText;

  @NonNull
  public final LinearLayout containerAttend;

  @NonNull
  public final LinearLayout containerDate;

  @NonNull
  public final LinearLayout containerFinished;

  @NonNull
  public final FrameLayout containerImage;

  @NonNull
  public final LinearLayout containerLocation;

  @NonNull
  public final LinearLayout containerShare;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  @NonNull
  public final ViewFlipper eventDetailsViewFlipper;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView location;

  /**
   * A binding object rather than a view; the placeholder's root and children are reached through
   * it.
   */
  @NonNull
  public final ContentImageEventPlaceholderBlueberryBinding placeholder;

  @NonNull
  public final ImageView play;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView title;

  private FragmentEventDetailsBlueberryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView attendIcon, @NonNull TextView attendText,
      @NonNull LinearLayout containerAttend, @NonNull LinearLayout containerDate,
      @NonNull LinearLayout containerFinished, @NonNull FrameLayout containerImage,
      @NonNull LinearLayout containerLocation, @NonNull LinearLayout containerShare,
      @NonNull TextView date, @NonNull TextView description,
      @NonNull ViewFlipper eventDetailsViewFlipper, @NonNull ImageView image,
      @NonNull TextView location,
      @NonNull ContentImageEventPlaceholderBlueberryBinding placeholder, @NonNull ImageView play,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView title) {
    this.rootView = rootView;
    this.attendIcon = attendIcon;
    this.attendText = attendText;
    this.containerAttend = containerAttend;
    this.containerDate = containerDate;
    this.containerFinished = containerFinished;
    this.containerImage = containerImage;
    this.containerLocation = containerLocation;
    this.containerShare = containerShare;
    this.date = date;
    this.description = description;
    this.eventDetailsViewFlipper = eventDetailsViewFlipper;
    this.image = image;
    this.location = location;
    this.placeholder = placeholder;
    this.play = play;
    this.swipeRefresh = swipeRefresh;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventDetailsBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes produce no layout params, so the caller that
    // adds the view must provide them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventDetailsBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind gets the layout's own root and can cast it; attachToParent
    // set to true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_event_details_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventDetailsBlueberryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // Lookups stop at the first null, so with both date and title missing, only date is named in
    // the error.
    missingId: {
      id = R.id.attend_icon;
      ImageView attendIcon = rootView.findViewById(id);
      if (attendIcon == null) {
        break missingId;
      }

      id = R.id.attend_text;
      TextView attendText = rootView.findViewById(id);
      if (attendText == null) {
        break missingId;
      }

      id = R.id.container_attend;
      LinearLayout containerAttend = rootView.findViewById(id);
      if (containerAttend == null) {
        break missingId;
      }

      id = R.id.container_date;
      LinearLayout containerDate = rootView.findViewById(id);
      if (containerDate == null) {
        break missingId;
      }

      id = R.id.container_finished;
      LinearLayout containerFinished = rootView.findViewById(id);
      if (containerFinished == null) {
        break missingId;
      }

      id = R.id.container_image;
      FrameLayout containerImage = rootView.findViewById(id);
      if (containerImage == null) {
        break missingId;
      }

      id = R.id.container_location;
      LinearLayout containerLocation = rootView.findViewById(id);
      if (containerLocation == null) {
        break missingId;
      }

      id = R.id.container_share;
      LinearLayout containerShare = rootView.findViewById(id);
      if (containerShare == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.event_details_view_flipper;
      ViewFlipper eventDetailsViewFlipper = rootView.findViewById(id);
      if (eventDetailsViewFlipper == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      // Fetched as a plain View because it is the top of an included layout; the typed access to
      // its contents comes from the nested binding built next.
      id = R.id.placeholder;
      View placeholder = rootView.findViewById(id);
      if (placeholder == null) {
        break missingId;
      }
      // The nested bind runs before play, swipe_refresh and title are checked, so any exception it
      // raises comes ahead of a missing-view error for those later ids.
      ContentImageEventPlaceholderBlueberryBinding placeholderBinding = ContentImageEventPlaceholderBlueberryBinding.bind(placeholder);

      id = R.id.play;
      ImageView play = rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Passes placeholderBinding rather than the raw placeholder view, which is why that field's
      // type differs from the other view fields.
      return new FragmentEventDetailsBlueberryBinding((LinearLayout) rootView, attendIcon,
          attendText, containerAttend, containerDate, containerFinished, containerImage,
          containerLocation, containerShare, date, description, eventDetailsViewFlipper, image,
          location, placeholderBinding, play, swipeRefresh, title);
    }
    // The id held at the break names the absent view; a missing container_share, for example,
    // produces a message ending in ":id/container_share".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
