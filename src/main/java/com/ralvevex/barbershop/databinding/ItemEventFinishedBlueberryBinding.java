/*
 * Binds the views of a card layout that has a finished section to fields: twelve child lookups
 * plus the card itself, one of them wrapped in a nested binding. inflate creates the view tree
 * from the layout resource and passes it to bind. bind searches the IDs in a fixed order, breaks
 * out at the first missing one and throws with that ID's resource name. Otherwise it returns an
 * object whose fields are all non-null. The root has to be a CardView, since bind casts it while
 * building the result.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemEventFinishedBlueberryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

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
  public final ImageView image;

  @NonNull
  public final TextView location;

  /**
   * Created from the placeholder view by the nested binding's bind, so its own fields point into
   * the placeholder subtree.
   */
  @NonNull
  public final ContentImageEventPlaceholderBlueberryBinding placeholder;

  /**
   * The same CardView object that getRoot() returns; both names refer to one instance.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final TextView title;

  private ItemEventFinishedBlueberryBinding(@NonNull CardView rootView,
      @NonNull LinearLayout containerDate, @NonNull LinearLayout containerFinished,
      @NonNull FrameLayout containerImage, @NonNull LinearLayout containerLocation,
      @NonNull LinearLayout containerShare, @NonNull TextView date, @NonNull TextView description,
      @NonNull ImageView image, @NonNull TextView location,
      @NonNull ContentImageEventPlaceholderBlueberryBinding placeholder, @NonNull CardView root,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.containerDate = containerDate;
    this.containerFinished = containerFinished;
    this.containerImage = containerImage;
    this.containerLocation = containerLocation;
    this.containerShare = containerShare;
    this.date = date;
    this.description = description;
    this.image = image;
    this.location = location;
    this.placeholder = placeholder;
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventFinishedBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventFinishedBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only informs layout parameters; whether the view is
    // added is decided by attachToParent just below.
    View root = inflater.inflate(R.layout.item_event_finished_blueberry, parent, false);
    // With attachToParent true, parent must not be null, or addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventFinishedBlueberryBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each lookup first records its ID in id; a break out of this block leaves id naming the view
    // that was not found.
    missingId: {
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

      id = com.ralvevex.app13166.R.id.placeholder;
      View placeholder = rootView.findViewById(id);
      if (placeholder == null) {
        break missingId;
      }
      // Runs only once the placeholder view exists; exceptions from the nested bind are not caught
      // here and leave this method as they are.
      ContentImageEventPlaceholderBlueberryBinding binding_placeholder = ContentImageEventPlaceholderBlueberryBinding.bind(placeholder);

      // Casting before the title lookup means a non-CardView root fails with ClassCastException
      // before title is ever checked.
      CardView root = (CardView) rootView;

      id = androidx.media.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // All lookups succeeded by this point, so every argument is non-null; rootView and root are
      // the same CardView.
      return new ItemEventFinishedBlueberryBinding((CardView) rootView, containerDate,
          containerFinished, containerImage, containerLocation, containerShare, date, description,
          image, location, binding_placeholder, root, title);
    }
    // Only reached via a break; e.g. if container_share and location are both missing,
    // container_share is reported, because it is searched earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
