/*
 * Binds the item_new_feed_text_styling layout, a LinearLayout root that holds six image views for
 * attachment, bold, italic, list, quote and underline. inflate creates the toolbar and optionally
 * attaches it. bind then resolves the six children by id in a fixed order and returns a binding
 * only when all are present; the first absent one ends the lookup and is named in a
 * NullPointerException.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemNewFeedTextStylingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six image views are declared as AppCompatImageView, so the layout must use that type or a
   * subtype for each of these ids.
   */
  @NonNull
  public final AppCompatImageView btnAttachment;

  @NonNull
  public final AppCompatImageView btnBold;

  @NonNull
  public final AppCompatImageView btnItalic;

  @NonNull
  public final AppCompatImageView btnList;

  @NonNull
  public final AppCompatImageView btnQuote;

  @NonNull
  public final AppCompatImageView btnUnderline;

  private ItemNewFeedTextStylingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnAttachment, @NonNull AppCompatImageView btnBold,
      @NonNull AppCompatImageView btnItalic, @NonNull AppCompatImageView btnList,
      @NonNull AppCompatImageView btnQuote, @NonNull AppCompatImageView btnUnderline) {
    this.rootView = rootView;
    this.btnAttachment = btnAttachment;
    this.btnBold = btnBold;
    this.btnItalic = btnItalic;
    this.btnList = btnList;
    this.btnQuote = btnQuote;
    this.btnUnderline = btnUnderline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewFeedTextStylingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewFeedTextStylingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching keeps the parent's layout params, and the manual
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_new_feed_text_styling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewFeedTextStylingBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Lookup order is btnAttachment, btnBold, btnItalic, btnList, btnQuote, btnUnderline. id is
    // reassigned before each lookup, so if btnBold and btnQuote are both missing, the block stops
    // at btnBold and only that id is reported.
    missingId: {
      id = R.id.btnAttachment;
      AppCompatImageView btnAttachment = rootView.findViewById(id);
      if (btnAttachment == null) {
        break missingId;
      }

      id = R.id.btnBold;
      AppCompatImageView btnBold = rootView.findViewById(id);
      if (btnBold == null) {
        break missingId;
      }

      id = R.id.btnItalic;
      AppCompatImageView btnItalic = rootView.findViewById(id);
      if (btnItalic == null) {
        break missingId;
      }

      id = R.id.btnList;
      AppCompatImageView btnList = rootView.findViewById(id);
      if (btnList == null) {
        break missingId;
      }

      id = R.id.btnQuote;
      AppCompatImageView btnQuote = rootView.findViewById(id);
      if (btnQuote == null) {
        break missingId;
      }

      id = R.id.btnUnderline;
      AppCompatImageView btnUnderline = rootView.findViewById(id);
      if (btnUnderline == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemNewFeedTextStylingBinding((LinearLayout) rootView, btnAttachment, btnBold,
          btnItalic, btnList, btnQuote, btnUnderline);
    }
    // Reached only via a break, this line turns the unresolved id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
