/*
 * Gives typed access to layout fragment_blueberry_about_product, whose LinearLayout root holds one
 * required RecyclerView. The inflate overloads inflate the layout and call bind, which finds that
 * RecyclerView by id and constructs the binding, or throws when it is absent.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class FragmentBlueberryAboutProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView aboutProductRecycler;

  private FragmentBlueberryAboutProductBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView aboutProductRecycler) {
    this.rootView = rootView;
    this.aboutProductRecycler = aboutProductRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlueberryAboutProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlueberryAboutProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent, if given, only shapes the layout params, and the
    // optional addView below needs it non-null.
    View root = inflater.inflate(R.layout.fragment_blueberry_about_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlueberryAboutProductBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break always means about_product_recycler was not found, and that is
    // the name the message reports.
    missingId: {
      id = R.id.about_product_recycler;
      RecyclerView aboutProductRecycler = rootView.findViewById(id);
      if (aboutProductRecycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new FragmentBlueberryAboutProductBinding((LinearLayout) rootView,
          aboutProductRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
