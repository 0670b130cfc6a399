/*
 * Binds the bottom_picker_layout, which has a NestedScrollView root holding a close icon, a
 * confirm button and a RecyclerView of picker values. inflate creates the layout and calls bind.
 * bind looks up the three children by id in that order and throws a NullPointerException naming
 * the first one missing. Otherwise it stores them, with the root, in final fields through the
 * private constructor.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class BottomPickerLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView closeDialogIv;

  @NonNull
  public final Button confirmPickBtn;

  @NonNull
  public final RecyclerView pickerValuesRecycler;

  private BottomPickerLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView closeDialogIv, @NonNull Button confirmPickBtn,
      @NonNull RecyclerView pickerValuesRecycler) {
    this.rootView = rootView;
    this.closeDialogIv = closeDialogIv;
    this.confirmPickBtn = confirmPickBtn;
    this.pickerValuesRecycler = pickerValuesRecycler;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomPickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.bottom_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPickerLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    missingId: {
      // At the first null, id still holds the failing id. If closeDialogIv is found but
      // confirmPickBtn is not, the message names confirmPickBtn and the recycler is not searched.
      id = com.ralvevex.app13166.R.id.closeDialogIv;
      ImageView closeDialogIv = rootView.findViewById(id);
      if (closeDialogIv == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.confirmPickBtn;
      Button confirmPickBtn = rootView.findViewById(id);
      if (confirmPickBtn == null) {
        break missingId;
      }

      id = R.id.pickerValuesRecycler;
      RecyclerView pickerValuesRecycler = rootView.findViewById(id);
      if (pickerValuesRecycler == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only here, after every child has been found.
      return new BottomPickerLayoutBinding((NestedScrollView) rootView, closeDialogIv,
          confirmPickBtn, pickerValuesRecycler);
    }
    // Resolves the id left at the break to its resource name so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
