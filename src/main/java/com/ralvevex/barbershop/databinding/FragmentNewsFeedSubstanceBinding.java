/*
 * Inflates fragment_news_feed_substance, whose root is itself a SubstanceToolbarLayout, and
 * exposes a card found inside it. bind looks up only the card. It reuses the root view as the
 * substanceToolbar field, so getRoot and substanceToolbar return the same object. If the card is
 * absent, bind throws naming its id.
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

public final class FragmentNewsFeedSubstanceBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as SubstanceToolbarLayout; bind casts to that type, so
   * another root type fails with ClassCastException.
   */
  @NonNull
  private final SubstanceToolbarLayout rootView;

  @NonNull
  public final CardView card;

  /**
   * Always the same instance as rootView, because bind fills it from the root rather than by an id
   * lookup.
   */
  @NonNull
  public final SubstanceToolbarLayout substanceToolbar;

  private FragmentNewsFeedSubstanceBinding(@NonNull SubstanceToolbarLayout rootView,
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
  public static FragmentNewsFeedSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is not attached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsFeedSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout parameters, and attaching happens separately below when
    // requested.
    View root = inflater.inflate(R.layout.fragment_news_feed_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsFeedSubstanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The card is the only view found by id, so it is the only one that can reach the exception
      // below.
      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      // The root view itself is the substance toolbar.
      SubstanceToolbarLayout substanceToolbar = (SubstanceToolbarLayout) rootView;

      return new FragmentNewsFeedSubstanceBinding((SubstanceToolbarLayout) rootView, card,
          substanceToolbar);
    }
    // Reached only when the card lookup fails, so the message always names R.id.card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
