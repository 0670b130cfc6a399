/*
 * Binds a header TextView and a RecyclerView from picker_layout, which inflate places directly
 * into a given parent. The parent itself becomes the binding's root. bind searches it for both
 * views and throws a NullPointerException naming the first id that is absent.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class PickerLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView chooseCharacteristicTv;

  @NonNull
  public final RecyclerView productDimensionsRecycler;

  private PickerLayoutBinding(@NonNull View rootView,
      @NonNull TextView chooseCharacteristicTv,
      @NonNull RecyclerView productDimensionsRecycler) {
    this.rootView = rootView;
    this.chooseCharacteristicTv = chooseCharacteristicTv;
    this.productDimensionsRecycler = productDimensionsRecycler;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with the message "parent" before the inflater is used.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.picker_layout, parent);
    // The inflater returns parent after attaching, so bind receives the container whose children
    // now include the layout's views.
    return bind(parent);
  }

  @NonNull
  public static PickerLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // The text view is checked first, so if both views are missing only choose_characteristic_tv
    // is reported.
    missingId: {
      id = R.id.choose_characteristic_tv;
      TextView chooseCharacteristicTv = rootView.findViewById(id);
      if (chooseCharacteristicTv == null) {
        break missingId;
      }

      id = R.id.product_dimensions_recycler;
      RecyclerView productDimensionsRecycler = rootView.findViewById(id);
      if (productDimensionsRecycler == null) {
        break missingId;
      }

      return new PickerLayoutBinding(rootView, chooseCharacteristicTv, productDimensionsRecycler);
    }
    // If the text view is found but product_dimensions_recycler is not, id is left at the
    // recycler's id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
