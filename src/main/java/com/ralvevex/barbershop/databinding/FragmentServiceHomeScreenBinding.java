/*
 * Gives typed access to the service home screen, whose root is a MotionLayout holding a book-now
 * button, an image, a Space and six text views for description, duration, location, price, title
 * and type. bind looks up these nine children one by one, using ids from the package's own R
 * class, and stops at the first null. It builds the instance only when all nine are present. The
 * inflate overloads create the tree from the layout and feed it to bind, so every instance carries
 * non-null references to the views it was bound from.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

/**
 * Instances are created only through bind, and the fields are final, so a binding stays tied to
 * the one view tree it was built from and must be rebuilt for a new inflation.
 */
public final class FragmentServiceHomeScreenBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final AppCompatButton buttonBookNow;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * A Space draws nothing, yet it is still a required view here, so removing it from the layout
   * makes bind throw.
   */
  @NonNull
  public final Space informationSpace;

  @NonNull
  public final AppCompatTextView textViewDescription;

  @NonNull
  public final AppCompatTextView textViewDuration;

  @NonNull
  public final AppCompatTextView textViewLocation;

  @NonNull
  public final AppCompatTextView textViewPrice;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final AppCompatTextView textViewType;

  private FragmentServiceHomeScreenBinding(@NonNull MotionLayout rootView,
      @NonNull AppCompatButton buttonBookNow, @NonNull AppCompatImageView imageView,
      @NonNull Space informationSpace, @NonNull AppCompatTextView textViewDescription,
      @NonNull AppCompatTextView textViewDuration, @NonNull AppCompatTextView textViewLocation,
      @NonNull AppCompatTextView textViewPrice, @NonNull AppCompatTextView textViewTitle,
      @NonNull AppCompatTextView textViewType) {
    this.rootView = rootView;
    this.buttonBookNow = buttonBookNow;
    this.imageView = imageView;
    this.informationSpace = informationSpace;
    this.textViewDescription = textViewDescription;
    this.textViewDuration = textViewDuration;
    this.textViewLocation = textViewLocation;
    this.textViewPrice = textViewPrice;
    this.textViewTitle = textViewTitle;
    this.textViewType = textViewType;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceHomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout parameters; when attachToParent is
    // true, addView is called on parent, so it must not be null then.
    View root = inflater.inflate(R.layout.fragment_service_home_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceHomeScreenBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the code after the block can report which view was
    // missing; a missing textViewType, for instance, means the first eight views were resolved and
    // then discarded.
    missingId: {
      id = R.id.buttonBookNow;
      AppCompatButton buttonBookNow = rootView.findViewById(id);
      if (buttonBookNow == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.informationSpace;
      Space informationSpace = rootView.findViewById(id);
      if (informationSpace == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      AppCompatTextView textViewDescription = rootView.findViewById(id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewDuration;
      AppCompatTextView textViewDuration = rootView.findViewById(id);
      if (textViewDuration == null) {
        break missingId;
      }

      id = R.id.textViewLocation;
      AppCompatTextView textViewLocation = rootView.findViewById(id);
      if (textViewLocation == null) {
        break missingId;
      }

      id = R.id.textViewPrice;
      AppCompatTextView textViewPrice = rootView.findViewById(id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewType;
      AppCompatTextView textViewType = rootView.findViewById(id);
      if (textViewType == null) {
        break missingId;
      }

      // The MotionLayout cast is checked only after all nine lookups pass, and it throws
      // ClassCastException if the root is another type.
      return new FragmentServiceHomeScreenBinding((MotionLayout) rootView, buttonBookNow, imageView,
          informationSpace, textViewDescription, textViewDuration, textViewLocation, textViewPrice,
          textViewTitle, textViewType);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message, and
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
