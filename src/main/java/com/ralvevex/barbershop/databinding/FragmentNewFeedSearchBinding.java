/*
 * Inflates the fragment_new_feed_search layout and keeps typed references to its clear button,
 * search field, result list and toolbar, with the FrameLayout root held privately and returned by
 * getRoot. Both inflate overloads end in bind. bind looks up each child by id in a fixed order and
 * either builds the binding with all four views or throws an exception naming the first id it
 * could not find.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentNewFeedSearchBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the supplied view to FrameLayout, so a layout with
   * another root type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnClear;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final Toolbar toolbar;

  private FragmentNewFeedSearchBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnClear, @NonNull AppCompatEditText etSearch,
      @NonNull RecyclerView rvSearch, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.etSearch = etSearch;
    this.rvSearch = rvSearch;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewFeedSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewFeedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater build the root's layout
    // parameters from parent without adding it; attaching, if wanted, is done separately below.
    View root = inflater.inflate(R.layout.fragment_new_feed_search, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewFeedSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnClear;
      MaterialButton btnClear = rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.etSearch;
      AppCompatEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rvSearch;
      RecyclerView rvSearch = rootView.findViewById(id);
      if (rvSearch == null) {
        break missingId;
      }

      // This id comes from the com.ralvevex.app13166 R class, unlike the ids of the three views
      // looked up before it.
      id = com.ralvevex.app13166.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentNewFeedSearchBinding((FrameLayout) rootView, btnClear, etSearch, rvSearch,
          toolbar);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, if
    // etSearch is absent, btnClear was already found and id is R.id.etSearch, so that resource
    // name goes into the message and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
