/*
 * Binds the chat placeholder content into a parent supplied by the caller rather than into a root
 * of its own. inflate requires that parent, inflates layout_substance_chat_placeholder straight
 * into it and then binds the parent. As a result, getRoot returns the caller's view group and the
 * six child lookups search everything under it. bind finds a content layout, the placeholder
 * column with its icon and text, a circular progress view and a start button, and throws for the
 * first id not found.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.github.rahatarmanahmed.cpv.CircularProgressView;

public final class LayoutSubstanceChatPlaceholderBinding implements ViewBinding {
  /**
   * Typed as View because the root is whatever parent was passed in, not an element of this
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout containerContent;

  @NonNull
  public final LinearLayout placeholderContainer;

  @NonNull
  public final ImageView placeholderIcon;

  @NonNull
  public final TextView placeholderText;

  @NonNull
  public final CircularProgressView progressBar;

  @NonNull
  public final Button startChat;

  private LayoutSubstanceChatPlaceholderBinding(@NonNull View rootView,
      @NonNull ConstraintLayout containerContent, @NonNull LinearLayout placeholderContainer,
      @NonNull ImageView placeholderIcon, @NonNull TextView placeholderText,
      @NonNull CircularProgressView progressBar, @NonNull Button startChat) {
    this.rootView = rootView;
    this.containerContent = containerContent;
    this.placeholderContainer = placeholderContainer;
    this.placeholderIcon = placeholderIcon;
    this.placeholderText = placeholderText;
    this.progressBar = progressBar;
    this.startChat = startChat;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubstanceChatPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Despite the NonNull annotation, the parent is checked at run time and fails fast with the
    // message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent, so the layout's views end up as
    // children of parent.
    inflater.inflate(R.layout.layout_substance_chat_placeholder, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutSubstanceChatPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container_content;
      ConstraintLayout containerContent = rootView.findViewById(id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.id.placeholderContainer;
      LinearLayout placeholderContainer = rootView.findViewById(id);
      if (placeholderContainer == null) {
        break missingId;
      }

      id = R.id.placeholder_icon;
      ImageView placeholderIcon = rootView.findViewById(id);
      if (placeholderIcon == null) {
        break missingId;
      }

      id = R.id.placeholder_text;
      TextView placeholderText = rootView.findViewById(id);
      if (placeholderText == null) {
        break missingId;
      }

      // This id is read from the com.ralvevex.app13166 R class, unlike the other five.
      id = com.ralvevex.app13166.R.id.progressBar;
      CircularProgressView progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.start_chat;
      Button startChat = rootView.findViewById(id);
      if (startChat == null) {
        break missingId;
      }

      // rootView is passed uncast, since any View type is accepted as the root.
      return new LayoutSubstanceChatPlaceholderBinding(rootView, containerContent,
          placeholderContainer, placeholderIcon, placeholderText, progressBar, startChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
