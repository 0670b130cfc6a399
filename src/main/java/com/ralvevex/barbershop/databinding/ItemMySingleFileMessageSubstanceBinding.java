/*
 * Binds a file-message row with a ConstraintLayout root: the file name text, the message
 * container, the date, the retry icon, a circular user logo and the card holding the user photo.
 * inflate loads R.layout.item_my_single_file_message_substance and hands the root to bind. Callers
 * may also pass bind a view they inflated themselves. bind resolves the six children in a fixed
 * sequence and aborts at the first absent one, so every field of a constructed binding refers to a
 * real view.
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

public final class ItemMySingleFileMessageSubstanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final LinearLayout messageContainer;

  @NonNull
  public final TextView messageDate;

  @NonNull
  public final ImageView retryButton;

  @NonNull
  public final CircleImageView userLogo;

  @NonNull
  public final CardView userPhotoCardView;

  private ItemMySingleFileMessageSubstanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fileName, @NonNull LinearLayout messageContainer,
      @NonNull TextView messageDate, @NonNull ImageView retryButton,
      @NonNull CircleImageView userLogo, @NonNull CardView userPhotoCardView) {
    this.rootView = rootView;
    this.fileName = fileName;
    this.messageContainer = messageContainer;
    this.messageDate = messageDate;
    this.retryButton = retryButton;
    this.userLogo = userLogo;
    this.userPhotoCardView = userPhotoCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The returned root therefore carries no
   * parent-derived layout parameters.
   */
  @NonNull
  public static ItemMySingleFileMessageSubstanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation is always unattached here, and attaching happens afterwards through addView. This
   * keeps the root passed to bind the row itself. When attachToParent is true, parent must be
   * non-null.
   */
  @NonNull
  public static ItemMySingleFileMessageSubstanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_single_file_message_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMySingleFileMessageSubstanceBinding bind(@NonNull View rootView) {
    int id;
    // Because id is updated before each null test, a break leaves it pointing at the failing
    // lookup. A row lacking user_photo_card_view breaks on the last check, after the other five
    // have succeeded.
    missingId: {
      id = R.id.file_name;
      TextView fileName = rootView.findViewById(id);
      if (fileName == null) {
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

      id = R.id.retry_button;
      ImageView retryButton = rootView.findViewById(id);
      if (retryButton == null) {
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

      // The root is cast to ConstraintLayout here. If it has another type, the call ends with a
      // ClassCastException instead of the missing-view message.
      return new ItemMySingleFileMessageSubstanceBinding((ConstraintLayout) rootView, fileName,
          messageContainer, messageDate, retryButton, userLogo, userPhotoCardView);
    }
    // Builds the error text from the resource name of the failed id, in package:id/entry form, so
    // the message identifies which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
