/*
 * Gives typed access to the LinearLayout root of item_violet_event_filter, its two checkboxes and
 * its title text. inflate builds the view tree and hands it to bind, which looks up each child by
 * id and throws if any is absent. A returned instance therefore always holds three non-null
 * children.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemVioletEventFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbFirst;

  @NonNull
  public final AppCompatCheckBox cbSecond;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemVioletEventFilterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbFirst, @NonNull AppCompatCheckBox cbSecond,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cbFirst = cbFirst;
    this.cbSecond = cbSecond;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVioletEventFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVioletEventFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so the root gets layout params suited to it, but attaching is done by
    // addView below; attachToParent true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.item_violet_event_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVioletEventFilterBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error below.
    int id;
    // Lookups run in the order cbFirst, cbSecond, tvTitle, and a break skips the constructor, so
    // if both cbSecond and tvTitle are missing only cbSecond is named in the error.
    missingId: {
      id = R.id.cbFirst;
      AppCompatCheckBox cbFirst = rootView.findViewById(id);
      if (cbFirst == null) {
        break missingId;
      }

      id = R.id.cbSecond;
      AppCompatCheckBox cbSecond = rootView.findViewById(id);
      if (cbSecond == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ItemVioletEventFilterBinding((LinearLayout) rootView, cbFirst, cbSecond, tvTitle);
    }
    // getResourceName turns the int id into its package:type/name form, so the message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
