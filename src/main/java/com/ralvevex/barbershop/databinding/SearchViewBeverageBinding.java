/*
 * Binds search_view_beverage, a ConstraintLayout root with an AppCompatImageButton for closing and
 * an AppCompatEditText for input. inflate builds the tree, adds it to the parent if asked, and
 * calls bind. bind resolves the two children in order and reports the first missing one by its
 * resource name.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class SearchViewBeverageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Because this field is typed as AppCompatImageButton, a plain ImageButton at this id would fail
   * the assignment in bind with ClassCastException.
   */
  @NonNull
  public final AppCompatImageButton searchCloseBtn;

  @NonNull
  public final AppCompatEditText searchEditText;

  private SearchViewBeverageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton searchCloseBtn, @NonNull AppCompatEditText searchEditText) {
    this.rootView = rootView;
    this.searchCloseBtn = searchCloseBtn;
    this.searchEditText = searchEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchViewBeverageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchViewBeverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout parameters apply to the root. The attach flag is handled by
    // the lines below, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.search_view_beverage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchViewBeverageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.search_close_btn;
      AppCompatImageButton searchCloseBtn = rootView.findViewById(id);
      if (searchCloseBtn == null) {
        break missingId;
      }

      // This id comes from com.ralvevex.app13166.R, and the view must be an AppCompatEditText.
      id = com.ralvevex.app13166.R.id.search_edit_text;
      AppCompatEditText searchEditText = rootView.findViewById(id);
      if (searchEditText == null) {
        break missingId;
      }

      return new SearchViewBeverageBinding((ConstraintLayout) rootView, searchCloseBtn,
          searchEditText);
    }
    // This is reached only through a break, when id holds the lookup that returned null. For
    // example, it holds the close button id if that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
