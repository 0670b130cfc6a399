/*
 * Wraps a placeholder screen with typed access to its six views: a content container, an icon, a
 * text, a circular progress view and a start-chat button. Callers either go through inflate, which
 * places the layout's views into a supplied parent, or call bind on an existing view tree. Both
 * paths end in bind, which looks up every view and builds the immutable binding. The root the
 * binding reports is whatever view bind received, so after inflate it is the parent itself.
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

public final class LayoutBlueberryChatPlaceholderBinding implements ViewBinding {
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

  /**
   * Private, so an instance exists only after bind has found every view non-null.
   */
  private LayoutBlueberryChatPlaceholderBinding(@NonNull View rootView,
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
    // This is the view passed to bind, which after inflate is the caller's parent rather than a
    // newly created view.
    return rootView;
  }

  @NonNull
  public static LayoutBlueberryChatPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's views are added directly into it and then
    // searched from it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, and its return value is
    // ignored; bind then searches from parent.
    inflater.inflate(R.layout.layout_blueberry_chat_placeholder, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutBlueberryChatPlaceholderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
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

      // This id is read from the com.ralvevex.app13166 R class rather than this package's R, so
      // the progress view must carry that resource id to be found.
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

      return new LayoutBlueberryChatPlaceholderBinding(rootView, containerContent,
          placeholderContainer, placeholderIcon, placeholderText, progressBar, startChat);
    }
    // id still holds the last id tried, and getResourceName turns it into its full
    // package:type/entry name. For example, if placeholder_icon is absent, the text, progress and
    // button lookups never run and the message names placeholder_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
