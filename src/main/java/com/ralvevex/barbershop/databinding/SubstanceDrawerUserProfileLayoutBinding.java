/*
 * Binds the user photo, placeholder photo and user name views of
 * substance_drawer_user_profile_layout. inflate adds the layout into a required parent and binds
 * against that parent, so getRoot returns the parent. bind checks no_user_photo, user_name and
 * user_photo in that order and throws a NullPointerException naming the first one missing.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class SubstanceDrawerUserProfileLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView noUserPhoto;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userPhoto;

  private SubstanceDrawerUserProfileLayoutBinding(@NonNull View rootView,
      @NonNull ImageView noUserPhoto, @NonNull TextView userName, @NonNull ImageView userPhoto) {
    this.rootView = rootView;
    this.noUserPhoto = noUserPhoto;
    this.userName = userName;
    this.userPhoto = userPhoto;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SubstanceDrawerUserProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is rejected explicitly because the inflated views are attached to the parent and then
    // searched for inside it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.substance_drawer_user_profile_layout, parent);
    // The lookups cover the parent's whole subtree, not only the views just added.
    return bind(parent);
  }

  @NonNull
  public static SubstanceDrawerUserProfileLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.no_user_photo;
      ImageView noUserPhoto = rootView.findViewById(R.id.no_user_photo);
      if (noUserPhoto == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(R.id.user_name);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_photo;
      ImageView userPhoto = rootView.findViewById(R.id.user_photo);
      if (userPhoto == null) {
        break missingId;
      }

      return new SubstanceDrawerUserProfileLayoutBinding(rootView, noUserPhoto, userName,
          userPhoto);
    }
    // Reached only through a break above, when id holds the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
