/*
 * Binds the profile_tab_substance layout, a CardView root holding a count text and an
 * AppCompatTextView title. Each inflate overload creates the view tree and then calls bind. bind
 * resolves both children by id and throws a NullPointerException naming the first one that is
 * absent. The tab field is the root itself, not a separate child.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ProfileTabSubstanceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final CardView tab;

  @NonNull
  public final AppCompatTextView title;

  private ProfileTabSubstanceBinding(@NonNull CardView rootView, @NonNull TextView count,
      @NonNull CardView tab, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.count = count;
    this.tab = tab;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileTabSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileTabSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; the lines below attach it only on
    // request, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_tab_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileTabSubstanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so binding a root that is not a CardView fails
      // with ClassCastException before the title check runs.
      CardView tab = (CardView) rootView;

      id = androidx.media.R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ProfileTabSubstanceBinding((CardView) rootView, count, tab, title);
    }
    // getResourceName turns the int still held in id into its full package:type/name form for the
    // message. For example, it holds the count id when count was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
