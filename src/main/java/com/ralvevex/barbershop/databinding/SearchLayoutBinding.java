/*
 * Gives typed access to the search_layout views: a ConstraintLayout root with a close ImageButton
 * and a search EditText. Both inflate overloads end in bind. bind looks up the button and then the
 * text field, and throws a NullPointerException naming whichever id is absent.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class SearchLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton searchCloseBtn;

  @NonNull
  public final EditText searchEditText;

  private SearchLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton searchCloseBtn, @NonNull EditText searchEditText) {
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
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. false keeps the inflater from attaching,
    // since attaching would make it return the parent instead of the layout root.
    View root = inflater.inflate(R.layout.search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is looked up first, so when both views are missing the error names the close
      // button id.
      id = R.id.search_close_btn;
      ImageButton searchCloseBtn = rootView.findViewById(id);
      if (searchCloseBtn == null) {
        break missingId;
      }

      // The edit text id is resolved through com.ralvevex.app13166.R, while the close button
      // uses this package's R.
      id = com.ralvevex.app13166.R.id.search_edit_text;
      EditText searchEditText = rootView.findViewById(id);
      if (searchEditText == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root throws ClassCastException
      // here even though both lookups passed.
      return new SearchLayoutBinding((ConstraintLayout) rootView, searchCloseBtn, searchEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
