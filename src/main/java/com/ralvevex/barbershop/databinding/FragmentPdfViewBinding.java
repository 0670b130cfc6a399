/*
 * Inflates fragment_pdf_view and keeps typed references to a PDFView and a CircularProgressView
 * inside a FrameLayout root. inflate always inflates detached, optionally adds the root to parent,
 * and hands it to bind. bind finds the PDF view first and then the progress view. It builds the
 * binding only when both exist and otherwise throws naming the first missing id.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.rahatarmanahmed.cpv.CircularProgressView;

public final class FragmentPdfViewBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts to FrameLayout, so a different root type fails with
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PDFView pdfView;

  /**
   * A CircularProgressView from the cpv library, not an Android ProgressBar, despite the field
   * name.
   */
  @NonNull
  public final CircularProgressView progressBar;

  private FragmentPdfViewBinding(@NonNull FrameLayout rootView, @NonNull PDFView pdfView,
      @NonNull CircularProgressView progressBar) {
    this.rootView = rootView;
    this.pdfView = pdfView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdfViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here; the root is added to it below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pdf_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdfViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Both ids in this binding come from the com.ralvevex.app13166 R class.
      id = com.ralvevex.app13166.R.id.pdfView;
      PDFView pdfView = rootView.findViewById(id);
      if (pdfView == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.progressBar;
      CircularProgressView progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentPdfViewBinding((FrameLayout) rootView, pdfView, progressBar);
    }
    // id holds the failed lookup: the pdfView id if the PDF view is missing, otherwise the
    // progressBar id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
