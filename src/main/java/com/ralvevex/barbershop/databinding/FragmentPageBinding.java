/*
 * Inflates fragment_page and keeps typed references to a loading ProgressBar and a sections
 * RecyclerView inside a FrameLayout root. inflate always inflates detached, optionally adds the
 * root to parent, and passes it to bind. bind finds the progress bar first, then the list. It
 * builds the binding only when both exist and otherwise throws naming the first missing id.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class FragmentPageBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts to FrameLayout, so another root type fails with
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView sectionsRecyclerView;

  private FragmentPageBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar pbLoading,
      @NonNull RecyclerView sectionsRecyclerView) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.sectionsRecyclerView = sectionsRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout parameters; attaching is done below, and only on request.
    View root = inflater.inflate(R.layout.fragment_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // pb_loading is read from the com.ralvevex.app13166 R class, while sections_recycler_view
      // uses the barbershop R class.
      id = com.ralvevex.app13166.R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.sections_recycler_view;
      RecyclerView sectionsRecyclerView = rootView.findViewById(id);
      if (sectionsRecyclerView == null) {
        break missingId;
      }

      return new FragmentPageBinding((FrameLayout) rootView, pbLoading, sectionsRecyclerView);
    }
    // For example, if the progress bar exists but the list does not, id is
    // R.id.sections_recycler_view and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
