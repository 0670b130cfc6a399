/*
 * Binds the item_violet_event layout under a ConstraintLayout root, exposing two MaterialButtons,
 * a gradient view, a preview image and four text views: tvDateLocation, tvEventTitle, tvPrice and
 * tvShortDescription. inflate builds the tree and passes it to bind, which resolves all eight ids
 * in a fixed order and constructs the binding only when every one is present. The fields are
 * final, so one binding stays tied to the tree it was bound from.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.button.MaterialButton;

public final class ItemVioletEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAttendBuy;

  @NonNull
  public final MaterialButton btnShare;

  /**
   * Typed only as View, so any view class carrying the gradientView id satisfies bind.
   */
  @NonNull
  public final View gradientView;

  @NonNull
  public final AppCompatImageView ivPreview;

  @NonNull
  public final AppCompatTextView tvDateLocation;

  @NonNull
  public final AppCompatTextView tvEventTitle;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvShortDescription;

  private ItemVioletEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAttendBuy, @NonNull MaterialButton btnShare,
      @NonNull View gradientView, @NonNull AppCompatImageView ivPreview,
      @NonNull AppCompatTextView tvDateLocation, @NonNull AppCompatTextView tvEventTitle,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvShortDescription) {
    this.rootView = rootView;
    this.btnAttendBuy = btnAttendBuy;
    this.btnShare = btnShare;
    this.gradientView = gradientView;
    this.ivPreview = ivPreview;
    this.tvDateLocation = tvDateLocation;
    this.tvEventTitle = tvEventTitle;
    this.tvPrice = tvPrice;
    this.tvShortDescription = tvShortDescription;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVioletEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVioletEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_violet_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVioletEventBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // Each id is stored before its lookup so that a break leaves it naming the view that failed;
      // for example, with btnAttendBuy and btnShare present but gradientView absent, id ends as
      // R.id.gradientView and the five later lookups are skipped.
      id = R.id.btnAttendBuy;
      MaterialButton btnAttendBuy = rootView.findViewById(id);
      if (btnAttendBuy == null) {
        break missingId;
      }

      id = R.id.btnShare;
      MaterialButton btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.gradientView;
      // No cast is inserted for a plain View target, so this lookup can only fail by returning
      // null.
      View gradientView = rootView.findViewById(id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      AppCompatImageView ivPreview = rootView.findViewById(id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.tvDateLocation;
      AppCompatTextView tvDateLocation = rootView.findViewById(id);
      if (tvDateLocation == null) {
        break missingId;
      }

      id = R.id.tvEventTitle;
      AppCompatTextView tvEventTitle = rootView.findViewById(id);
      if (tvEventTitle == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvShortDescription;
      AppCompatTextView tvShortDescription = rootView.findViewById(id);
      if (tvShortDescription == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all eight lookups, so a missing child is
      // reported before a wrong root type would be.
      return new ItemVioletEventBinding((ConstraintLayout) rootView, btnAttendBuy, btnShare,
          gradientView, ivPreview, tvDateLocation, tvEventTitle, tvPrice, tvShortDescription);
    }
    // Only reached by a break, so id always holds one of the eight ids checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
