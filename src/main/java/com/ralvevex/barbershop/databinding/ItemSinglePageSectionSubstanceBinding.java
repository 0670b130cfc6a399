/*
 * Wraps the views of the item_single_page_section_substance layout in one object whose final
 * fields give typed access to eight child views under a LinearLayout root. Callers get an instance
 * from inflate, which inflates the layout and then calls bind, or by passing an already inflated
 * view straight to bind. bind looks up every child by ID before it builds the object, so a
 * returned instance never holds a null field. The first ID that is not found stops the lookups and
 * raises a NullPointerException that names that resource.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ralvevex.barbershop.R;
import com.rd.PageIndicatorView;

public final class ItemSinglePageSectionSubstanceBinding implements ViewBinding {
  /**
   * The layout's top view is kept private and exposed only through getRoot, so callers add or
   * remove the whole item as one unit.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView buttonsRecyclerView;

  @NonNull
  public final PageIndicatorView pagerIndicator;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final TextView sectionDescriptionTv;

  @NonNull
  public final TextView sectionNameTv;

  @NonNull
  public final ViewPager sectionPhotosViewPager;

  @NonNull
  public final CheckedTextView sectionSendByEmailTv;

  @NonNull
  public final ImageView singleImageView;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument against null.
   */
  private ItemSinglePageSectionSubstanceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView buttonsRecyclerView, @NonNull PageIndicatorView pagerIndicator,
      @NonNull ImageView playBtn, @NonNull TextView sectionDescriptionTv,
      @NonNull TextView sectionNameTv, @NonNull ViewPager sectionPhotosViewPager,
      @NonNull CheckedTextView sectionSendByEmailTv, @NonNull ImageView singleImageView) {
    this.rootView = rootView;
    this.buttonsRecyclerView = buttonsRecyclerView;
    this.pagerIndicator = pagerIndicator;
    this.playBtn = playBtn;
    this.sectionDescriptionTv = sectionDescriptionTv;
    this.sectionNameTv = sectionNameTv;
    this.sectionPhotosViewPager = sectionPhotosViewPager;
    this.sectionSendByEmailTv = sectionSendByEmailTv;
    this.singleImageView = singleImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSinglePageSectionSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters are not resolved against any container and
    // the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSinglePageSectionSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view here, even when attachToParent is true. A parent, if
    // given, only supplies layout parameters, and the view is added below with addView. With
    // attachToParent true the parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_single_page_section_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSinglePageSectionSubstanceBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so a missing view can be reported by name.
    int id;
    missingId: {
      // findViewById searches the root and all of its descendants. The lookups run in this fixed
      // order, so if both the recycler view and the indicator are absent, the error names
      // buttons_recycler_view.
      id = R.id.buttons_recycler_view;
      RecyclerView buttonsRecyclerView = rootView.findViewById(id);
      if (buttonsRecyclerView == null) {
        break missingId;
      }

      id = R.id.pager_indicator;
      PageIndicatorView pagerIndicator = rootView.findViewById(id);
      if (pagerIndicator == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageView playBtn = rootView.findViewById(id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.section_description_tv;
      TextView sectionDescriptionTv = rootView.findViewById(id);
      if (sectionDescriptionTv == null) {
        break missingId;
      }

      id = R.id.section_name_tv;
      TextView sectionNameTv = rootView.findViewById(id);
      if (sectionNameTv == null) {
        break missingId;
      }

      id = R.id.section_photos_view_pager;
      ViewPager sectionPhotosViewPager = rootView.findViewById(id);
      if (sectionPhotosViewPager == null) {
        break missingId;
      }

      id = R.id.section_send_by_email_tv;
      CheckedTextView sectionSendByEmailTv = rootView.findViewById(id);
      if (sectionSendByEmailTv == null) {
        break missingId;
      }

      id = R.id.single_image_view;
      ImageView singleImageView = rootView.findViewById(id);
      if (singleImageView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type raises a
      // ClassCastException even when all eight children were found.
      return new ItemSinglePageSectionSubstanceBinding((LinearLayout) rootView, buttonsRecyclerView,
          pagerIndicator, playBtn, sectionDescriptionTv, sectionNameTv, sectionPhotosViewPager,
          sectionSendByEmailTv, singleImageView);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
