/*
 * Binds the feed-comments layout: a FrameLayout root holding back, save and send buttons, a
 * comment text field, a RecyclerView and a LinearLayout toolbar. inflate produces the view tree
 * and passes it to bind. bind resolves the six children by id, one after another, and constructs
 * the object only when every one is present; otherwise it throws with the missing view's resource
 * name.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentSubstanceFeedCommentsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final AppCompatEditText etComment;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout toolbar;

  private FragmentSubstanceFeedCommentsBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnBack, @NonNull MaterialButton btnSave,
      @NonNull MaterialButton btnSend, @NonNull AppCompatEditText etComment,
      @NonNull RecyclerView rv, @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.btnSend = btnSend;
    this.etComment = etComment;
    this.rv = rv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubstanceFeedCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not laid out against any container's params, and the caller
    // must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubstanceFeedCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the inflated layout's top view. When attachToParent
    // is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_substance_feed_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubstanceFeedCommentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the first null result exits the block with id naming that
    // view. For example, a layout with btnBack and btnSave but no btnSend is reported as missing
    // btnSend, even if later views are absent too.
    missingId: {
      id = R.id.btnBack;
      MaterialButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSave;
      MaterialButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnSend;
      MaterialButton btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.etComment;
      AppCompatEditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // Unlike the other ids in this method, the toolbar id comes from com.ralvevex.app13166.R.
      id = com.ralvevex.app13166.R.id.toolbar;
      LinearLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new FragmentSubstanceFeedCommentsBinding((FrameLayout) rootView, btnBack, btnSave,
          btnSend, etComment, rv, toolbar);
    }
    // getResourceName yields the package:type/entry name for the id left by the failed lookup, so
    // the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
