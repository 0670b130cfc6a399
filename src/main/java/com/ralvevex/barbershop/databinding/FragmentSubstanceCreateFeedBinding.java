/*
 * Holds typed references for the create-feed layout, whose root is a CoordinatorLayout: two
 * MaterialButtons, two RecyclerViews and a LinearLayout bound as toolbar. inflate builds the tree
 * and passes it to bind. bind looks up each child by id in a fixed order and either returns a
 * complete instance or throws, naming the first view it could not find.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentSubstanceCreateFeedBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnNextDone;

  @NonNull
  public final RecyclerView rvBottom;

  @NonNull
  public final RecyclerView rvEdit;

  /**
   * Typed as LinearLayout rather than as a Toolbar widget, so only LinearLayout methods are
   * available through it.
   */
  @NonNull
  public final LinearLayout toolbar;

  private FragmentSubstanceCreateFeedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnBack, @NonNull MaterialButton btnNextDone,
      @NonNull RecyclerView rvBottom, @NonNull RecyclerView rvEdit, @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNextDone = btnNextDone;
    this.rvBottom = rvBottom;
    this.rvEdit = rvEdit;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubstanceCreateFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params are not resolved, so the caller must add
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubstanceCreateFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached, so the returned View is the layout's own root. Attaching
    // goes through addView and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_substance_create_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubstanceCreateFeedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each miss breaks out with id still holding the failing id. For example, if btnBack and
    // btnNextDone exist but rvBottom does not, the error names rvBottom. The toolbar id alone is
    // read from com.ralvevex.app13166.R rather than this package's R.
    missingId: {
      id = R.id.btnBack;
      MaterialButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnNextDone;
      MaterialButton btnNextDone = rootView.findViewById(id);
      if (btnNextDone == null) {
        break missingId;
      }

      id = R.id.rvBottom;
      RecyclerView rvBottom = rootView.findViewById(id);
      if (rvBottom == null) {
        break missingId;
      }

      id = R.id.rvEdit;
      RecyclerView rvEdit = rootView.findViewById(id);
      if (rvEdit == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.toolbar;
      // The view found under this id must be a LinearLayout or a subclass of it, or the assignment
      // throws ClassCastException.
      LinearLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout for this cast to succeed; otherwise it throws
      // ClassCastException after every lookup has passed.
      return new FragmentSubstanceCreateFeedBinding((CoordinatorLayout) rootView, btnBack,
          btnNextDone, rvBottom, rvEdit, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
