/*
 * Gives typed access to the ten child views of the fragment_fashion_shop_filter layout under a
 * LinearLayout root, among them two edit texts, a Material RangeSlider, a RecyclerView and two
 * Material buttons. Both inflate overloads finish in bind, which can also be handed a root
 * inflated elsewhere. bind checks each id in a fixed order and calls the private constructor only
 * once all ten are found. The first gap throws a NullPointerException naming that id.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.RangeSlider;

public final class FragmentFashionShopFilterBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to LinearLayout, so the layout's top element has
   * to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatEditText etPriceFrom;

  @NonNull
  public final AppCompatEditText etPriceTo;

  @NonNull
  public final RecyclerView rvFilter;

  /**
   * Typed as the Material RangeSlider, so the view under sliderPrice must be that class or a
   * subclass for the assignment cast in bind to pass.
   */
  @NonNull
  public final RangeSlider sliderPrice;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvPriceRange;

  /**
   * Private, so bind is the only entry point. The constructor keeps the root and the ten view
   * references as bind found them.
   */
  private FragmentFashionShopFilterBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnApply, @NonNull MaterialButton btnCancel,
      @NonNull ConstraintLayout contentLayout, @NonNull View divider,
      @NonNull AppCompatEditText etPriceFrom, @NonNull AppCompatEditText etPriceTo,
      @NonNull RecyclerView rvFilter, @NonNull RangeSlider sliderPrice,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvPriceRange) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.etPriceFrom = etPriceFrom;
    this.etPriceTo = etPriceTo;
    this.rvFilter = rvFilter;
    this.sliderPrice = sliderPrice;
    this.toolbar = toolbar;
    this.tvPriceRange = tvPriceRange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFashionShopFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFashionShopFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given with attach forced off so the inflater can build the root's layout params
    // from it. Attaching happens through the addView below, which needs a non-null parent once the
    // flag is true.
    View root = inflater.inflate(R.layout.fragment_fashion_shop_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFashionShopFilterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btnApply;
      MaterialButton btnApply = rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      MaterialButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etPriceFrom;
      AppCompatEditText etPriceFrom = rootView.findViewById(id);
      if (etPriceFrom == null) {
        break missingId;
      }

      id = R.id.etPriceTo;
      AppCompatEditText etPriceTo = rootView.findViewById(id);
      if (etPriceTo == null) {
        break missingId;
      }

      id = R.id.rvFilter;
      RecyclerView rvFilter = rootView.findViewById(id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.sliderPrice;
      RangeSlider sliderPrice = rootView.findViewById(id);
      if (sliderPrice == null) {
        break missingId;
      }

      // Only the toolbar id in this method comes from com.ralvevex.app13166.R; the rest use the
      // imported R class.
      id = com.ralvevex.app13166.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvPriceRange;
      AppCompatTextView tvPriceRange = rootView.findViewById(id);
      if (tvPriceRange == null) {
        break missingId;
      }

      // All ten lookups have passed; the LinearLayout cast of the root is the last step that can
      // still fail.
      return new FragmentFashionShopFilterBinding((LinearLayout) rootView, btnApply, btnCancel,
          contentLayout, divider, etPriceFrom, etPriceTo, rvFilter, sliderPrice, toolbar,
          tvPriceRange);
    }
    // The break leaves id at the failed lookup. For example, if etPriceFrom is found but etPriceTo
    // is absent, the message ends with etPriceTo's resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
