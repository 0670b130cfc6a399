/*
 * Wraps the item_section_button_link layout, whose root view is itself the one bound widget, a
 * Button. Both inflate overloads build the view and hand it to bind, which wraps it without any
 * child lookup.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemSectionButtonLinkBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button sectionLinkBtn;

  /**
   * Both fields hold the same Button, because the layout root doubles as the link button.
   */
  private ItemSectionButtonLinkBinding(@NonNull Button rootView, @NonNull Button sectionLinkBtn) {
    this.rootView = rootView;
    this.sectionLinkBtn = sectionLinkBtn;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionButtonLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionButtonLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from the parent without
    // attaching; a true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_section_button_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionButtonLinkBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given root is not a Button.
    Button sectionLinkBtn = (Button) rootView;

    return new ItemSectionButtonLinkBinding((Button) rootView, sectionLinkBtn);
  }
}
