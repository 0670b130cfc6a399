/*
 * Binds the substance-themed cart layout, whose root is a FrameLayout with a price text, a
 * checkout button, the cart RecyclerView, a ViewFlipper and a custom SubstanceToolbarLayout. Views
 * are resolved by bind, which every inflate path ends in, and any missing one aborts binding with
 * a NullPointerException naming its resource. As a result the five public fields never hold null.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout;

public final class FragmentCartSubstanceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnTotalPrice;

  /**
   * A ViewFlipper displays one child at a time; callers choose which child is shown through this
   * reference.
   */
  @NonNull
  public final ViewFlipper cartViewFlipper;

  @NonNull
  public final Button checkout;

  @NonNull
  public final RecyclerView myCartRecycler;

  /**
   * Found by id inside the root, unlike the change-password binding, where the
   * SubstanceToolbarLayout is the root itself.
   */
  @NonNull
  public final SubstanceToolbarLayout substanceToolbar;

  private FragmentCartSubstanceBinding(@NonNull final FrameLayout rootView,
      @NonNull final TextView btnTotalPrice, @NonNull final ViewFlipper cartViewFlipper,
      @NonNull final Button checkout, @NonNull final RecyclerView myCartRecycler,
      @NonNull final SubstanceToolbarLayout substanceToolbar) {
    this.rootView = rootView;
    this.btnTotalPrice = btnTotalPrice;
    this.cartViewFlipper = cartViewFlipper;
    this.checkout = checkout;
    this.myCartRecycler = myCartRecycler;
    this.substanceToolbar = substanceToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartSubstanceBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartSubstanceBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The root is created unattached so that bind receives the layout's own root view. When
    // attachToParent is true it is added to parent, which must then be non-null.
    final View root = inflater.inflate(R.layout.fragment_cart_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartSubstanceBinding bind(@NonNull final View rootView) {
    // Each lookup searches the root and its descendants and returns the first view with the id, so
    // if an id appears twice only the first match in traversal order is bound.
    final TextView btnTotalPrice = (TextView) rootView.findViewById(com.ralvevex.app13166.R.id.btnTotalPrice);
    if (btnTotalPrice == null) {
      final String missingId = rootView.getResources().getResourceName(com.ralvevex.app13166.R.id.btnTotalPrice);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final ViewFlipper cartViewFlipper = (ViewFlipper) rootView.findViewById(com.ralvevex.app13166.R.id.cartViewFlipper);
    if (cartViewFlipper == null) {
      final String missingId = rootView.getResources().getResourceName(com.ralvevex.app13166.R.id.cartViewFlipper);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final Button checkout = (Button) rootView.findViewById(R.id.checkout);
    if (checkout == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.checkout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final RecyclerView myCartRecycler = (RecyclerView) rootView.findViewById(R.id.my_cart_recycler);
    if (myCartRecycler == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.my_cart_recycler);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast needs the element with this id to be a SubstanceToolbarLayout or a subclass. Any
    // other type throws ClassCastException rather than the missing-view error.
    final SubstanceToolbarLayout substanceToolbar = (SubstanceToolbarLayout) rootView.findViewById(com.ralvevex.app13166.R.id.substanceToolbar);
    if (substanceToolbar == null) {
      final String missingId = rootView.getResources().getResourceName(com.ralvevex.app13166.R.id.substanceToolbar);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast to FrameLayout, so binding a view of another type fails at this final step,
    // after all five children were found.
    return new FragmentCartSubstanceBinding((FrameLayout) rootView, btnTotalPrice, cartViewFlipper,
        checkout, myCartRecycler, substanceToolbar);
  }
}
