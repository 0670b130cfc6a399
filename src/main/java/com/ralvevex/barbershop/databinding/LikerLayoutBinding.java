/*
 * Binds the liker layout's avatar image, name text and view-profile text to fields. Unlike
 * bindings built around their own root, this one has only an inflate that requires a container.
 * The layout's views go straight into that container, and the container itself becomes the root
 * the binding returns.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LikerLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CircleImageView userLogo;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView viewProfileButton;

  private LikerLayoutBinding(@NonNull View rootView, @NonNull CircleImageView userLogo,
      @NonNull TextView userName, @NonNull TextView viewProfileButton) {
    this.rootView = rootView;
    this.userLogo = userLogo;
    this.userName = userName;
    this.viewProfileButton = viewProfileButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LikerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail with an exception named after the argument,
    // before the inflater is reached.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a parent and no attach flag, the inflater attaches the layout to parent and returns
    // parent. That is why bind searches parent and getRoot later returns the caller's container.
    inflater.inflate(R.layout.liker_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static LikerLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.user_logo;
      CircleImageView userLogo = rootView.findViewById(id);
      if (userLogo == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.view_profile_button;
      TextView viewProfileButton = rootView.findViewById(id);
      if (viewProfileButton == null) {
        break missingId;
      }

      return new LikerLayoutBinding(rootView, userLogo, userName, viewProfileButton);
    }
    // This line is reached only by a break out of the block above, with id still holding the child
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
