/*
 * Binds the item_single_page_section_blueberry layout, a CardView root holding a button list, play
 * button, name and description texts, photo pager, send-by-email checkbox text and a single image.
 * inflate builds the tree and calls bind, which looks up the seven children one after another and
 * only creates the holder once all are found. The first lookup to return null ends binding with a
 * NullPointerException naming that id, so later views are never checked.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ralvevex.barbershop.R;

public final class ItemSinglePageSectionBlueberryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Only found here; its adapter and layout manager are not set by this class.
   */
  @NonNull
  public final RecyclerView buttonsRecyclerView;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final TextView sectionDescriptionTv;

  @NonNull
  public final TextView sectionNameTv;

  /**
   * Like the other fields, only located here; no adapter is attached by this class.
   */
  @NonNull
  public final ViewPager sectionPhotosViewPager;

  /**
   * Typed as CheckedTextView, so the view with this id must be that class or a subclass.
   */
  @NonNull
  public final CheckedTextView sectionSendByEmailTv;

  /**
   * Last in the lookup order, so its absence is reported only when the other six are present.
   */
  @NonNull
  public final ImageView singleImageView;

  private ItemSinglePageSectionBlueberryBinding(@NonNull CardView rootView,
      @NonNull RecyclerView buttonsRecyclerView, @NonNull ImageView playBtn,
      @NonNull TextView sectionDescriptionTv, @NonNull TextView sectionNameTv,
      @NonNull ViewPager sectionPhotosViewPager, @NonNull CheckedTextView sectionSendByEmailTv,
      @NonNull ImageView singleImageView) {
    this.rootView = rootView;
    this.buttonsRecyclerView = buttonsRecyclerView;
    this.playBtn = playBtn;
    this.sectionDescriptionTv = sectionDescriptionTv;
    this.sectionNameTv = sectionNameTv;
    this.sectionPhotosViewPager = sectionPhotosViewPager;
    this.sectionSendByEmailTv = sectionSendByEmailTv;
    this.singleImageView = singleImageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSinglePageSectionBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSinglePageSectionBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the card takes layout params from parent; when attachToParent
    // is true it is added here, and parent must not be null.
    View root = inflater.inflate(R.layout.item_single_page_section_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSinglePageSectionBlueberryBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Every lookup below sets id first, so a break always leaves id on the view that was missing.
    missingId: {
      // Order decides the report: if both play_btn and single_image_view are absent, the error
      // names play_btn.
      id = R.id.buttons_recycler_view;
      RecyclerView buttonsRecyclerView = rootView.findViewById(id);
      if (buttonsRecyclerView == null) {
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

      // Typed as the support ViewPager, so a view of another pager class with this id would fail
      // the cast.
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

      // The cast requires a CardView root and throws ClassCastException otherwise, after all seven
      // lookups have passed.
      return new ItemSinglePageSectionBlueberryBinding((CardView) rootView, buttonsRecyclerView,
          playBtn, sectionDescriptionTv, sectionNameTv, sectionPhotosViewPager,
          sectionSendByEmailTv, singleImageView);
    }
    // Resolves the failed id to its resource name so the message shows the layout's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
