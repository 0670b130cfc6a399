/*
 * Binds a LinearLayout-rooted item layout, keeping direct references to a button RecyclerView, a
 * PlaceholderCardView, two ImageViews, two TextViews and a CheckedTextView. The inflate methods
 * both funnel into bind, which callers can also use on a view that is already inflated. bind
 * resolves each child by id and returns an immutable holder, or throws naming the first missing
 * child, so a returned instance never holds a null view.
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

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.PlaceholderCardView;

public final class ItemMultiSectionLayoutSubstanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView buttonsRecyclerView;

  @NonNull
  public final PlaceholderCardView multiSectionImageCv;

  @NonNull
  public final ImageView multiSectionIv;

  @NonNull
  public final TextView sectionDescriptionTv;

  @NonNull
  public final TextView sectionNameTv;

  @NonNull
  public final CheckedTextView sectionSendByEmailTv;

  @NonNull
  public final ImageView videoIcon;

  /**
   * Private, so the only way to build an instance is through bind once all lookups succeed.
   */
  private ItemMultiSectionLayoutSubstanceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView buttonsRecyclerView, @NonNull PlaceholderCardView multiSectionImageCv,
      @NonNull ImageView multiSectionIv, @NonNull TextView sectionDescriptionTv,
      @NonNull TextView sectionNameTv, @NonNull CheckedTextView sectionSendByEmailTv,
      @NonNull ImageView videoIcon) {
    this.rootView = rootView;
    this.buttonsRecyclerView = buttonsRecyclerView;
    this.multiSectionImageCv = multiSectionImageCv;
    this.multiSectionIv = multiSectionIv;
    this.sectionDescriptionTv = sectionDescriptionTv;
    this.sectionNameTv = sectionNameTv;
    this.sectionSendByEmailTv = sectionSendByEmailTv;
    this.videoIcon = videoIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiSectionLayoutSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiSectionLayoutSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach off gives the root layout params suited to that parent
    // and still returns the root itself; the manual addView below performs the attach.
    View root = inflater.inflate(R.layout.item_multi_section_layout_substance, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiSectionLayoutSubstanceBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so the first missing view can be reported.
    int id;
    // Assigning id before each lookup means a break leaves id set to the first view not found;
    // lookups after that one are skipped.
    missingId: {
      id = R.id.buttons_recycler_view;
      RecyclerView buttonsRecyclerView = rootView.findViewById(R.id.buttons_recycler_view);
      if (buttonsRecyclerView == null) {
        break missingId;
      }

      id = R.id.multi_section_image_cv;
      PlaceholderCardView multiSectionImageCv = rootView.findViewById(R.id.multi_section_image_cv);
      if (multiSectionImageCv == null) {
        break missingId;
      }

      id = R.id.multi_section_iv;
      ImageView multiSectionIv = rootView.findViewById(R.id.multi_section_iv);
      if (multiSectionIv == null) {
        break missingId;
      }

      id = R.id.section_description_tv;
      TextView sectionDescriptionTv = rootView.findViewById(R.id.section_description_tv);
      if (sectionDescriptionTv == null) {
        break missingId;
      }

      id = R.id.section_name_tv;
      TextView sectionNameTv = rootView.findViewById(R.id.section_name_tv);
      if (sectionNameTv == null) {
        break missingId;
      }

      id = R.id.section_send_by_email_tv;
      CheckedTextView sectionSendByEmailTv = rootView.findViewById(R.id.section_send_by_email_tv);
      if (sectionSendByEmailTv == null) {
        break missingId;
      }

      id = R.id.video_icon;
      ImageView videoIcon = rootView.findViewById(R.id.video_icon);
      if (videoIcon == null) {
        break missingId;
      }

      // Casting to LinearLayout means a root of any other type fails with ClassCastException
      // rather than the missing-view error.
      return new ItemMultiSectionLayoutSubstanceBinding((LinearLayout) rootView, buttonsRecyclerView,
          multiSectionImageCv, multiSectionIv, sectionDescriptionTv, sectionNameTv,
          sectionSendByEmailTv, videoIcon);
    }
    // getResourceName gives the package:type/entry name; for example, a missing video_icon
    // produces a message ending in id/video_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
