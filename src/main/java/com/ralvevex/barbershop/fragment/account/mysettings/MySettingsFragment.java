/*
 * Shows and saves the account's settings: the notification flag, the language and the currency.
 * onViewCreated binds the views, builds the MySettingsPresenter, restores the stored account and
 * asks the presenter for the settings by device id. The presenter answers through
 * onGetAccountSuccess or onGetAccountError, which fill the form, and after a save through
 * onSaveAccountSuccess or onSaveAccountError. Saving builds editedSettings from the form and calls
 * the presenter only when they differ from the current settings; otherwise it reports success at
 * once. Post-save actions run through a PendingUIExecutor held in pendingRunnable, which onPause
 * cancels and onResume starts again.
 */
package com.ralvevex.barbershop.fragment.account.mysettings;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.activity.menu.MenuController;
import com.ralvevex.barbershop.base.fragment.BaseFragment;
import com.ralvevex.barbershop.base.fragment.BasePresenter;
import com.ralvevex.barbershop.model.account.AccountSettings;
import com.ralvevex.barbershop.model.account.acountmodel.Account;
import com.ralvevex.barbershop.model.settings.AccountLanguage;
import com.ralvevex.barbershop.util.LanguageUtilsKt;
import com.ralvevex.barbershop.util.PendingUIExecutor;
import com.ralvevex.barbershop.util.ToolbarInitializerKt;
import com.ralvevex.barbershop.util.UniqueDeviceIdentifierProviderKt;
import com.ralvevex.barbershop.util.Utils;
import com.ralvevex.barbershop.util.extension.android.ActivityKt;
import com.ralvevex.barbershop.util.stylefactory.CheckboxStyleFactoryKt;
import com.ralvevex.barbershop.util.toast.ShowToastHelperKt;
import com.ralvevex.barbershop.util.toast.ToastType;
import com.ralvevex.barbershop.view.cpb.CircularProgressButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import timber.log.Timber;

public class MySettingsFragment extends BaseFragment implements MySettingsContract.View {

    public static final String TAG = MySettingsFragment.class.getSimpleName();

    private MySettingsContract.Presenter presenter;
    /**
     * Runs the post-save actions; they are kept in pendingRunnable so a cancelled run can be
     * repeated.
     */
    private PendingUIExecutor afterMorphingExecutor = new PendingUIExecutor(1100);
    /**
     * Non-null only while a post-save action has not finished; each action sets it back to null as
     * its last step.
     */
    private Function0<Unit> pendingRunnable;
    private Toolbar toolbar;
    private MenuController menuController;
    private LinearLayout contentContainer;
    private AppCompatCheckBox notificationCheck;
    private View chooseLanguageLabel;
    private Spinner languageSpinner;
    private View languageDivider, currencyLabel;
    private Spinner currencySpinner;
    private CircularProgressButton saveAccountButton;

    private String title;
    private Account account;

    private SwipeRefreshLayout refreshLayout;
    private String deviceId;
    /**
     * settings is what the presenter last loaded; editedSettings is rebuilt from the form on every
     * save press.
     */
    private AccountSettings settings, editedSettings;
    /**
     * Language the form started with, after any replacement by the device locale; a saved language
     * that differs from it makes the activity recreate.
     */
    private AccountLanguage initialLanguage;

    private List<AccountLanguage> languages = new ArrayList<>();
    
    /**
     * The arguments bundle is empty; nothing is read from it.
     */
    public static MySettingsFragment newInstance() {
        MySettingsFragment myFragment = new MySettingsFragment();

        Bundle bundle = new Bundle();
        myFragment.setArguments(bundle);

        return myFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        Timber.d("onAttach");

        // Resolved on attach so that onViewCreated can use it for the toolbar, presenter, account
        // and brand colour.
        menuController = ActivityKt.castActivity(getActivity(), MenuController.class);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Timber.d("onCreateView");

        return inflater.inflate(R.layout.fragment_my_settings, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Timber.d("onViewCreated");

        View statusBar = view.findViewById(R.id.statusBar);

        toolbar = view.findViewById(R.id.toolbar);

        contentContainer = (LinearLayout) view.findViewById(R.id.content_container);
        notificationCheck = (AppCompatCheckBox) view.findViewById(R.id.notification_check);
        chooseLanguageLabel = view.findViewById(R.id.choose_language_label);
        languageSpinner = (Spinner) view.findViewById(R.id.language_spinner);
        languageDivider = view.findViewById(R.id.language_divider);
        currencyLabel = view.findViewById(R.id.currency_label);
        currencySpinner = (Spinner) view.findViewById(R.id.currency_spinner);
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.settings_swipe_refresh);
        saveAccountButton = (CircularProgressButton) view.findViewById(R.id.save_account);

        title = getResources().getString(R.string.MY_SETTINGS);

        saveAccountButton.setOnClickListener((v) -> {
            Timber.d("onSaveAccountClicked");
            requestSaveAccount();
        });

        ToolbarInitializerKt.initEssentialStyleToolbarAndStatusBar(menuController, toolbar);

        presenter = new MySettingsPresenter(this, menuController);

        // When an account is restored, its settings, not the loaded ones, are the baseline a save
        // is compared against.
        account = menuController.getAccountManager().restoreAccount();

        refreshLayout.setOnRefreshListener(onRefreshListener);

        saveAccountButton.setIndeterminateProgressMode(true);
        saveAccountButton.setFilledStyle(menuController.getBrandColor());

        StateListDrawable stateDrawable = CheckboxStyleFactoryKt.roundCheckbox(getContext(), menuController.getBrandColor());
        notificationCheck.setButtonDrawable(stateDrawable);

        deviceId = UniqueDeviceIdentifierProviderKt.getDeviceId(getContext());

        // Must run before the settings request, because the success callback uses the language
        // list to pick the default and fill the spinner.
        initLanguages();

        presenter.requestGetAccountSettings(deviceId);
    }

