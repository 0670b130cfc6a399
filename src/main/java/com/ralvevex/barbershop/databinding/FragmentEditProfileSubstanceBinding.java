/*
 * Turns the edit-profile layout into a holder of typed references to its views, so callers reach
 * each field, button and container without doing their own lookups. Both inflate overloads lead
 * into bind. bind searches the inflated tree by id in a fixed order and builds the holder only
 * when every required view is present; otherwise it throws, naming the first absent id. The root
 * view is itself a SubstanceToolbarLayout and is exposed twice, through getRoot and through
 * substanceToolbar. All references are final and set once in the private constructor, so a holder
 * never changes which views it points at.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.deliveryaddress.SubstanceAddressContainer;
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Implements ViewBinding so that code written against that interface can get the layout's root
 * from getRoot without knowing this concrete type.
 */
public final class FragmentEditProfileSubstanceBinding implements ViewBinding {
  /**
   * Typed as SubstanceToolbarLayout because bind casts the inflated root to that class; a layout
   * whose root is any other class fails there with ClassCastException.
   */
  @NonNull
  private final SubstanceToolbarLayout rootView;

  @NonNull
  public final SubstanceAddressContainer addressContainer;

  @NonNull
  public final ImageView arrowChangePassword;

  @NonNull
  public final CardView card;

  @NonNull
  public final RelativeLayout changePasswordLabel;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final TextInputEditText day;

  @NonNull
  public final ViewFlipper editProfileViewFlipper;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final LinearLayout femaleButton;

  /**
   * Kept as a plain View, so callers get only View methods here, unlike the typed button
   * containers around it.
   */
  @NonNull
  public final View femaleRadio;

  @NonNull
  public final TextInputEditText firstName;

  @NonNull
  public final TextInputEditText lastName;

  @NonNull
  public final LinearLayout maleButton;

  @NonNull
  public final View maleRadio;

  @NonNull
  public final TextInputEditText month;

  @NonNull
  public final TextInputEditText phoneNumber;

  @NonNull
  public final AppCompatImageView photo;

  @NonNull
  public final ImageView photoButtonRemove;

  @NonNull
  public final CardView photoHolder;

  @NonNull
  public final Button saveAccount;

  /**
   * Same object as rootView: bind assigns it from the cast root rather than from a lookup, so
   * changes made through either reference affect one view.
   */
  @NonNull
  public final SubstanceToolbarLayout substanceToolbar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextInputEditText year;

  /**
   * Private, so the only way to get an instance is through bind or the inflate overloads that call
   * it, and those pass only arguments already checked to be non-null.
   */
  private FragmentEditProfileSubstanceBinding(@NonNull SubstanceToolbarLayout rootView,
      @NonNull SubstanceAddressContainer addressContainer,
      @NonNull ImageView arrowChangePassword, @NonNull CardView card,
      @NonNull RelativeLayout changePasswordLabel, @NonNull FrameLayout contentContainer,
      @NonNull TextInputEditText day, @NonNull ViewFlipper editProfileViewFlipper,
      @NonNull TextInputEditText email, @NonNull TextView emailLabel,
      @NonNull LinearLayout femaleButton, @NonNull View femaleRadio,
      @NonNull TextInputEditText firstName, @NonNull TextInputEditText lastName,
      @NonNull LinearLayout maleButton, @NonNull View maleRadio, @NonNull TextInputEditText month,
      @NonNull TextInputEditText phoneNumber, @NonNull AppCompatImageView photo,
      @NonNull ImageView photoButtonRemove, @NonNull CardView photoHolder,
      @NonNull Button saveAccount, @NonNull SubstanceToolbarLayout substanceToolbar,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextInputEditText year) {
    this.rootView = rootView;
    this.addressContainer = addressContainer;
    this.arrowChangePassword = arrowChangePassword;
    this.card = card;
    this.changePasswordLabel = changePasswordLabel;
    this.contentContainer = contentContainer;
    this.day = day;
    this.editProfileViewFlipper = editProfileViewFlipper;
    this.email = email;
    this.emailLabel = emailLabel;
    this.femaleButton = femaleButton;
    this.femaleRadio = femaleRadio;
    this.firstName = firstName;
    this.lastName = lastName;
    this.maleButton = maleButton;
    this.maleRadio = maleRadio;
    this.month = month;
    this.phoneNumber = phoneNumber;
    this.photo = photo;
    this.photoButtonRemove = photoButtonRemove;
    this.photoHolder = photoHolder;
    this.saveAccount = saveAccount;
    this.substanceToolbar = substanceToolbar;
    this.swipeRefresh = swipeRefresh;
    this.year = year;
  }

