/*
 * Inflates or wraps the item_somebody_single_file_message_blueberry layout and exposes typed
 * references to its root and six child views. The inflate overloads create the view tree and
 * always finish in bind. bind looks up the children one by one and builds the object through the
 * private constructor only when all six exist. If any is missing, it throws a NullPointerException
 * whose message carries that view's resource name.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSomebodySingleFileMessageBlueberryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final ImageView folderIcon;

  @NonNull
  public final LinearLayout messageContainer;

  @NonNull
  public final TextView messageDate;

  @NonNull
  public final CircleImageView userLogo;

  @NonNull
  public final CardView userPhotoCardView;

  private ItemSomebodySingleFileMessageBlueberryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fileName, @NonNull ImageView folderIcon,
      @NonNull LinearLayout messageContainer, @NonNull TextView messageDate,
      @NonNull CircleImageView userLogo, @NonNull CardView userPhotoCardView) {
    this.rootView = rootView;
    this.fileName = fileName;
    this.folderIcon = folderIcon;
    this.messageContainer = messageContainer;
    this.messageDate = messageDate;
    this.userLogo = userLogo;
    this.userPhotoCardView = userPhotoCardView;
  }

  /**
   * Gives back the root passed to bind, as a ConstraintLayout rather than a plain View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSomebodySingleFileMessageBlueberryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are generated for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSomebodySingleFileMessageBlueberryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, which bind needs
    // to search and cast.
    View root = inflater.inflate(R.layout.item_somebody_single_file_message_blueberry, parent, false);
    // When this is true, parent must be non-null, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSomebodySingleFileMessageBlueberryBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // Lookup order is file_name, folder_icon, message_container, message_date, user_logo,
    // user_photo_card_view; it decides which id is reported when several are missing.
    missingId: {
      id = R.id.file_name;
      TextView fileName = rootView.findViewById(id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.folder_icon;
      ImageView folderIcon = rootView.findViewById(id);
      if (folderIcon == null) {
        break missingId;
      }

      id = R.id.message_container;
      LinearLayout messageContainer = rootView.findViewById(id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.message_date;
      TextView messageDate = rootView.findViewById(id);
      if (messageDate == null) {
        break missingId;
      }

      id = R.id.user_logo;
      CircleImageView userLogo = rootView.findViewById(id);
      if (userLogo == null) {
        break missingId;
      }

      id = R.id.user_photo_card_view;
      CardView userPhotoCardView = rootView.findViewById(id);
      if (userPhotoCardView == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemSomebodySingleFileMessageBlueberryBinding((ConstraintLayout) rootView,
          fileName, folderIcon, messageContainer, messageDate, userLogo, userPhotoCardView);
    }
    // For example, if folder_icon is absent, file_name was found, the block is left with id equal
    // to R.id.folder_icon, and the message ends with a name like package:id/folder_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
