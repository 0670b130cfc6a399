/*
 * Exposes the single chat_date TextView of the item_chat_date_blueberry layout, whose root is a
 * FrameLayout. Either inflate overload inflates the layout and passes the root to bind, which
 * returns an instance or throws a NullPointerException when chat_date is absent.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemChatDateBlueberryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView chatDate;

  private ItemChatDateBlueberryBinding(@NonNull FrameLayout rootView, @NonNull TextView chatDate) {
    this.rootView = rootView;
    this.chatDate = chatDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatDateBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with false and attaches through addView only on request, so a true flag requires a
   * non-null parent.
   */
  @NonNull
  public static ItemChatDateBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_date_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatDateBlueberryBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID reported in the exception.
    int id;
    missingId: {
      id = R.id.chat_date;
      TextView chatDate = rootView.findViewById(id);
      if (chatDate == null) {
        // The only lookup, so any failure here reports chat_date.
        break missingId;
      }

      // The root is cast to FrameLayout after the lookup, so another root type throws a
      // ClassCastException at this point.
      return new ItemChatDateBlueberryBinding((FrameLayout) rootView, chatDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
