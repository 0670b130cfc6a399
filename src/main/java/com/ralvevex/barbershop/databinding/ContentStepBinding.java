/*
 * Binds a step layout under a LinearLayout root: three dot views, their container, a ViewFlipper,
 * an image view and a step number text view. The inflate overloads build the tree from the layout
 * resource and hand it to bind. bind looks up all seven children by id and throws a
 * NullPointerException naming the first one it cannot find. Every field must be present for a
 * binding to be created.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ContentStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dot1;

  @NonNull
  public final View dot2;

  @NonNull
  public final View dot3;

  @NonNull
  public final LinearLayout dotsContainer;

  @NonNull
  public final ViewFlipper stepIndicatorViewFlipper;

  @NonNull
  public final ImageView stepIv;

  @NonNull
  public final TextView stepNumberTv;

  private ContentStepBinding(@NonNull LinearLayout rootView, @NonNull View dot1,
      @NonNull View dot2, @NonNull View dot3, @NonNull LinearLayout dotsContainer,
      @NonNull ViewFlipper stepIndicatorViewFlipper, @NonNull ImageView stepIv,
      @NonNull TextView stepNumberTv) {
    this.rootView = rootView;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dotsContainer = dotsContainer;
    this.stepIndicatorViewFlipper = stepIndicatorViewFlipper;
    this.stepIv = stepIv;
    this.stepNumberTv = stepNumberTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only guides layout params here; attaching is done by addView below.
    View root = inflater.inflate(R.layout.content_step, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentStepBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dot_1;
      View dot1 = rootView.findViewById(id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot_2;
      View dot2 = rootView.findViewById(id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot_3;
      View dot3 = rootView.findViewById(id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.dots_container;
      LinearLayout dotsContainer = rootView.findViewById(id);
      if (dotsContainer == null) {
        break missingId;
      }

      // The flipper is looked up by id on its own, not reached through dotsContainer.
      id = R.id.step_indicator_view_flipper;
      ViewFlipper stepIndicatorViewFlipper = rootView.findViewById(id);
      if (stepIndicatorViewFlipper == null) {
        break missingId;
      }

      id = R.id.step_iv;
      ImageView stepIv = rootView.findViewById(id);
      if (stepIv == null) {
        break missingId;
      }

      id = R.id.step_number_tv;
      TextView stepNumberTv = rootView.findViewById(id);
      if (stepNumberTv == null) {
        break missingId;
      }

      // The root cast runs last and throws ClassCastException if the root is not a LinearLayout.
      return new ContentStepBinding((LinearLayout) rootView, dot1, dot2, dot3, dotsContainer,
          stepIndicatorViewFlipper, stepIv, stepNumberTv);
    }
    // id holds whichever of the seven lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
