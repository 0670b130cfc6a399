/*
 * Binds the beverage navigation drawer layout, whose ConstraintLayout root holds a close button, a
 * log-out text view, a header text view and a navigation RecyclerView. inflate builds the tree and
 * defers to bind, which looks up four children by id in order and throws NullPointerException on
 * the first absent one, so a returned binding always has all four.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ContentNavigationDrawerBeverageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton closeMenuButton;

  @NonNull
  public final AppCompatTextView logOutButton;

  @NonNull
  public final AppCompatTextView menuHeaderTextView;

  @NonNull
  public final RecyclerView navigationRecycler;

  private ContentNavigationDrawerBeverageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton closeMenuButton, @NonNull AppCompatTextView logOutButton,
      @NonNull AppCompatTextView menuHeaderTextView, @NonNull RecyclerView navigationRecycler) {
    this.rootView = rootView;
    this.closeMenuButton = closeMenuButton;
    this.logOutButton = logOutButton;
    this.menuHeaderTextView = menuHeaderTextView;
    this.navigationRecycler = navigationRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentNavigationDrawerBeverageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentNavigationDrawerBeverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled below rather than by the inflater, so the value returned here is always
    // the layout root that bind expects.
    View root = inflater.inflate(R.layout.content_navigation_drawer_beverage, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentNavigationDrawerBeverageBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so the throw after the block can name whichever view was
    // missing.
    missingId: {
      id = R.id.closeMenuButton;
      AppCompatImageButton closeMenuButton = rootView.findViewById(id);
      if (closeMenuButton == null) {
        break missingId;
      }

      id = R.id.log_out_button;
      AppCompatTextView logOutButton = rootView.findViewById(id);
      if (logOutButton == null) {
        break missingId;
      }

      id = R.id.menuHeaderTextView;
      AppCompatTextView menuHeaderTextView = rootView.findViewById(id);
      if (menuHeaderTextView == null) {
        break missingId;
      }

      id = R.id.navigation_recycler;
      RecyclerView navigationRecycler = rootView.findViewById(id);
      if (navigationRecycler == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ContentNavigationDrawerBeverageBinding((ConstraintLayout) rootView, closeMenuButton,
          logOutButton, menuHeaderTextView, navigationRecycler);
    }
    // For example, with closeMenuButton and log_out_button present but menuHeaderTextView absent,
    // the block is left at the third lookup and the message carries that resource's name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
