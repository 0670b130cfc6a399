/*
 * Binds the item_substance_about_data layout, a LinearLayout root holding two text views. Either
 * inflate overload inflates the layout and passes the root to bind. bind looks up both text views
 * by ID and throws if one is missing. The root is exposed twice, through getRoot and as
 * aboutSection, and both refer to the same LinearLayout.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemSubstanceAboutDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView. bind fills it by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final LinearLayout aboutSection;

  @NonNull
  public final TextView dataListTv;

  @NonNull
  public final TextView sectionNameTv;

  private ItemSubstanceAboutDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aboutSection, @NonNull TextView dataListTv,
      @NonNull TextView sectionNameTv) {
    this.rootView = rootView;
    this.aboutSection = aboutSection;
    this.dataListTv = dataListTv;
    this.sectionNameTv = sectionNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubstanceAboutDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubstanceAboutDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the root, not the parent, is returned. A true attachToParent then needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_substance_about_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubstanceAboutDataBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // There is no lookup and no null check here, because the section is the root itself. A root
      // of another type fails with a ClassCastException before any ID is checked.
      LinearLayout aboutSection = (LinearLayout) rootView;

      // id is set before each lookup, so a break leaves it naming the missing view. For example,
      // it stays R.id.data_list_tv if this first lookup returns null.
      id = R.id.data_list_tv;
      TextView dataListTv = rootView.findViewById(id);
      if (dataListTv == null) {
        break missingId;
      }

      id = R.id.section_name_tv;
      TextView sectionNameTv = rootView.findViewById(id);
      if (sectionNameTv == null) {
        break missingId;
      }

      return new ItemSubstanceAboutDataBinding((LinearLayout) rootView, aboutSection, dataListTv,
          sectionNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
