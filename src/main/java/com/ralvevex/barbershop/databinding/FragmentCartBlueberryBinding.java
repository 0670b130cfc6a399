/*
 * Binds the blueberry-styled cart layout, a LinearLayout root holding a price text, a checkout
 * button, a divider and the cart RecyclerView. Instances are built only through bind, called
 * directly or through either inflate overload. bind checks each of the four views before the
 * private constructor stores them, so every public field of a returned binding is non-null.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class FragmentCartBlueberryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnTotalPrice;

  @NonNull
  public final Button checkout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final RecyclerView myCartRecycler;

  private FragmentCartBlueberryBinding(@NonNull final LinearLayout rootView,
      @NonNull final TextView btnTotalPrice, @NonNull final Button checkout,
      @NonNull final View dividerView, @NonNull final RecyclerView myCartRecycler) {
    this.rootView = rootView;
    this.btnTotalPrice = btnTotalPrice;
    this.checkout = checkout;
    this.dividerView = dividerView;
    this.myCartRecycler = myCartRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartBlueberryBinding inflate(@NonNull final LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout parameters for the root, so layout_
    // attributes on the root element are not applied until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartBlueberryBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.fragment_cart_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartBlueberryBinding bind(@NonNull final View rootView) {
    // Lookups run in field order, so when several views are absent only the first one, here
    // btnTotalPrice, is named in the exception.
    final TextView btnTotalPrice = (TextView) rootView.findViewById(com.ralvevex.app13166.R.id.btnTotalPrice);
    if (btnTotalPrice == null) {
      final String missingId = rootView.getResources().getResourceName(com.ralvevex.app13166.R.id.btnTotalPrice);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final Button checkout = (Button) rootView.findViewById(R.id.checkout);
    if (checkout == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.checkout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // dividerView needs no cast, so the element with this id may be of any View type.
    final View dividerView = rootView.findViewById(R.id.divider_view);
    if (dividerView == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.divider_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final RecyclerView myCartRecycler = (RecyclerView) rootView.findViewById(R.id.my_cart_recycler);
    if (myCartRecycler == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.my_cart_recycler);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Reaching this point means all four lookups succeeded. The root must still be a LinearLayout
    // for the cast to pass.
    return new FragmentCartBlueberryBinding((LinearLayout) rootView, btnTotalPrice, checkout,
        dividerView, myCartRecycler);
  }
}
