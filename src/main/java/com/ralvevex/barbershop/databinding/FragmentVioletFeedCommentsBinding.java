/*
 * Gives typed access to the views of the feed comments layout: a comment text field inside a
 * TextInputLayout, a RecyclerView and a MaterialToolbar, under a LinearLayout root. Both inflate
 * overloads build the layout and pass its root to bind, and bind can also be called on its own for
 * a view tree inflated elsewhere. bind throws before construction if any view is absent, so no
 * field of a returned instance is null.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentVioletFeedCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etComment;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextInputLayout tilComment;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private FragmentVioletFeedCommentsBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etComment, @NonNull RecyclerView rv,
      @NonNull TextInputLayout tilComment, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.rv = rv;
    this.tilComment = tilComment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVioletFeedCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVioletFeedCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params that
    // fit it without adding the view. When attachToParent is true, the add happens just below, and
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_violet_feed_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVioletFeedCommentsBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so when a lookup returns null the code after the block
    // names that view. The checks run in field order, so the first absent view is the one
    // reported.
    int id;
    missingId: {
      id = R.id.etComment;
      TextInputEditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tilComment;
      TextInputLayout tilComment = rootView.findViewById(id);
      if (tilComment == null) {
        break missingId;
      }

      // The toolbar id comes from com.ralvevex.app13166.R, not from this package's R.
      id = com.ralvevex.app13166.R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentVioletFeedCommentsBinding((LinearLayout) rootView, etComment, rv,
          tilComment, toolbar);
    }
    // Reached only through break; getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
