/*
 * Gives typed access to four views of a comment row: two text views, a circular image view and a
 * name text view. inflate adds the layout's content to a caller-supplied parent and then binds
 * that parent, so getRoot returns the caller's own view group rather than a new view. bind can
 * also run on any existing tree that holds the four IDs. It throws a NullPointerException naming
 * the first ID it cannot find. All fields are final and set once, so a binding never changes after
 * it is built.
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

public final class CommentLayoutBlueberryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView userComment;

  @NonNull
  public final CircleImageView userLogo;

  @NonNull
  public final TextView userName;

  private CommentLayoutBlueberryBinding(@NonNull View rootView, @NonNull TextView date,
      @NonNull TextView userComment, @NonNull CircleImageView userLogo,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.date = date;
    this.userComment = userComment;
    this.userLogo = userLogo;
    this.userName = userName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentLayoutBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is rejected here
    // before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The view returned by inflate is ignored; bind searches from parent, which now holds the
    // inflated content.
    inflater.inflate(R.layout.comment_layout_blueberry, parent);
    return bind(parent);
  }

  @NonNull
  public static CommentLayoutBlueberryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break from any check skips the constructor and leaves id holding the ID that was not
    // found.
    missingId: {
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.user_comment;
      TextView userComment = rootView.findViewById(id);
      if (userComment == null) {
        break missingId;
      }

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

      return new CommentLayoutBlueberryBinding(rootView, date, userComment, userLogo, userName);
    }
    // getResourceName turns the numeric ID into its package:type/name string for the message; a
    // missing avatar, for example, yields a name ending in id/user_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
