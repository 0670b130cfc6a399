/*
 * Inflates fragment_new_post_substance and exposes its card and its SubstanceToolbarLayout
 * alongside the FrameLayout root. inflate always inflates detached, adds the root to parent
 * afterwards only when asked, and then hands it to bind. bind finds the card first and the toolbar
 * second. It returns a binding only when both exist and otherwise throws with the name of the
 * first one missing.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout;

public final class FragmentNewPostSubstanceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final SubstanceToolbarLayout substanceToolbar;

  private FragmentNewPostSubstanceBinding(@NonNull FrameLayout rootView, @NonNull CardView card,
      @NonNull SubstanceToolbarLayout substanceToolbar) {
    this.rootView = rootView;
    this.card = card;
    this.substanceToolbar = substanceToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewPostSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewPostSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root's layout parameters can be built from it; attachToRoot
    // stays false here.
    View root = inflater.inflate(R.layout.fragment_new_post_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewPostSubstanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      // The toolbar id is read from the com.ralvevex.app13166 R class, unlike the card id.
      id = com.ralvevex.app13166.R.id.substanceToolbar;
      SubstanceToolbarLayout substanceToolbar = rootView.findViewById(id);
      if (substanceToolbar == null) {
        break missingId;
      }

      // The cast to FrameLayout fails with ClassCastException if the layout root is another type,
      // even after both children were found.
      return new FragmentNewPostSubstanceBinding((FrameLayout) rootView, card, substanceToolbar);
    }
    // id holds whichever lookup broke out: R.id.card when the card is missing, otherwise the
    // toolbar id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