  /**
   * Narrows the ViewBinding return type to SubstanceToolbarLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public SubstanceToolbarLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params built from a parent; whoever later
   * adds the view to a container must supply them.
   */
  @NonNull
  public static FragmentEditProfileSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build the root's layout params from it even when the view
   * is not attached; attachToParent set to true requires a non-null parent, because the view is
   * then added to it directly.
   */
  @NonNull
  public static FragmentEditProfileSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root, which bind
    // searches from and casts; with attaching on, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_edit_profile_substance, parent, false);
    // Adding the view here after inflation has the same effect as letting the inflater attach,
    // while root still points at the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere, for instance one a fragment already created; findViewById
   * searches that view and its descendants, so every id must sit somewhere inside this tree.
   */
  @NonNull
  public static FragmentEditProfileSubstanceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // Lookups run in the order listed, so when several views are absent only the first one in this
    // order is reported: with both first_name and year missing, the error names first_name.
    missingId: {
      id = R.id.address_container;
      SubstanceAddressContainer addressContainer = rootView.findViewById(id);
      if (addressContainer == null) {
        break missingId;
      }

      id = R.id.arrow_change_password;
      ImageView arrowChangePassword = rootView.findViewById(id);
      if (arrowChangePassword == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.change_password_label;
      RelativeLayout changePasswordLabel = rootView.findViewById(id);
      if (changePasswordLabel == null) {
        break missingId;
      }

      id = R.id.content_container;
      FrameLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.day;
      TextInputEditText day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.edit_profile_view_flipper;
      ViewFlipper editProfileViewFlipper = rootView.findViewById(id);
      if (editProfileViewFlipper == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputEditText email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_label;
      TextView emailLabel = rootView.findViewById(id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.female_button;
      LinearLayout femaleButton = rootView.findViewById(id);
      if (femaleButton == null) {
        break missingId;
      }

      id = R.id.female_radio;
      View femaleRadio = rootView.findViewById(id);
      if (femaleRadio == null) {
        break missingId;
      }

      id = R.id.first_name;
      TextInputEditText firstName = rootView.findViewById(id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.last_name;
      TextInputEditText lastName = rootView.findViewById(id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.male_button;
      LinearLayout maleButton = rootView.findViewById(id);
      if (maleButton == null) {
        break missingId;
      }

      id = R.id.male_radio;
      View maleRadio = rootView.findViewById(id);
      if (maleRadio == null) {
        break missingId;
      }

      id = R.id.month;
      TextInputEditText month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextInputEditText phoneNumber = rootView.findViewById(id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.photo;
      AppCompatImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.photo_button_remove;
      ImageView photoButtonRemove = rootView.findViewById(id);
      if (photoButtonRemove == null) {
        break missingId;
      }

      id = R.id.photo_holder;
      CardView photoHolder = rootView.findViewById(id);
      if (photoHolder == null) {
        break missingId;
      }

      id = R.id.save_account;
      Button saveAccount = rootView.findViewById(id);
      if (saveAccount == null) {
        break missingId;
      }

      // No lookup is made for the toolbar because the root itself is cast, so this step cannot
      // break out; a root of another class throws ClassCastException here instead of the
      // missing-view error.
      SubstanceToolbarLayout substanceToolbar = (SubstanceToolbarLayout) rootView;

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.year;
      TextInputEditText year = rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded, so every constructor argument is non-null, as the
      // field annotations state.
      return new FragmentEditProfileSubstanceBinding((SubstanceToolbarLayout) rootView,
          addressContainer, arrowChangePassword, card, changePasswordLabel, contentContainer, day,
          editProfileViewFlipper, email, emailLabel, femaleButton, femaleRadio, firstName, lastName,
          maleButton, maleRadio, month, phoneNumber, photo, photoButtonRemove, photoHolder,
          saveAccount, substanceToolbar, swipeRefresh, year);
    }
    // getResourceName returns the package:type/entry form, so a missing first_name yields a
    // message ending in ":id/first_name" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that handle missing views must catch that type;
    // no partly filled holder is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