    private void initLanguages() {
        languages = LanguageUtilsKt.getLanguageCodes();
    }

    /**
     * Pull-to-refresh repeats the initial load; onGetAccountSuccess and onGetAccountError both
     * stop the spinner.
     */
    private final SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            presenter.requestGetAccountSettings(deviceId);
        }
    };

    @Override
    public void onGetAccountSuccess(AccountSettings accountSettings, boolean currencyHidden, boolean currencyDisabled) {
        Timber.d("onGetAccountSuccess, " + accountSettings);

        refreshLayout.setRefreshing(false);

        contentContainer.setVisibility(View.VISIBLE);

        // Stored before initView, which reads the notification flag, language and currency from
        // it.
        settings = accountSettings;

        initView(currencyHidden, currencyDisabled);
    }

    @Override
    public void onGetAccountError(Integer errorCode, String errorMessage) {
        Timber.e("onGetAccountError");

        refreshLayout.setRefreshing(false);

        ShowToastHelperKt.showErrorToast(getContext(), errorCode, errorMessage);

        // Besides the toast, a failed load broadcasts the EVENT_SHOW_BLOCK_SCREEN action on the
        // context.
        getContext().sendBroadcast(new Intent("com.ralvevex.app13166.EVENT_SHOW_BLOCK_SCREEN"));
    }

    private void initView(boolean currencyHidden, boolean currencyDisabled) {
        notificationCheck.setChecked(settings.getShowNotifications());

        // The loaded language is replaced by the one matching the device locale. For example, with
        // a device locale of "de" and a loaded language for "en", both initialLanguage and
        // settings become the "de" entry from the languages list.
        initialLanguage = settings.getLanguage();
        AccountLanguage newLanguage = getDefaultLanguage();
        if (!initialLanguage.equals(newLanguage)) {
            initialLanguage = newLanguage;
            settings.setLanguage(newLanguage);
        }
        initLanguageSpinner();
        // Only the views are hidden; the currency spinner is still filled below, so
        // updateAccountSettings can read a selected position either way.
        if (currencyHidden || currencyDisabled) {
            currencySpinner.setVisibility(View.GONE);
            currencyLabel.setVisibility(View.GONE);
        }
        initCurrencySpinner(settings.getCurrencyId());
    }

    private AccountLanguage getDefaultLanguage() {
        // Two-letter ISO code of the JVM default locale, matched by short name against the loaded
        // language list.
        String defaultLanguageShortId = Locale.getDefault().getLanguage();
        return LanguageUtilsKt.getLanguageByShortName(defaultLanguageShortId, languages);
    }

    @Override
    public void onSaveAccountSuccess() {
        Timber.d("onSaveAccountSuccess");

        // The success state is shown at once; the toast, the possible recreate and the move to the
        // home page wait in the executor.
        saveAccountButton.setProgressSuccess();

        pendingRunnable = () -> {
            ShowToastHelperKt.showToast(getContext(), R.string.YOUR_SETTINGS_ARE_SAVED, ToastType.SUCCESS);
            // Recreates the activity only when the saved language differs from the one the form
            // started with.
            if (!initialLanguage.equals(editedSettings.getLanguage())) {
                getActivity().recreate();
            }
            menuController.getNavigationController().goHomePage();

            // Cleared inside the action so onResume does not run it a second time.
            pendingRunnable = null;

            return Unit.INSTANCE;
        };
        // The same action object is kept in pendingRunnable so onResume can run it again if
        // onPause cancels it.
        afterMorphingExecutor.runPending(pendingRunnable);
    }

    @Override
    public void onSaveAccountError(Integer errorCode, String errorMessage) {
        Timber.e("onSaveAccountError");

            // Unlike a success, the error state of the button is set inside the delayed action,
            // together with the error toast.
            pendingRunnable = () -> {
                saveAccountButton.setProgressError();

                ShowToastHelperKt.showErrorToast(getContext(), errorCode, errorMessage);

                pendingRunnable = null;

                return Unit.INSTANCE;
            };
            afterMorphingExecutor.runPending(pendingRunnable);
    }

    @Override
    public void onResume() {
        super.onResume();

        Timber.d("onResume");

        String serverTitle = presenter.serverScreenTitle();
        // A non-empty title from the presenter wins; otherwise the local MY_SETTINGS string set in
        // onViewCreated is used.
        toolbar.setTitle(Utils.isEmptyOrNullString(serverTitle) ? title : serverTitle);

        // Restarts a post-save action that onPause cancelled before it finished.
        if (pendingRunnable != null) {
            afterMorphingExecutor.runPending(pendingRunnable);
        }
    }

    @Override
    public boolean isDrawerEnabled() {
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();

        Timber.d("onPause");

        // Cancels only when a post-save action is still pending; onResume re-queues it from
        // pendingRunnable.
        if (pendingRunnable != null) {
            afterMorphingExecutor.cancel();
        }
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    /**
     * Plain string adapter with a preselected position, used for the currency list.
     */
    private void initSpinnerAdapter(Spinner spinner, List<String> items, int selectedPosition) {
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, items);
        spinner.setAdapter(spinnerAdapter);
        spinner.setSelection(selectedPosition);
    }

    private void initLanguageSpinner() {
        // When the presenter forbids changing the locale, the label, spinner and divider keep the
        // visibility the layout gives them, and the adapter is never set.
        if (!presenter.canChangeAppLocale()) {
            return;
        }

        chooseLanguageLabel.setVisibility(View.VISIBLE);
        languageSpinner.setVisibility(View.VISIBLE);
        languageDivider.setVisibility(View.VISIBLE);

        AccountLanguageAdapter spinnerAdapter = new AccountLanguageAdapter(getActivity(), android.R.layout.simple_list_item_1, languages);
        languageSpinner.setAdapter(spinnerAdapter);
        // The position comes from AccountLanguage.equals against the list entries, so the
        // default-locale language chosen in initView is preselected.
        languageSpinner.setSelection(languages.indexOf(initialLanguage));
    }

    private void initCurrencySpinner(int currencyId) {
        initSpinnerAdapter(currencySpinner, presenter.currencyCodes(), presenter.toSpinnerId(currencyId));
    }

    private void updateAccountSettings() {
        Timber.d("updateAccountObject");

        // A fresh object each time, so only the three fields set below take part in the equality
        // check in requestUpdateAccountSettingsIfNeed.
        editedSettings = new AccountSettings();

        // The spinner's selected item is an AccountLanguage because AccountLanguageAdapter holds
        // the language objects themselves; without locale changes the starting language is kept.
        AccountLanguage selectedLanguage = presenter.canChangeAppLocale() ? ((AccountLanguage) languageSpinner.getSelectedItem()) : initialLanguage;

        editedSettings.setShowNotifications(notificationCheck.isChecked());
        editedSettings.setLanguage(selectedLanguage);
        // The presenter turns the spinner position back into an id, also given the loaded currency
        // id, which covers a hidden or disabled spinner.
        int currencyId = presenter.toCurrencyId(settings.getCurrencyId(), currencySpinner.getSelectedItemPosition());
        editedSettings.setCurrencyId(currencyId);
    }

    private void requestSaveAccount() {
        Timber.d("requestSaveAccount");

        // editedSettings must be built before the comparison and before onSaveAccountSuccess reads
        // its language.
        updateAccountSettings();

        saveAccountButton.setProgressStart();

        // Compares against the restored account's settings if there is an account, otherwise
        // against the settings loaded from the presenter.
        requestUpdateAccountSettingsIfNeed(account != null ? account.getAccountSettings() : settings);
    }

    private void requestUpdateAccountSettingsIfNeed(AccountSettings accountSettings) {
        if (!accountSettings.equals(editedSettings)) {
            presenter.requestSaveAccountSettings(editedSettings, deviceId);
        } else {
            // Nothing changed, so no request is sent and the normal success path runs directly.
            onSaveAccountSuccess();
        }
    }

    /**
     * Shows each language's full name instead of its toString, in both the closed spinner and its
     * drop-down.
     */
    private static class AccountLanguageAdapter extends ArrayAdapter<AccountLanguage> {

        private final LayoutInflater inflater;
        private final int resource;
        private final List<AccountLanguage> items;

        AccountLanguageAdapter(Context context, int resource, List<AccountLanguage> items) {
            // Passing 0 as the text view id is fine because both view methods are overridden and
            // fill android.R.id.text1 themselves.
            super(context, resource, 0, items);
            inflater = LayoutInflater.from(context);
            this.resource = resource;
            this.items = items;
        }

        @Nullable
        @Override
        public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            return createItemView(position, parent);
        }

        @Nullable
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            return createItemView(position, parent);
        }

        /**
         * Inflates a new row on every call and ignores convertView, so rows are never recycled.
         */
        private View createItemView(int position, ViewGroup parent) {
            View rowView = inflater.inflate(resource, parent, false);

            TextView textField = rowView.findViewById(android.R.id.text1);
            textField.setText(items.get(position).getLanguageFullName());
            return rowView;
        }
    }
}
