/*
 * Wraps the fragment_edit_profile_blueberry layout in an object whose final fields hold typed
 * references to its profile-editing views: names, email, phone, password fields, birthday
 * spinners, gender buttons, photo and cover images, address container and save button. Callers
 * either inflate the layout through one of the two inflate methods, which then call bind, or pass
 * an already-inflated tree to bind directly. bind looks up every required view by id and builds an
 * instance through the private constructor only when all are found. Otherwise it throws and no
 * instance is created. Instances share no state beyond the view tree they point into, and their
 * fields never change after construction.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.cpb.CircularProgressButton;
import com.ralvevex.barbershop.view.deliveryaddress.BlueberryAddressContainer;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentEditProfileBlueberryBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same cast root object for this and for
   * editProfileViewFlipper, so the two fields always refer to one view.
   */
  @NonNull
  private final ViewFlipper rootView;

  /**
   * An app-specific view type, so bind checks both that the id exists and that findViewById's
   * generic result can be assigned to this type. A view of another class under that id would fail
   * with a ClassCastException at the assignment, not the missing-view exception.
   */
  @NonNull
  public final BlueberryAddressContainer addressContainer;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView birthdayLabel;

  @NonNull
  public final LinearLayout birthdayLayout;

  @NonNull
  public final ImageView captureCover;

  @NonNull
  public final AppCompatCheckBox changePasswordCheck;

  @NonNull
  public final CardView changePasswordContainer;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final TextInputEditText confirmNewPassword;

  @NonNull
  public final TextInputLayout confirmNewPasswordLayout;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final ImageView coverCancel;

  @NonNull
  public final ImageView coverPhoto;

  @NonNull
  public final TextInputEditText currentPassword;

  @NonNull
  public final TextInputLayout currentPasswordLayout;

  @NonNull
  public final View dayDelimiter;

  @NonNull
  public final AppCompatSpinner daySpinner;

  /**
   * Unlike the other fields, this one is never looked up by id. bind fills it with the root
   * itself, cast to ViewFlipper.
   */
  @NonNull
  public final ViewFlipper editProfileViewFlipper;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final FrameLayout femaleButton;

  @NonNull
  public final TextInputEditText firstName;

  @NonNull
  public final TextInputLayout firstNameLayout;

  @NonNull
  public final ConstraintLayout genderLayout;

  @NonNull
  public final TextInputEditText lastName;

  @NonNull
  public final TextInputLayout lastNameLayout;

  @NonNull
  public final FrameLayout maleButton;

  @NonNull
  public final View monthDelimiter;

  @NonNull
  public final AppCompatSpinner monthSpinner;

  @NonNull
  public final TextInputEditText newPassword;

  @NonNull
  public final TextInputLayout newPasswordLayout;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final TextInputEditText phoneNumber;

  @NonNull
  public final CircleImageView photo;

  @NonNull
  public final ImageView photoButton;

  @NonNull
  public final ImageView photoButtonRemove;

  @NonNull
  public final FrameLayout photoHolder;

  @NonNull
  public final View photoWhiteBorder;

  /**
   * The save control is a custom CircularProgressButton. As with addressContainer, bind requires
   * the view under save_account to be of this type.
   */
  @NonNull
  public final CircularProgressButton saveAccount;

  /**
   * The id for this field is read from the com.ralvevex.app13166 R class, not the imported R class
   * used for most other fields.
   */
  @NonNull
  public final TextInputLayout signUpEmailLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * This is the appcompat Toolbar, not the platform one. Its id is also taken from the
   * com.ralvevex.app13166 R class.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View yearDelimiter;

  @NonNull
  public final AppCompatSpinner yearSpinner;

  /**
   * Private, so bind is the only way to obtain an instance, and every instance has passed bind's
   * checks. Many parameters share a type; for example, there are several TextInputEditText and
   * TextInputLayout parameters. Swapping two of them in the call would still compile and would
   * silently wire fields to the wrong views, so argument order must match this list exactly.
   */
  private FragmentEditProfileBlueberryBinding(@NonNull ViewFlipper rootView,
      @NonNull BlueberryAddressContainer addressContainer, @NonNull AppBarLayout appbar,
      @NonNull TextView birthdayLabel, @NonNull LinearLayout birthdayLayout,
      @NonNull ImageView captureCover, @NonNull AppCompatCheckBox changePasswordCheck,
      @NonNull CardView changePasswordContainer, @NonNull CollapsingToolbarLayout collapseToolbar,
      @NonNull TextInputEditText confirmNewPassword,
      @NonNull TextInputLayout confirmNewPasswordLayout, @NonNull LinearLayout contentContainer,
      @NonNull ImageView coverCancel, @NonNull ImageView coverPhoto,
      @NonNull TextInputEditText currentPassword, @NonNull TextInputLayout currentPasswordLayout,
      @NonNull View dayDelimiter, @NonNull AppCompatSpinner daySpinner,
      @NonNull ViewFlipper editProfileViewFlipper, @NonNull TextInputEditText email,
      @NonNull FrameLayout femaleButton, @NonNull TextInputEditText firstName,
      @NonNull TextInputLayout firstNameLayout, @NonNull ConstraintLayout genderLayout,
      @NonNull TextInputEditText lastName, @NonNull TextInputLayout lastNameLayout,
      @NonNull FrameLayout maleButton, @NonNull View monthDelimiter,
      @NonNull AppCompatSpinner monthSpinner, @NonNull TextInputEditText newPassword,
      @NonNull TextInputLayout newPasswordLayout, @NonNull TextInputLayout phoneLayout,
      @NonNull TextInputEditText phoneNumber, @NonNull CircleImageView photo,
      @NonNull ImageView photoButton, @NonNull ImageView photoButtonRemove,
      @NonNull FrameLayout photoHolder, @NonNull View photoWhiteBorder,
      @NonNull CircularProgressButton saveAccount, @NonNull TextInputLayout signUpEmailLayout,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull Toolbar toolbar,
      @NonNull View yearDelimiter, @NonNull AppCompatSpinner yearSpinner) {
    // The arguments are stored without any null checks. The non-null guarantee rests entirely on
    // bind having verified each reference before calling here.
    this.rootView = rootView;
    this.addressContainer = addressContainer;
    this.appbar = appbar;
    this.birthdayLabel = birthdayLabel;
    this.birthdayLayout = birthdayLayout;
    this.captureCover = captureCover;
    this.changePasswordCheck = changePasswordCheck;
    this.changePasswordContainer = changePasswordContainer;
    this.collapseToolbar = collapseToolbar;
    this.confirmNewPassword = confirmNewPassword;
    this.confirmNewPasswordLayout = confirmNewPasswordLayout;
    this.contentContainer = contentContainer;
    this.coverCancel = coverCancel;
    this.coverPhoto = coverPhoto;
    this.currentPassword = currentPassword;
    this.currentPasswordLayout = currentPasswordLayout;
    this.dayDelimiter = dayDelimiter;
    this.daySpinner = daySpinner;
    this.editProfileViewFlipper = editProfileViewFlipper;
    this.email = email;
    this.femaleButton = femaleButton;
    this.firstName = firstName;
    this.firstNameLayout = firstNameLayout;
    this.genderLayout = genderLayout;
    this.lastName = lastName;
    this.lastNameLayout = lastNameLayout;
    this.maleButton = maleButton;
    this.monthDelimiter = monthDelimiter;
    this.monthSpinner = monthSpinner;
    this.newPassword = newPassword;
    this.newPasswordLayout = newPasswordLayout;
    this.phoneLayout = phoneLayout;
    this.phoneNumber = phoneNumber;
    this.photo = photo;
    this.photoButton = photoButton;
    this.photoButtonRemove = photoButtonRemove;
    this.photoHolder = photoHolder;
    this.photoWhiteBorder = photoWhiteBorder;
    this.saveAccount = saveAccount;
    this.signUpEmailLayout = signUpEmailLayout;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.yearDelimiter = yearDelimiter;
    this.yearSpinner = yearSpinner;
  }

  /**
   * Narrows the ViewBinding return type from View to ViewFlipper, so callers can use flipper
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The layout's own root is returned detached, and
   * its layout params come from the layout file alone because no parent is supplied to generate
   * them.
   */
  @NonNull
  public static FragmentEditProfileBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds it. Callers such as fragments
   * typically pass their container with attachToParent false and return getRoot from their view
   * creation.
   */
  @NonNull
  public static FragmentEditProfileBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach. This makes
    // LayoutInflater return the layout's own root rather than parent, which bind needs in order to
    // cast the root to ViewFlipper. The parent is still used for layout params.
    View root = inflater.inflate(R.layout.fragment_edit_profile_blueberry, parent, false);
    // Attachment is done here with addView instead. When attachToParent is true, parent must be
    // non-null; with a null parent, the addView call below throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view handed to bind is the freshly inflated layout root, whether or not it was just
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts any view, but the root must be the layout's ViewFlipper, because the root is cast to
   * ViewFlipper both for editProfileViewFlipper and for the constructor. A root of another type
   * passes the earlier lookups and then fails with a ClassCastException at that cast.
   */
  @NonNull
  public static FragmentEditProfileBlueberryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on a miss, id holds the missing view's id.
    int id;
    // The labeled block lets any failed lookup jump straight to the exception code after it. Only
    // the return at the end of the block leaves bind normally, so reaching the code after the
    // block always means a miss.
    missingId: {
      id = R.id.address_container;
      BlueberryAddressContainer addressContainer = rootView.findViewById(id);
      // The checks run in field order and stop at the first miss. If both email and phone_number
      // are absent, only email is reported, because its check runs earlier.
      if (addressContainer == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.birthday_label;
      TextView birthdayLabel = rootView.findViewById(id);
      if (birthdayLabel == null) {
        break missingId;
      }

      id = R.id.birthday_layout;
      LinearLayout birthdayLayout = rootView.findViewById(id);
      if (birthdayLayout == null) {
        break missingId;
      }

      id = R.id.capture_cover;
      ImageView captureCover = rootView.findViewById(id);
      if (captureCover == null) {
        break missingId;
      }

      id = R.id.change_password_check;
      AppCompatCheckBox changePasswordCheck = rootView.findViewById(id);
      if (changePasswordCheck == null) {
        break missingId;
      }

      id = R.id.change_password_container;
      CardView changePasswordContainer = rootView.findViewById(id);
      if (changePasswordContainer == null) {
        break missingId;
      }

      id = R.id.collapse_toolbar;
      CollapsingToolbarLayout collapseToolbar = rootView.findViewById(id);
      if (collapseToolbar == null) {
        break missingId;
      }

      id = R.id.confirm_new_password;
      TextInputEditText confirmNewPassword = rootView.findViewById(id);
      if (confirmNewPassword == null) {
        break missingId;
      }

      id = R.id.confirm_new_password_layout;
      TextInputLayout confirmNewPasswordLayout = rootView.findViewById(id);
      if (confirmNewPasswordLayout == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.cover_cancel;
      ImageView coverCancel = rootView.findViewById(id);
      if (coverCancel == null) {
        break missingId;
      }

      id = R.id.cover_photo;
      ImageView coverPhoto = rootView.findViewById(id);
      if (coverPhoto == null) {
        break missingId;
      }

      id = R.id.current_password;
      TextInputEditText currentPassword = rootView.findViewById(id);
      if (currentPassword == null) {
        break missingId;
      }

      id = R.id.current_password_layout;
      TextInputLayout currentPasswordLayout = rootView.findViewById(id);
      if (currentPasswordLayout == null) {
        break missingId;
      }

      id = R.id.day_delimiter;
      View dayDelimiter = rootView.findViewById(id);
      if (dayDelimiter == null) {
        break missingId;
      }

      id = R.id.day_spinner;
      AppCompatSpinner daySpinner = rootView.findViewById(id);
      if (daySpinner == null) {
        break missingId;
      }

      // No null check is needed here, because rootView is the non-null argument itself.
      ViewFlipper editProfileViewFlipper = (ViewFlipper) rootView;

      id = R.id.email;
      TextInputEditText email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.female_button;
      FrameLayout femaleButton = rootView.findViewById(id);
      if (femaleButton == null) {
        break missingId;
      }

      id = R.id.first_name;
      TextInputEditText firstName = rootView.findViewById(id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.first_name_layout;
      TextInputLayout firstNameLayout = rootView.findViewById(id);
      if (firstNameLayout == null) {
        break missingId;
      }

      id = R.id.gender_layout;
      ConstraintLayout genderLayout = rootView.findViewById(id);
      if (genderLayout == null) {
        break missingId;
      }

      id = R.id.last_name;
      TextInputEditText lastName = rootView.findViewById(id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.last_name_layout;
      TextInputLayout lastNameLayout = rootView.findViewById(id);
      if (lastNameLayout == null) {
        break missingId;
      }

      id = R.id.male_button;
      FrameLayout maleButton = rootView.findViewById(id);
      if (maleButton == null) {
        break missingId;
      }

      id = R.id.month_delimiter;
      View monthDelimiter = rootView.findViewById(id);
      if (monthDelimiter == null) {
        break missingId;
      }

      id = R.id.month_spinner;
      AppCompatSpinner monthSpinner = rootView.findViewById(id);
      if (monthSpinner == null) {
        break missingId;
      }

      id = R.id.new_password;
      TextInputEditText newPassword = rootView.findViewById(id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.new_password_layout;
      TextInputLayout newPasswordLayout = rootView.findViewById(id);
      if (newPasswordLayout == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      TextInputLayout phoneLayout = rootView.findViewById(id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextInputEditText phoneNumber = rootView.findViewById(id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.photo;
      CircleImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.photo_button;
      ImageView photoButton = rootView.findViewById(id);
      if (photoButton == null) {
        break missingId;
      }

      id = R.id.photo_button_remove;
      ImageView photoButtonRemove = rootView.findViewById(id);
      if (photoButtonRemove == null) {
        break missingId;
      }

      id = R.id.photo_holder;
      FrameLayout photoHolder = rootView.findViewById(id);
      if (photoHolder == null) {
        break missingId;
      }

      id = R.id.photo_white_border;
      View photoWhiteBorder = rootView.findViewById(id);
      if (photoWhiteBorder == null) {
        break missingId;
      }

      id = R.id.save_account;
      CircularProgressButton saveAccount = rootView.findViewById(id);
      if (saveAccount == null) {
        break missingId;
      }

      // This id comes from the com.ralvevex.app13166 R class rather than the imported one, so
      // the lookup uses whatever value that class assigns to sign_up_email_layout.
      id = com.ralvevex.app13166.R.id.sign_up_email_layout;
      TextInputLayout signUpEmailLayout = rootView.findViewById(id);
      if (signUpEmailLayout == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The toolbar id is also taken from the com.ralvevex.app13166 R class. A miss here
      // reports the id under that class's resource name.
      id = com.ralvevex.app13166.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.year_delimiter;
      View yearDelimiter = rootView.findViewById(id);
      if (yearDelimiter == null) {
        break missingId;
      }

      id = R.id.year_spinner;
      AppCompatSpinner yearSpinner = rootView.findViewById(id);
      if (yearSpinner == null) {
        break missingId;
      }

      // Reached only when all 43 required views were found, so every constructor argument is
      // non-null. The root appears twice, once as rootView and once as editProfileViewFlipper.
      return new FragmentEditProfileBlueberryBinding((ViewFlipper) rootView, addressContainer,
          appbar, birthdayLabel, birthdayLayout, captureCover, changePasswordCheck,
          changePasswordContainer, collapseToolbar, confirmNewPassword, confirmNewPasswordLayout,
          contentContainer, coverCancel, coverPhoto, currentPassword, currentPasswordLayout,
          dayDelimiter, daySpinner, editProfileViewFlipper, email, femaleButton, firstName,
          firstNameLayout, genderLayout, lastName, lastNameLayout, maleButton, monthDelimiter,
          monthSpinner, newPassword, newPasswordLayout, phoneLayout, phoneNumber, photo,
          photoButton, photoButtonRemove, photoHolder, photoWhiteBorder, saveAccount,
          signUpEmailLayout, swipeRefresh, toolbar, yearDelimiter, yearSpinner);
    }
    // id still holds the value of the lookup that failed, because each step assigns id before
    // calling findViewById. getResourceName turns it into a package:type/entry string, so a
    // missing email view yields an entry ending in id/email. If the id were unknown to these
    // resources, this call would itself throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, the message might read "Missing required view with ID: " followed by a name
    // ending in id/email. The exception type is NullPointerException even though no null was
    // dereferenced, so callers catching a missing view must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
