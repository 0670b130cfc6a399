/*
 * Binds the fragment_chat_search_blueberry layout, a LinearLayout root holding an
 * AnimatedSearchView and a Toolbar, to typed fields. inflate builds the tree and passes it to
 * bind, which finds both children by id. It throws a NullPointerException naming the first one it
 * cannot find, so a missing search view is reported before a missing toolbar.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.AnimatedSearchView;

public final class FragmentChatSearchBlueberryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AnimatedSearchView animatedSearchView;

  @NonNull
  public final Toolbar toolbar;

  private FragmentChatSearchBlueberryBinding(@NonNull LinearLayout rootView,
      @NonNull AnimatedSearchView animatedSearchView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.animatedSearchView = animatedSearchView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatSearchBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatSearchBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens below. Passing
    // attachToParent as true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_chat_search_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatSearchBlueberryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.animated_search_view;
      AnimatedSearchView animatedSearchView = rootView.findViewById(id);
      if (animatedSearchView == null) {
        break missingId;
      }

      // The toolbar id comes from com.ralvevex.app13166.R rather than the barbershop R class.
      id = com.ralvevex.app13166.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other root type throws ClassCastException here
      // instead of producing the missing-view message.
      return new FragmentChatSearchBlueberryBinding((LinearLayout) rootView, animatedSearchView,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
