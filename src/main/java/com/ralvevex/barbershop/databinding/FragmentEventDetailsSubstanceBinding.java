/*
 * Wraps the event-details screen layout: inflate builds the view tree and hands it to bind, which
 * looks up each required child by ID and stores it in a final field, so callers reach views
 * without their own findViewById calls. The layout root also serves as the toolbar container, so
 * getRoot and substanceToolbar return the same object. An included placeholder layout is exposed
 * through its own nested binding. A binding stays tied to the one view tree it was built from; a
 * fresh tree needs a new instance.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout;

public final class FragmentEventDetailsSubstanceBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same instance stored in
   * substanceToolbar.
   */
  @NonNull
  private final SubstanceToolbarLayout rootView;

  @NonNull
  public final ImageView attendIcon;

  @NonNull
  public final TextView attendText;

  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout containerAttend;

  @NonNull
  public final LinearLayout containerFinished;

  @NonNull
  public final FrameLayout containerImage;

  @NonNull
  public final TextView description;

  @NonNull
  public final ViewFlipper eventDetailsViewFlipper;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView location;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * Nested binding for the included placeholder layout, built by bind from the view found under
   * the placeholder ID, so its children are reached through this object rather than through fields
   * here.
   */
  @NonNull
  public final ContentImageEventPlaceholderSubstanceBinding placeholder;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ImageView share;

  /**
   * Not a separate child: bind casts the root itself into this field, so it always equals
   * getRoot().
   */
  @NonNull
  public final SubstanceToolbarLayout substanceToolbar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which returns one only after every argument was
   * found.
   */
  private FragmentEventDetailsSubstanceBinding(@NonNull SubstanceToolbarLayout rootView,
      @NonNull ImageView attendIcon, @NonNull TextView attendText, @NonNull CardView card,
      @NonNull LinearLayout containerAttend, @NonNull LinearLayout containerFinished,
      @NonNull FrameLayout containerImage, @NonNull TextView description,
      @NonNull ViewFlipper eventDetailsViewFlipper, @NonNull ImageView image,
      @NonNull TextView location, @NonNull NestedScrollView nestedScroll,
      @NonNull ContentImageEventPlaceholderSubstanceBinding placeholder, @NonNull ImageView play,
      @NonNull ImageView share, @NonNull SubstanceToolbarLayout substanceToolbar,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView title) {
    this.rootView = rootView;
    this.attendIcon = attendIcon;
    this.attendText = attendText;
    this.card = card;
    this.containerAttend = containerAttend;
    this.containerFinished = containerFinished;
    this.containerImage = containerImage;
    this.description = description;
    this.eventDetailsViewFlipper = eventDetailsViewFlipper;
    this.image = image;
    this.location = location;
    this.nestedScroll = nestedScroll;
    this.placeholder = placeholder;
    this.play = play;
    this.share = share;
    this.substanceToolbar = substanceToolbar;
    this.swipeRefresh = swipeRefresh;
    this.title = title;
  }

  @Override
  @NonNull
  public SubstanceToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventDetailsSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventDetailsSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from the parent, while the add below stays under this method's control; when attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_event_details_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventDetailsSubstanceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    // id always holds the ID tried last, so if card is missing the break leaves id equal to
    // R.id.card and the message below names that resource. Lookups run in a fixed order, so when
    // several views are missing only the first is reported.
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

      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.container_attend;
      LinearLayout containerAttend = rootView.findViewById(id);
      if (containerAttend == null) {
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

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = rootView.findViewById(id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.placeholder;
      View placeholder = rootView.findViewById(id);
      if (placeholder == null) {
        break missingId;
      }
      // Binds the included layout's children from its own root; a missing child there fails inside
      // this call, with its own message, before any later lookup here runs.
      ContentImageEventPlaceholderSubstanceBinding binding_placeholder = ContentImageEventPlaceholderSubstanceBinding.bind(placeholder);

      id = R.id.play;
      ImageView play = rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      // If the root is another type, this cast throws ClassCastException instead of the
      // missing-view error, and it does so before the swipe_refresh and title lookups run.
      SubstanceToolbarLayout substanceToolbar = (SubstanceToolbarLayout) rootView;

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new FragmentEventDetailsSubstanceBinding((SubstanceToolbarLayout) rootView, attendIcon,
          attendText, card, containerAttend, containerFinished, containerImage, description,
          eventDetailsViewFlipper, image, location, nestedScroll, binding_placeholder, play, share,
          substanceToolbar, swipeRefresh, title);
    }
    // Turns the numeric ID into its resource name, so the error says which view was absent instead
    // of giving a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
