/*
 * Binds a user search result row whose root is a ConstraintLayout, exposing the round avatar,
 * message and name views. Both inflate overloads call bind. bind casts the root, then resolves the
 * three children in order and throws a NullPointerException naming the first one missing. The
 * private constructor is reached only from bind, which passes the same root view as both rootView
 * and root.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSearchUserBlueberryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CircleImageView userLogo;

  @NonNull
  public final TextView userMessage;

  @NonNull
  public final TextView userName;

  private ItemSearchUserBlueberryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull CircleImageView userLogo,
      @NonNull TextView userMessage, @NonNull TextView userName) {
    this.rootView = rootView;
    this.root = root;
    this.userLogo = userLogo;
    this.userMessage = userMessage;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchUserBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row's root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchUserBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind sees this row's root. A requested attach is done by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_user_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchUserBlueberryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before any lookup. A root of another type throws ClassCastException
      // immediately, before any id is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.user_logo;
      CircleImageView userLogo = rootView.findViewById(id);
      if (userLogo == null) {
        break missingId;
      }

      id = R.id.user_message;
      TextView userMessage = rootView.findViewById(id);
      if (userMessage == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      return new ItemSearchUserBlueberryBinding((ConstraintLayout) rootView, root, userLogo,
          userMessage, userName);
    }
    // id holds the first null lookup. With user_message and user_name both missing, only
    // user_message is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
