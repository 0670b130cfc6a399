/*
 * Gives typed access to four views of a comment row laid out like the blueberry variant: date,
 * comment text, circular avatar and user name. inflate adds the layout to a required parent and
 * binds that parent, so the parent becomes the root that getRoot returns. bind can also be used on
 * a view tree that already exists. It either builds the binding from all four views or throws a
 * NullPointerException naming the first absent ID. The fields never change after construction.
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

public final class CommentLayoutSubstanceBinding implements ViewBinding {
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

  private CommentLayoutSubstanceBinding(@NonNull View rootView, @NonNull TextView date,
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
  public static CommentLayoutSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Annotations alone do not stop a null argument at run time, so this explicit check fails fast
    // with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's content is attached to parent; the returned view is discarded because the
    // lookups below start from parent.
    inflater.inflate(R.layout.comment_layout_substance, parent);
    return bind(parent);
  }

  @NonNull
  public static CommentLayoutSubstanceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Leaving this labelled block early jumps straight to the error path, with id still set to the
    // lookup that returned null.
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

      return new CommentLayoutSubstanceBinding(rootView, date, userComment, userLogo, userName);
    }
    // The resource name is only resolved on failure, so a successful bind never pays for the
    // string lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
