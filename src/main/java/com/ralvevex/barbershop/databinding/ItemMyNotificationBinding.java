/*
 * Gives typed access to the views of the item_my_notification layout: a ConstraintLayout top view
 * with an avatar CircleImageView and three text views for a full name, an action description and
 * an action time. inflate creates the layout and passes it to bind, which resolves the four
 * children by id in field order before building the object. A missing child makes bind throw a
 * NullPointerException with its resource name. The top view is stored twice, as rootView and root.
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

public final class ItemMyNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView profileActionDescription;

  @NonNull
  public final TextView profileActionTime;

  @NonNull
  public final CircleImageView profileUserAvatar;

  @NonNull
  public final TextView profileUserFullName;

  /**
   * Same object as rootView, cast from the top view in bind rather than found among the children.
   */
  @NonNull
  public final ConstraintLayout root;

  private ItemMyNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView profileActionDescription, @NonNull TextView profileActionTime,
      @NonNull CircleImageView profileUserAvatar, @NonNull TextView profileUserFullName,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.profileActionDescription = profileActionDescription;
    this.profileActionTime = profileActionTime;
    this.profileUserAvatar = profileUserAvatar;
    this.profileUserFullName = profileUserFullName;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the inflated view without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate keeps the return value as the layout's top view. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_my_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the id being searched at each step, so a break carries the first missing one. For
    // example, with profile_action_time absent, the message names it even though the avatar lookup
    // never ran.
    missingId: {
      id = R.id.profile_action_description;
      TextView profileActionDescription = rootView.findViewById(id);
      if (profileActionDescription == null) {
        break missingId;
      }

      id = R.id.profile_action_time;
      TextView profileActionTime = rootView.findViewById(id);
      if (profileActionTime == null) {
        break missingId;
      }

      id = R.id.profile_user_avatar;
      CircleImageView profileUserAvatar = rootView.findViewById(id);
      if (profileUserAvatar == null) {
        break missingId;
      }

      id = R.id.profile_user_full_name;
      TextView profileUserFullName = rootView.findViewById(id);
      if (profileUserFullName == null) {
        break missingId;
      }

      // Throws ClassCastException if the top view is not a ConstraintLayout, after all four
      // children were found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ItemMyNotificationBinding((ConstraintLayout) rootView, profileActionDescription,
          profileActionTime, profileUserAvatar, profileUserFullName, root);
    }
    // Converts the id left by the break into its resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
