/*
 * Binds the substance feed user-info layout, exposing its date, pin, user logo and user name views
 * along with their root. inflate attaches the layout's views to a supplied parent and binds that
 * parent. bind fails fast on the first required view it cannot find.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class FeedUserInfoSubstanceLayoutBinding implements ViewBinding {
  /**
   * Becomes the caller's parent whenever the binding is created through inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView pin;

  /**
   * The view under user_logo must be a CircleImageView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView userLogo;

  @NonNull
  public final TextView userName;

  private FeedUserInfoSubstanceLayoutBinding(@NonNull View rootView, @NonNull TextView date,
      @NonNull ImageView pin, @NonNull CircleImageView userLogo, @NonNull TextView userName) {
    this.rootView = rootView;
    this.date = date;
    this.pin = pin;
    this.userLogo = userLogo;
    this.userName = userName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedUserInfoSubstanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejected at runtime because the parent is needed both for attaching the views and as the
    // root for bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is ignored because the views are attached to parent.
    inflater.inflate(R.layout.feed_user_info_substance_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static FeedUserInfoSubstanceLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so the exception can name the exact view that was
    // not found. Later lookups are skipped.
    missingId: {
      id = R.id.date;
      TextView date = rootView.findViewById(R.id.date);
      if (date == null) {
        break missingId;
      }

      id = R.id.pin;
      ImageView pin = rootView.findViewById(R.id.pin);
      if (pin == null) {
        break missingId;
      }

      id = R.id.user_logo;
      CircleImageView userLogo = rootView.findViewById(R.id.user_logo);
      if (userLogo == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(R.id.user_name);
      if (userName == null) {
        break missingId;
      }

      return new FeedUserInfoSubstanceLayoutBinding(rootView, date, pin, userLogo, userName);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
