/*
 * Binds the fragment_chat_search_substance layout, whose root view is itself a
 * SubstanceToolbarLayout, to typed fields. bind needs only one lookup, for the card, and then
 * passes the same root object as both getRoot and substanceToolbar. A missing card throws a
 * NullPointerException carrying its resource name.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout;

public final class FragmentChatSearchSubstanceBinding implements ViewBinding {
  @NonNull
  private final SubstanceToolbarLayout rootView;

  @NonNull
  public final CardView card;

  /**
   * This field aliases rootView, so any change made to the toolbar through it also shows on the
   * view returned by getRoot().
   */
  @NonNull
  public final SubstanceToolbarLayout substanceToolbar;

  private FragmentChatSearchSubstanceBinding(@NonNull SubstanceToolbarLayout rootView,
      @NonNull CardView card, @NonNull SubstanceToolbarLayout substanceToolbar) {
    this.rootView = rootView;
    this.card = card;
    this.substanceToolbar = substanceToolbar;
  }

  @Override
  @NonNull
  public SubstanceToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatSearchSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatSearchSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate overloads, setting attachToParent to true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_chat_search_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatSearchSubstanceBinding bind(@NonNull View rootView) {
    // id is declared outside the block so the name lookup after it can report the card id when the
    // break is taken.
    int id;
    // Only the card is searched by id. The root itself is not checked, but a root of any other
    // type fails the cast below with ClassCastException.
    missingId: {
      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      // The root view is the toolbar layout itself.
      return new FragmentChatSearchSubstanceBinding((SubstanceToolbarLayout) rootView, card,
          (SubstanceToolbarLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
