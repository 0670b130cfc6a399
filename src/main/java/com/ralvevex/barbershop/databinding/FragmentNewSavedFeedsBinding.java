/*
 * Inflates fragment_new_saved_feeds, a LinearLayout holding a tab strip, a toolbar and a
 * ViewPager2, and keeps typed references to all three. inflate always inflates detached,
 * optionally adds the root to parent, and passes it to bind. bind resolves the views in the order
 * tab layout, toolbar, pager. Only when all three are found does it build the binding; otherwise
 * it throws naming the first missing id.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ralvevex.barbershop.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentNewSavedFeedsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts to LinearLayout, so another root
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tl;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 vp;

  private FragmentNewSavedFeedsBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tl,
      @NonNull Toolbar toolbar, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.tl = tl;
    this.toolbar = toolbar;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewSavedFeedsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is not attached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewSavedFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout parameters; attachToRoot is always false and attaching
    // happens below.
    View root = inflater.inflate(R.layout.fragment_new_saved_feeds, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewSavedFeedsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tl;
      TabLayout tl = rootView.findViewById(id);
      if (tl == null) {
        break missingId;
      }

      // The toolbar id is taken from the com.ralvevex.app13166 R class, while tl and vp use the
      // barbershop R class.
      id = com.ralvevex.app13166.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      return new FragmentNewSavedFeedsBinding((LinearLayout) rootView, tl, toolbar, vp);
    }
    // id still holds the failed lookup. For example, with tl found but the toolbar missing, the
    // message names the toolbar id and vp is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
