/*
 * Binds the item_new_feed_quote_field layout, a TextInputLayout root that holds the etQuote edit
 * text. inflate builds the layout, optionally attaches it, and passes it to bind, which looks the
 * child up by id and throws a named error if it is absent.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemNewFeedQuoteFieldBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputEditText etQuote;

  private ItemNewFeedQuoteFieldBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputEditText etQuote) {
    this.rootView = rootView;
    this.etQuote = etQuote;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewFeedQuoteFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewFeedQuoteFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is left to the addView below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_new_feed_quote_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewFeedQuoteFieldBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // findViewById searches rootView and its descendants, and a null result leaves the block early
    // with id still set for the error below.
    missingId: {
      id = R.id.etQuote;
      TextInputEditText etQuote = rootView.findViewById(id);
      if (etQuote == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a TextInputLayout.
      return new ItemNewFeedQuoteFieldBinding((TextInputLayout) rootView, etQuote);
    }
    // This line is reached only through the break, and getResourceName turns the numeric id into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
