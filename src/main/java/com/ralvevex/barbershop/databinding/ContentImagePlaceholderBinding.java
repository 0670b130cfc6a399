/*
 * Binds the image placeholder content, whose single bound child is an ImageView found by ID.
 * inflate adds the layout's views into a caller-supplied parent and binds against that parent, so
 * getRoot returns the parent. bind throws a NullPointerException naming card_view_placeholder if
 * that view is absent.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

/**
 * Content include (inflated into its parent) with an image placeholder.
 */
public final class ContentImagePlaceholderBinding implements ViewBinding {
    /**
     * Holds the view given to bind; after inflate this is the caller's parent, not a view from
     * this layout.
     */
    private final View rootView;
    @NonNull
    public final ImageView cardViewPlaceholder;

    private ContentImagePlaceholderBinding(@NonNull View rootView,
        @NonNull ImageView cardViewPlaceholder) {
      this.rootView = rootView;
      this.cardViewPlaceholder = cardViewPlaceholder;
    }

    @Override
    @NonNull
    public View getRoot() {
      return rootView;
    }

    @NonNull
    public static ContentImagePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent) {
      if (parent == null) throw new NullPointerException("parent");
      // This overload attaches the inflated content to parent, so the placeholder image becomes a
      // descendant that bind can find through parent.
      inflater.inflate(R.layout.content_image_placeholder, parent);
      return bind(parent);
    }

    @NonNull
    public static ContentImagePlaceholderBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        id = R.id.card_view_placeholder;
        ImageView cardViewPlaceholder = rootView.findViewById(id);
        // The placeholder is the only lookup, so a break always leaves id equal to
        // R.id.card_view_placeholder.
        if (cardViewPlaceholder == null) {
          break missingId;
        }

        return new ContentImagePlaceholderBinding(rootView, cardViewPlaceholder);
      }
      // The message therefore always ends in id/card_view_placeholder, prefixed by the resource's
      // package name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
