/*
 * Binds the views of a card layout to fields: thirteen child lookups plus the card itself, with
 * one child wrapped in its own nested binding. inflate turns the layout resource into a view tree
 * and delegates to bind. bind searches the IDs in a fixed order, stops at the first one not found
 * and throws with its resource name, and otherwise constructs the object with every field set. The
 * root must be a CardView, because bind casts it before building the result.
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

public final class ItemEventDefaultBlueberryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView attendIcon;

  @NonNull
  public final TextView attendText;

  @NonNull
  public final LinearLayout containerAttend;

  @NonNull
  public final LinearLayout containerDate;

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
   * Built by passing the found placeholder view to the nested binding's bind, so its fields
   * address views inside that subtree rather than this card's direct children.
   */
  @NonNull
  public final ContentImageEventPlaceholderBlueberryBinding placeholder;

  /**
   * Refers to the same CardView object as rootView and getRoot(), exposed here as a public field.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final TextView title;

  private ItemEventDefaultBlueberryBinding(@NonNull CardView rootView,
      @NonNull ImageView attendIcon, @NonNull TextView attendText,
      @NonNull LinearLayout containerAttend, @NonNull LinearLayout containerDate,
      @NonNull FrameLayout containerImage, @NonNull LinearLayout containerLocation,
      @NonNull LinearLayout containerShare, @NonNull TextView date, @NonNull TextView description,
      @NonNull ImageView image, @NonNull TextView location,
      @NonNull ContentImageEventPlaceholderBlueberryBinding placeholder, @NonNull CardView root,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.attendIcon = attendIcon;
    this.attendText = attendText;
    this.containerAttend = containerAttend;
    this.containerDate = containerDate;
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
  public static ItemEventDefaultBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventDefaultBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can produce matching layout parameters;
    // attachToRoot is false, and the optional attach happens in the next step.
    View root = inflater.inflate(R.layout.item_event_default_blueberry, parent, false);
    // Requires a non-null parent when true; addView on a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventDefaultBlueberryBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id is updated before every lookup, so the code after this block can name whichever view was
    // absent first.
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
      // The nested bind runs only after the placeholder view is known to exist; anything it throws
      // propagates unchanged out of this method, since nothing here catches it.
      ContentImageEventPlaceholderBlueberryBinding binding_placeholder = ContentImageEventPlaceholderBlueberryBinding.bind(placeholder);

      // The cast comes before the title lookup, so a root that is not a CardView throws
      // ClassCastException even when title would also have been missing.
      CardView root = (CardView) rootView;

      id = androidx.media.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reaching here means every lookup succeeded; the same CardView is supplied both as the
      // private rootView and as the public root field.
      return new ItemEventDefaultBlueberryBinding((CardView) rootView, attendIcon, attendText,
          containerAttend, containerDate, containerImage, containerLocation, containerShare, date,
          description, image, location, binding_placeholder, root, title);
    }
    // Reached only after a break; id holds the first ID not found, e.g. a layout lacking both date
    // and image reports date, because date is searched first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
