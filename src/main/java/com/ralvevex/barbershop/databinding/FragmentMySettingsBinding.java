/*
 * Holds typed references to the views of the settings layout so callers avoid repeated lookups.
 * Either inflate overload builds the view tree and hands it to bind, or a caller runs bind on a
 * tree it inflated itself. bind resolves ten children by id under the root and passes them, with
 * the root, to the private constructor. An instance therefore exists only once every lookup has
 * succeeded, and getRoot returns the outer LinearLayout for the caller to display.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.cpb.CircularProgressButton;

public final class FragmentMySettingsBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to LinearLayout there, so it is the root of the tree
   * and not one of the looked-up children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chooseLanguageLabel;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView currencyLabel;

  @NonNull
  public final Spinner currencySpinner;

  @NonNull
  public final View languageDivider;

  @NonNull
  public final Spinner languageSpinner;

  @NonNull
  public final AppCompatCheckBox notificationCheck;

  @NonNull
  public final TextView notificationsLabel;

  @NonNull
  public final CircularProgressButton saveAccount;

  /**
   * Found by id below the root like the other children, unlike layouts where the root itself is
   * the swipe container.
   */
  @NonNull
  public final SwipeRefreshLayout settingsSwipeRefresh;

  /**
   * Private so bind is the only caller; the arguments are stored unchanged, and bind has already
   * checked each one.
   */
  private FragmentMySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chooseLanguageLabel, @NonNull LinearLayout contentContainer,
      @NonNull TextView currencyLabel, @NonNull Spinner currencySpinner,
      @NonNull View languageDivider, @NonNull Spinner languageSpinner,
      @NonNull AppCompatCheckBox notificationCheck, @NonNull TextView notificationsLabel,
      @NonNull CircularProgressButton saveAccount,
      @NonNull SwipeRefreshLayout settingsSwipeRefresh) {
    this.rootView = rootView;
    this.chooseLanguageLabel = chooseLanguageLabel;
    this.contentContainer = contentContainer;
    this.currencyLabel = currencyLabel;
    this.currencySpinner = currencySpinner;
    this.languageDivider = languageDivider;
    this.languageSpinner = languageSpinner;
    this.notificationCheck = notificationCheck;
    this.notificationsLabel = notificationsLabel;
    this.saveAccount = saveAccount;
    this.settingsSwipeRefresh = settingsSwipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching. Without a parent, the
   * inflater cannot resolve the root's own layout_* attributes against one, and the caller must
   * add the returned root to a container itself.
   */
  @NonNull
  public static FragmentMySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater build layout params suited to
    // that parent without attaching. Attaching, if asked for, is done explicitly below, so the
    // same root goes on to bind either way.
    View root = inflater.inflate(R.layout.fragment_my_settings, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; addView appends the root after any children the parent
      // already has.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only if every required id is found somewhere under rootView and rootView is a
   * LinearLayout. A missing view gives a NullPointerException; a root of another type fails at the
   * cast with a ClassCastException.
   */
  @NonNull
  public static FragmentMySettingsBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Each null lookup breaks out of this labeled block and skips the return, leaving id set to
    // the view that failed. For example, if currency_label is absent, the first two lookups
    // succeed, id stays at R.id.currency_label, and the code after the block names that entry.
    missingId: {
      // Lookup order decides which id is reported when several views are missing, since only the
      // first failure is reached.
      id = R.id.choose_language_label;
      TextView chooseLanguageLabel = rootView.findViewById(id);
      if (chooseLanguageLabel == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.currency_label;
      TextView currencyLabel = rootView.findViewById(id);
      if (currencyLabel == null) {
        break missingId;
      }

      id = R.id.currency_spinner;
      Spinner currencySpinner = rootView.findViewById(id);
      if (currencySpinner == null) {
        break missingId;
      }

      id = R.id.language_divider;
      View languageDivider = rootView.findViewById(id);
      if (languageDivider == null) {
        break missingId;
      }

      id = R.id.language_spinner;
      Spinner languageSpinner = rootView.findViewById(id);
      if (languageSpinner == null) {
        break missingId;
      }

      id = R.id.notification_check;
      AppCompatCheckBox notificationCheck = rootView.findViewById(id);
      if (notificationCheck == null) {
        break missingId;
      }

      id = R.id.notifications_label;
      TextView notificationsLabel = rootView.findViewById(id);
      if (notificationsLabel == null) {
        break missingId;
      }

      id = R.id.save_account;
      CircularProgressButton saveAccount = rootView.findViewById(id);
      if (saveAccount == null) {
        break missingId;
      }

      id = R.id.settings_swipe_refresh;
      SwipeRefreshLayout settingsSwipeRefresh = rootView.findViewById(id);
      if (settingsSwipeRefresh == null) {
        break missingId;
      }

      // The cast matches getRoot's LinearLayout return type and runs only after all ten children
      // were found.
      return new FragmentMySettingsBinding((LinearLayout) rootView, chooseLanguageLabel,
          contentContainer, currencyLabel, currencySpinner, languageDivider, languageSpinner,
          notificationCheck, notificationsLabel, saveAccount, settingsSwipeRefresh);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // is readable; an id unknown to these resources makes it throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
