/*
 * Wraps the inflated profile_tab_blueberry layout, whose root is a CardView, and holds direct
 * references to its count, divider, icon and title views. Callers either inflate the layout
 * through one of the inflate overloads or hand an existing view to bind. Both paths end in bind,
 * which looks up every child by id and fails with the id's resource name if any child is absent.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ProfileTabBlueberryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  /**
   * This is the same CardView object as rootView, because bind takes both from the root it is
   * given.
   */
  @NonNull
  public final CardView tab;

  @NonNull
  public final TextView title;

  private ProfileTabBlueberryBinding(@NonNull CardView rootView, @NonNull TextView count,
      @NonNull View divider, @NonNull ImageView icon, @NonNull CardView tab,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.count = count;
    this.divider = divider;
    this.icon = icon;
    this.tab = tab;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileTabBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileTabBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that its LayoutParams apply to the root, but the view is not
    // attached here; the next lines attach it only when asked.
    View root = inflater.inflate(R.layout.profile_tab_blueberry, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, so a caller passing true must also pass a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileTabBlueberryBinding bind(@NonNull View rootView) {
    // This holds the id of the last lookup tried, so that after a break the exception names the
    // exact view that was missing.
    int id;
    missingId: {
      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      CardView tab = (CardView) rootView;

      id = androidx.media.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ProfileTabBlueberryBinding((CardView) rootView, count, divider, icon, tab, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
