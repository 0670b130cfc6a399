/*
 * Binds a LinearLayout tab holding a plain View named decorator, a CircleImageView imageViewStaff
 * and an AppCompatTextView textViewStaff. bind looks up the three by id in that order inside a
 * labeled block and breaks out at the first one not found, so the exception after the block names
 * it. On success it builds the binding with the root cast to LinearLayout.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Item_violet_staff_tab.xml
 **/
public final class ItemVioletStaffTabBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * This field is typed only as View, so callers can change its visibility or background but need
   * a cast for anything more specific.
   */
  public final View decorator;

  public final CircleImageView imageViewStaff;

  public final AppCompatTextView textViewStaff;

  private ItemVioletStaffTabBinding(LinearLayout rootView, View decorator,
      CircleImageView imageViewStaff, AppCompatTextView textViewStaff) {
    this.rootView = rootView;
    this.decorator = decorator;
    this.imageViewStaff = imageViewStaff;
    this.textViewStaff = textViewStaff;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemVioletStaffTabBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemVioletStaffTabBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_violet_staff_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemVioletStaffTabBinding bind(View rootView) {
    // id holds the first missing view's id when the block is left early.
    int id;
    missingId: {
      id = R.id.decorator;
      View decorator = rootView.findViewById(id);
      if (decorator == null) {
        break missingId;
      }

      id = R.id.imageViewStaff;
      // The generic return of findViewById is checked against CircleImageView at this assignment.
      // A view of another class under this id throws ClassCastException instead of taking the
      // missing-id path.
      CircleImageView imageViewStaff = rootView.findViewById(id);
      if (imageViewStaff == null) {
        break missingId;
      }

      id = R.id.textViewStaff;
      AppCompatTextView textViewStaff = rootView.findViewById(id);
      if (textViewStaff == null) {
        break missingId;
      }

      return new ItemVioletStaffTabBinding((LinearLayout) rootView, decorator, imageViewStaff,
          textViewStaff);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
