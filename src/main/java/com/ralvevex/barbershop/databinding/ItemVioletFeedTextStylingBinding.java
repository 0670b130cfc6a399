/*
 * Binds a LinearLayout holding seven AppCompatImageView buttons for attachment, bold, italic,
 * list, quote, tag and underline, each exposed as a final public field. bind looks the buttons up
 * one after another inside a labeled block. The first lookup that returns null breaks out with
 * that id still stored, and the code after the block turns it into an exception. Only when all
 * seven are found does bind build the binding.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

/**
 * Item_violet_feed_text_styling.xml
 **/
public final class ItemVioletFeedTextStylingBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatImageView btnAttachment;

  public final AppCompatImageView btnBold;

  public final AppCompatImageView btnItalic;

  public final AppCompatImageView btnList;

  public final AppCompatImageView btnQuote;

  public final AppCompatImageView btnTag;

  public final AppCompatImageView btnUnderline;

  /**
   * Arguments arrive in the same order that bind resolves them. Each field is final, so a binding
   * never points at a different view after it is constructed.
   */
  private ItemVioletFeedTextStylingBinding(LinearLayout rootView,
      AppCompatImageView btnAttachment, AppCompatImageView btnBold, AppCompatImageView btnItalic,
      AppCompatImageView btnList, AppCompatImageView btnQuote, AppCompatImageView btnTag,
      AppCompatImageView btnUnderline) {
    this.rootView = rootView;
    this.btnAttachment = btnAttachment;
    this.btnBold = btnBold;
    this.btnItalic = btnItalic;
    this.btnList = btnList;
    this.btnQuote = btnQuote;
    this.btnTag = btnTag;
    this.btnUnderline = btnUnderline;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemVioletFeedTextStylingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemVioletFeedTextStylingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_violet_feed_text_styling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemVioletFeedTextStylingBinding bind(View rootView) {
    // id holds the first missing view's id when the block is left early.
    int id;
    // The lookup order decides the error message: if both btnBold and btnTag are absent, id holds
    // R.id.btnBold when the block breaks, so only btnBold is reported.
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

      id = R.id.btnTag;
      AppCompatImageView btnTag = rootView.findViewById(id);
      if (btnTag == null) {
        break missingId;
      }

      id = R.id.btnUnderline;
      AppCompatImageView btnUnderline = rootView.findViewById(id);
      if (btnUnderline == null) {
        break missingId;
      }

      // The root is cast only after all seven children are found. A tree missing a button
      // therefore fails with the missing-id message even when its root is not a LinearLayout.
      return new ItemVioletFeedTextStylingBinding((LinearLayout) rootView, btnAttachment, btnBold,
          btnItalic, btnList, btnQuote, btnTag, btnUnderline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
