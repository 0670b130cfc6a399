/*
 * Binds the item_blueberry_about_data layout, a ConstraintLayout root with a divider, a logo, a
 * section name and a data list text. The inflate overloads build the tree and pass it to bind.
 * bind takes the root itself as aboutSection and finds the other four views by IDs from this
 * package's R, stopping at the first one that is missing.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemBlueberryAboutDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root view itself, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout aboutSection;

  @NonNull
  public final TextView dataListTv;

  @NonNull
  public final ImageView sectionLogoIv;

  @NonNull
  public final TextView sectionNameTv;

  /**
   * The field is typed as a plain View, so any view class with this ID is accepted.
   */
  @NonNull
  public final View topDividerView;

  private ItemBlueberryAboutDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout aboutSection, @NonNull TextView dataListTv,
      @NonNull ImageView sectionLogoIv, @NonNull TextView sectionNameTv,
      @NonNull View topDividerView) {
    this.rootView = rootView;
    this.aboutSection = aboutSection;
    this.dataListTv = dataListTv;
    this.sectionLogoIv = sectionLogoIv;
    this.sectionNameTv = sectionNameTv;
    this.topDividerView = topDividerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlueberryAboutDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlueberryAboutDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards; a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_blueberry_about_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlueberryAboutDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of the wrong type fails with
      // ClassCastException before a missing child could be reported; id is not yet set at this
      // point.
      ConstraintLayout aboutSection = (ConstraintLayout) rootView;

      id = R.id.data_list_tv;
      TextView dataListTv = rootView.findViewById(id);
      if (dataListTv == null) {
        break missingId;
      }

      id = R.id.section_logo_iv;
      ImageView sectionLogoIv = rootView.findViewById(id);
      if (sectionLogoIv == null) {
        break missingId;
      }

      id = R.id.section_name_tv;
      TextView sectionNameTv = rootView.findViewById(id);
      if (sectionNameTv == null) {
        break missingId;
      }

      id = R.id.top_divider_view;
      View topDividerView = rootView.findViewById(id);
      if (topDividerView == null) {
        break missingId;
      }

      return new ItemBlueberryAboutDataBinding((ConstraintLayout) rootView, aboutSection,
          dataListTv, sectionLogoIv, sectionNameTv, topDividerView);
    }
    // This line is reached only through a break, so id holds the ID of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
