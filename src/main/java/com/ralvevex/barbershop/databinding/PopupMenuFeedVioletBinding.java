/*
 * Binds popup_menu_feed_violet, a LinearLayout root holding three FrameLayout menu items for
 * delete, edit and report. inflate produces the root, optionally adds it to a parent, and hands it
 * to bind. bind finds the three items by id in order and throws a NullPointerException with the
 * resource name of the first missing id. Each field is final, so an instance refers only to views
 * of the one tree it was bound to.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class PopupMenuFeedVioletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout menuItemDelete;

  @NonNull
  public final FrameLayout menuItemEdit;

  @NonNull
  public final FrameLayout menuItemReport;

  private PopupMenuFeedVioletBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout menuItemDelete, @NonNull FrameLayout menuItemEdit,
      @NonNull FrameLayout menuItemReport) {
    this.rootView = rootView;
    this.menuItemDelete = menuItemDelete;
    this.menuItemEdit = menuItemEdit;
    this.menuItemReport = menuItemReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMenuFeedVioletBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root keeps no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMenuFeedVioletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards returns the popup's own root, which bind
    // needs for its cast to LinearLayout.
    View root = inflater.inflate(R.layout.popup_menu_feed_violet, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMenuFeedVioletBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // The lookup order sets which id is reported when several are missing: delete is checked
    // before edit, and edit before report.
    missingId: {
      id = R.id.menu_item_delete;
      FrameLayout menuItemDelete = rootView.findViewById(id);
      if (menuItemDelete == null) {
        break missingId;
      }

      id = R.id.menu_item_edit;
      FrameLayout menuItemEdit = rootView.findViewById(id);
      if (menuItemEdit == null) {
        break missingId;
      }

      id = R.id.menu_item_report;
      FrameLayout menuItemReport = rootView.findViewById(id);
      if (menuItemReport == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new PopupMenuFeedVioletBinding((LinearLayout) rootView, menuItemDelete, menuItemEdit,
          menuItemReport);
    }
    // If menu_item_edit and menu_item_report are both absent, the break happens at edit, so only
    // edit's resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
