/*
 * Binds a swipeable message row that shows a file name. The row's root SwipeLayout holds the file
 * name text, the message container, the date, a remove button and a retry icon. Both inflate
 * overloads load R.layout.item_my_single_file_message_blueberry and then delegate to bind, which
 * is also the entry point for views inflated elsewhere. Lookups run in a fixed order and the first
 * missing one ends the method with a NullPointerException, so a binding exists only when all five
 * children and the SwipeLayout root are present.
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
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public final class ItemMySingleFileMessageBlueberryBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final LinearLayout messageContainer;

  @NonNull
  public final TextView messageDate;

  @NonNull
  public final FrameLayout removeMessageButton;

  @NonNull
  public final ImageView retryButton;

  /**
   * Refers to the same view as rootView, exposed under the layout's own name for the root.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  private ItemMySingleFileMessageBlueberryBinding(@NonNull SwipeLayout rootView,
      @NonNull TextView fileName, @NonNull LinearLayout messageContainer,
      @NonNull TextView messageDate, @NonNull FrameLayout removeMessageButton,
      @NonNull ImageView retryButton, @NonNull SwipeLayout swipeLayout) {
    this.rootView = rootView;
    this.fileName = fileName;
    this.messageContainer = messageContainer;
    this.messageDate = messageDate;
    this.removeMessageButton = removeMessageButton;
    this.retryButton = retryButton;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMySingleFileMessageBlueberryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false and a non-null parent, the row gets the parent's layout parameters
   * but is left for the caller to add, which is what list adapters need. With attachToParent true,
   * parent must not be null.
   */
  @NonNull
  public static ItemMySingleFileMessageBlueberryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_single_file_message_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMySingleFileMessageBlueberryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding that lookup's value. For example, a missing remove_message_button leaves id at
    // R.id.remove_message_button, and retry_button is never searched.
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

      id = R.id.remove_message_button;
      FrameLayout removeMessageButton = rootView.findViewById(id);
      if (removeMessageButton == null) {
        break missingId;
      }

      id = R.id.retry_button;
      ImageView retryButton = rootView.findViewById(id);
      if (retryButton == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a SwipeLayout, even though
      // every child was found.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      return new ItemMySingleFileMessageBlueberryBinding((SwipeLayout) rootView, fileName,
          messageContainer, messageDate, removeMessageButton, retryButton, swipeLayout);
    }
    // The resource name, not the raw integer, ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
