/*
 * Holds the item_section_text_link_substance layout, whose root is a lone TextView that is also
 * exposed as the link field. inflate creates the view and bind turns any matching view into the
 * holder, so every path ends in bind.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemSectionTextLinkSubstanceBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView sectionLinkTv;

  private ItemSectionTextLinkSubstanceBinding(@NonNull TextView rootView,
      @NonNull TextView sectionLinkTv) {
    // Both assignments store one TextView, since the root and the link are the same view.
    this.rootView = rootView;
    this.sectionLinkTv = sectionLinkTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionTextLinkSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionTextLinkSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; the view is added below only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_section_text_link_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionTextLinkSubstanceBinding bind(@NonNull View rootView) {
    // Guards the null case by hand, because the annotation alone does not stop a null argument at
    // run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView sectionLinkTv = (TextView) rootView;

    return new ItemSectionTextLinkSubstanceBinding((TextView) rootView, sectionLinkTv);
  }
}
