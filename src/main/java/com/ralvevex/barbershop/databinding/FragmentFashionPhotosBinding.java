/*
 * Gives typed access to the views of the fragment_fashion_photos layout, so callers skip repeated
 * findViewById calls. Both inflate overloads end in bind, and bind can also take a root that was
 * inflated elsewhere. bind resolves all six child views before the private constructor runs, so an
 * instance only exists with every field set. Otherwise a NullPointerException names the first
 * absent id.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class FragmentFashionPhotosBinding implements ViewBinding {
  /**
   * bind casts the given root to ConstraintLayout, so a root of another type fails with
   * ClassCastException rather than with the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatImageButton btnNext;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivBig;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Toolbar toolbar;

  private FragmentFashionPhotosBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull AppCompatImageButton btnNext,
      @NonNull Guideline guideline, @NonNull AppCompatImageView ivBig, @NonNull RecyclerView rv,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.guideline = guideline;
    this.ivBig = ivBig;
    this.rv = rv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFashionPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFashionPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced off lets the inflater derive the root's layout params from
    // the parent, while attaching is left to the addView below.
    View root = inflater.inflate(R.layout.fragment_fashion_photos, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFashionPhotosBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btnBack;
      AppCompatImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnNext;
      AppCompatImageButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivBig;
      AppCompatImageView ivBig = rootView.findViewById(id);
      if (ivBig == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // This id is read from com.ralvevex.app13166.R rather than from the imported R class.
      id = com.ralvevex.app13166.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentFashionPhotosBinding((ConstraintLayout) rootView, btnBack, btnNext,
          guideline, ivBig, rv, toolbar);
    }
    // This line is reached only by a break, so id still holds the lookup that failed. For example,
    // if btnBack is found but btnNext is absent, id is R.id.btnNext and the message ends with its
    // resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
