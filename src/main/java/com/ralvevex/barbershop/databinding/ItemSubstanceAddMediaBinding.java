/*
 * Binds the item_substance_add_media layout, a FrameLayout root holding one AppCompatTextView
 * found by the ID tvAction. The inflate overloads create the view hierarchy and route it through
 * bind. bind throws a NullPointerException naming the ID when the text view is absent, and
 * otherwise builds the binding with its final fields.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemSubstanceAddMediaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvAction;

  private ItemSubstanceAddMediaBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvAction) {
    this.rootView = rootView;
    this.tvAction = tvAction;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubstanceAddMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubstanceAddMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the FrameLayout root is returned. A true attachToParent then
    // calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_substance_add_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubstanceAddMediaBinding bind(@NonNull View rootView) {
    // Reports the resource name of the child view if it is missing.
    int id;
    missingId: {
      // With a single lookup, a failure can only report the tvAction ID.
      id = R.id.tvAction;
      AppCompatTextView tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after the child is found, so a missing child is
      // reported before a wrong root type.
      return new ItemSubstanceAddMediaBinding((FrameLayout) rootView, tvAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
