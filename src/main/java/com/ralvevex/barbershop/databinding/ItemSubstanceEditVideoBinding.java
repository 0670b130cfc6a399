/*
 * Binds item_substance_edit_video, a FrameLayout that holds a play button, a link field, a
 * thumbnail image and a WebView. bind looks these up in the order btnPlay, etLink, ivThumbnail,
 * webView, and stops at the first absent one with a NullPointerException that names it. Otherwise
 * it casts the root to FrameLayout and returns the filled binding. The fields only give access to
 * the views; what happens when the button is tapped or the link is edited is decided by callers.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.button.MaterialButton;

public final class ItemSubstanceEditVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnPlay;

  @NonNull
  public final AppCompatEditText etLink;

  @NonNull
  public final AppCompatImageView ivThumbnail;

  @NonNull
  public final WebView webView;

  private ItemSubstanceEditVideoBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnPlay, @NonNull AppCompatEditText etLink,
      @NonNull AppCompatImageView ivThumbnail, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.etLink = etLink;
    this.ivThumbnail = ivThumbnail;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubstanceEditVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubstanceEditVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_substance_edit_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubstanceEditVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Each break exits with id set to the lookup that just failed, so the code after the block can
    // name it. Reaching the return inside the block means all four views were found.
    missingId: {
      id = R.id.btnPlay;
      MaterialButton btnPlay = rootView.findViewById(id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.etLink;
      AppCompatEditText etLink = rootView.findViewById(id);
      if (etLink == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      AppCompatImageView ivThumbnail = rootView.findViewById(id);
      if (ivThumbnail == null) {
        break missingId;
      }

      // This id is read from com.ralvevex.app13166.R rather than from the R used for the other
      // three lookups, so the WebView in the layout must carry the id defined in that class.
      id = com.ralvevex.app13166.R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ItemSubstanceEditVideoBinding((FrameLayout) rootView, btnPlay, etLink, ivThumbnail,
          webView);
    }
    // Example: if etLink is missing, btnPlay was found, id was then set to R.id.etLink, and the
    // message ends with the resource name of etLink in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
