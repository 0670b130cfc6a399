/*
 * Binds the report-feed layout: a FrameLayout root holding a CircularProgressButton and three
 * AppCompatRadioButton options. bind resolves the button and then options one to three, each id
 * read from com.ralvevex.app13166.R. The first missing view ends the lookup and produces a
 * NullPointerException naming it. Both inflate overloads end in bind, so the same checks apply
 * whether the tree was just inflated or supplied by the caller.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.cpb.CircularProgressButton;

public final class FragmentReportFeedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircularProgressButton reportButton;

  @NonNull
  public final AppCompatRadioButton reportOption1;

  @NonNull
  public final AppCompatRadioButton reportOption2;

  @NonNull
  public final AppCompatRadioButton reportOption3;

  private FragmentReportFeedBinding(@NonNull FrameLayout rootView,
      @NonNull CircularProgressButton reportButton,
      @NonNull AppCompatRadioButton reportOption1,
      @NonNull AppCompatRadioButton reportOption2,
      @NonNull AppCompatRadioButton reportOption3) {
    this.rootView = rootView;
    this.reportButton = reportButton;
    this.reportOption1 = reportOption1;
    this.reportOption2 = reportOption2;
    this.reportOption3 = reportOption3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout parameters for that parent without attaching
    // it; the addView below does the attaching and requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_report_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportFeedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order; if reportOption2 is absent, reportButton and reportOption1
    // were found, id is left at reportOption2's id, and reportOption3 is never searched.
    missingId: {
      id = com.ralvevex.app13166.R.id.reportButton;
      CircularProgressButton reportButton = rootView.findViewById(id);
      if (reportButton == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.reportOption1;
      AppCompatRadioButton reportOption1 = rootView.findViewById(id);
      if (reportOption1 == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.reportOption2;
      AppCompatRadioButton reportOption2 = rootView.findViewById(id);
      if (reportOption2 == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.reportOption3;
      AppCompatRadioButton reportOption3 = rootView.findViewById(id);
      if (reportOption3 == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after every child was found, so a wrong root
      // type surfaces as ClassCastException rather than as a missing-view error.
      return new FragmentReportFeedBinding((FrameLayout) rootView, reportButton, reportOption1,
          reportOption2, reportOption3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
