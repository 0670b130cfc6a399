/*
 * Binds item_substance_feed_author, a LinearLayout that shows an author image, a text view for
 * author tags and an options button. bind searches under the root for btnOptions, ivAuthor and
 * tvAuthorTags in that order. If one is missing, it throws a NullPointerException naming that id;
 * otherwise it casts the root and builds the binding. Both inflate overloads reach the same bind.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemSubstanceFeedAuthorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnOptions;

  @NonNull
  public final ShapeableImageView ivAuthor;

  @NonNull
  public final AppCompatTextView tvAuthorTags;

  private ItemSubstanceFeedAuthorBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnOptions, @NonNull ShapeableImageView ivAuthor,
      @NonNull AppCompatTextView tvAuthorTags) {
    this.rootView = rootView;
    this.btnOptions = btnOptions;
    this.ivAuthor = ivAuthor;
    this.tvAuthorTags = tvAuthorTags;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubstanceFeedAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubstanceFeedAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at this point; the view is attached by addView below, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_substance_feed_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubstanceFeedAuthorBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Leaving this block by break means a lookup failed, and id then holds that lookup's id. A
    // full set of views returns from inside the block instead.
    missingId: {
      id = R.id.btnOptions;
      MaterialButton btnOptions = rootView.findViewById(id);
      if (btnOptions == null) {
        break missingId;
      }

      id = R.id.ivAuthor;
      ShapeableImageView ivAuthor = rootView.findViewById(id);
      if (ivAuthor == null) {
        break missingId;
      }

      id = R.id.tvAuthorTags;
      // The generic findViewById result is cast on assignment, so a view with this id that is not
      // an AppCompatTextView throws ClassCastException rather than the missing-view message.
      AppCompatTextView tvAuthorTags = rootView.findViewById(id);
      if (tvAuthorTags == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after all three children are found, so a wrong
      // root class surfaces after the lookups.
      return new ItemSubstanceFeedAuthorBinding((LinearLayout) rootView, btnOptions, ivAuthor,
          tvAuthorTags);
    }
    // Example: if only tvAuthorTags is absent, the first two checks passed, id is
    // R.id.tvAuthorTags, and the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
