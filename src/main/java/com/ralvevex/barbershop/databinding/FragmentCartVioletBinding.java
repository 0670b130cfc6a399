/*
 * Binds the violet cart layout, a LinearLayout root with a total-price text, a checkout button and
 * the cart RecyclerView. It has the same fields as the blueberry cart binding except the divider.
 * inflate delegates to bind, which checks the three views in order before constructing the
 * instance.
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

public final class FragmentCartVioletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnTotalPrice;

  @NonNull
  public final Button checkout;

  @NonNull
  public final RecyclerView myCartRecycler;

  private FragmentCartVioletBinding(@NonNull final LinearLayout rootView,
      @NonNull final TextView btnTotalPrice, @NonNull final Button checkout,
      @NonNull final RecyclerView myCartRecycler) {
    this.rootView = rootView;
    this.btnTotalPrice = btnTotalPrice;
    this.checkout = checkout;
    this.myCartRecycler = myCartRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartVioletBinding inflate(@NonNull final LayoutInflater inflater) {
    // Shorthand for inflating without a parent. The result is detached, and its root has no layout
    // parameters from a container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartVioletBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // A view passed straight to bind instead of this layout must still contain all three ids.
    final View root = inflater.inflate(R.layout.fragment_cart_violet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartVioletBinding bind(@NonNull final View rootView) {
    // btnTotalPrice is bound as a TextView, so a Button or any other TextView subclass under this
    // id also passes the cast.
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
    final RecyclerView myCartRecycler = (RecyclerView) rootView.findViewById(R.id.my_cart_recycler);
    if (myCartRecycler == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.my_cart_recycler);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // By now all three children are non-null, and the LinearLayout cast on the root is the only
    // check left.
    return new FragmentCartVioletBinding((LinearLayout) rootView, btnTotalPrice, checkout,
        myCartRecycler);
  }
}
