/*
 * Binds the fragment_my_settings_beverage layout, rooted at a ConstraintLayout, to nine views:
 * eight children found by id and the root itself, stored again as root. inflate builds the tree
 * and passes it to bind. bind resolves each child in turn and throws a NullPointerException naming
 * the first id that finds nothing. Callers reach the views through the public fields and add the
 * tree to the screen through getRoot.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentMySettingsBeverageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout currenciesInputLayout;

  @NonNull
  public final AppCompatAutoCompleteTextView currenciesSpinner;

  @NonNull
  public final TextInputLayout languageInputLayout;

  @NonNull
  public final AppCompatAutoCompleteTextView languageSpinner;

  @NonNull
  public final AppCompatTextView notificationsLabelTextView;

  @NonNull
  public final SwitchCompat notificationsSwitch;

  /**
   * Same object as rootView and getRoot. bind assigns it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatButton saveSettingsButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to get an instance, and every field is non-null once it is
   * built.
   */
  private FragmentMySettingsBeverageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout currenciesInputLayout,
      @NonNull AppCompatAutoCompleteTextView currenciesSpinner,
      @NonNull TextInputLayout languageInputLayout,
      @NonNull AppCompatAutoCompleteTextView languageSpinner,
      @NonNull AppCompatTextView notificationsLabelTextView,
      @NonNull SwitchCompat notificationsSwitch, @NonNull ConstraintLayout root,
      @NonNull AppCompatButton saveSettingsButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.currenciesInputLayout = currenciesInputLayout;
    this.currenciesSpinner = currenciesSpinner;
    this.languageInputLayout = languageInputLayout;
    this.languageSpinner = languageSpinner;
    this.notificationsLabelTextView = notificationsLabelTextView;
    this.notificationsSwitch = notificationsSwitch;
    this.root = root;
    this.saveSettingsButton = saveSettingsButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMySettingsBeverageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout attributes on the root element are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMySettingsBeverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. addView then attaches the root when asked, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_settings_beverage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMySettingsBeverageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups stop at the first null and leave id set to that lookup. With notificationsSwitch
    // absent, for example, the four input views and the label are found, and saveSettingsButton
    // and toolbar are never searched.
    missingId: {
      id = com.ralvevex.app13166.R.id.currenciesInputLayout;
      TextInputLayout currenciesInputLayout = (TextInputLayout) rootView.findViewById(id);
      if (currenciesInputLayout == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.currenciesSpinner;
      // A view of another class under this id throws ClassCastException instead of reaching the
      // missing-view error.
      AppCompatAutoCompleteTextView currenciesSpinner = (AppCompatAutoCompleteTextView) rootView.findViewById(id);
      if (currenciesSpinner == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.languageInputLayout;
      TextInputLayout languageInputLayout = (TextInputLayout) rootView.findViewById(id);
      if (languageInputLayout == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.languageSpinner;
      AppCompatAutoCompleteTextView languageSpinner = (AppCompatAutoCompleteTextView) rootView.findViewById(id);
      if (languageSpinner == null) {
        break missingId;
      }

      id = R.id.notificationsLabelTextView;
      AppCompatTextView notificationsLabelTextView = (AppCompatTextView) rootView.findViewById(id);
      if (notificationsLabelTextView == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.notificationsSwitch;
      SwitchCompat notificationsSwitch = (SwitchCompat) rootView.findViewById(id);
      if (notificationsSwitch == null) {
        break missingId;
      }

      // The root is cast here and again for rootView; both refer to one ConstraintLayout. A root
      // of another type throws ClassCastException before saveSettingsButton is searched.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = com.ralvevex.app13166.R.id.saveSettingsButton;
      AppCompatButton saveSettingsButton = (AppCompatButton) rootView.findViewById(id);
      if (saveSettingsButton == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentMySettingsBeverageBinding((ConstraintLayout) rootView,
          currenciesInputLayout, currenciesSpinner, languageInputLayout, languageSpinner,
          notificationsLabelTextView, notificationsSwitch, root, saveSettingsButton, toolbar);
    }
    // Only reached after a break. The message carries the resource name of the id that found no
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
