/*
 * Binds the image crop layout, a LinearLayout holding a back ImageView, a CropImageView and a done
 * TextView, to typed fields. inflate builds the tree from the layout resource and passes it to
 * bind. bind looks the three children up in order and throws, naming the first missing one.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.theartofdev.edmodo.cropper.CropImageView;

public final class ActivityImageCropBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Typed as the cropper library's CropImageView, so the view under this id must be of that class.
   */
  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final TextView done;

  private ActivityImageCropBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull CropImageView cropImageView, @NonNull TextView done) {
    this.rootView = rootView;
    this.back = back;
    this.cropImageView = cropImageView;
    this.done = done;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only lends layout parameters. A true
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_image_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageCropBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // cropImageView's id comes from the com.ralvevex.app13166 R class, while back and done use
      // the app's R.
      id = com.ralvevex.app13166.R.id.cropImageView;
      CropImageView cropImageView = rootView.findViewById(id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      return new ActivityImageCropBinding((LinearLayout) rootView, back, cropImageView, done);
    }
    // Reached only through a break, with id still holding the value of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
