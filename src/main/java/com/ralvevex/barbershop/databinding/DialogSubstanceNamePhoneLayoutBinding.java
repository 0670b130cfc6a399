/*
 * Binds the dialog_substance_name_phone_layout layout, whose root is a ScrollView containing a
 * progress bar and a ViewFlipper of user data fields. Each inflate overload inflates the layout
 * and passes its root to bind. bind looks up the two children by id, then either wraps them with
 * the root or throws, naming the first one it could not find.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class DialogSubstanceNamePhoneLayoutBinding implements ViewBinding {
  /**
   * The root is a ScrollView, unlike the LinearLayout roots of the deposit and login bindings;
   * getRoot returns it with that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ViewFlipper userDataFieldsViewFlipper;

  private DialogSubstanceNamePhoneLayoutBinding(@NonNull ScrollView rootView,
      @NonNull ProgressBar progressBar, @NonNull ViewFlipper userDataFieldsViewFlipper) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.userDataFieldsViewFlipper = userDataFieldsViewFlipper;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubstanceNamePhoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubstanceNamePhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the result as the ScrollView itself rather than the parent.
    View root = inflater.inflate(R.layout.dialog_substance_name_phone_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attaching is requested without a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubstanceNamePhoneLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // progressBar is read from the com.ralvevex.app13166 R class, while the flipper id comes
      // from the imported R.
      id = com.ralvevex.app13166.R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.user_data_fields_view_flipper;
      // Only reached once progressBar was found; a missing progressBar ends the block before the
      // flipper is looked up.
      ViewFlipper userDataFieldsViewFlipper = rootView.findViewById(id);
      if (userDataFieldsViewFlipper == null) {
        break missingId;
      }

      // Throws ClassCastException if bind gets a view that is not a ScrollView.
      return new DialogSubstanceNamePhoneLayoutBinding((ScrollView) rootView, progressBar,
          userDataFieldsViewFlipper);
    }
    // The reported name is that of whichever of the two ids failed last assigned to id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
