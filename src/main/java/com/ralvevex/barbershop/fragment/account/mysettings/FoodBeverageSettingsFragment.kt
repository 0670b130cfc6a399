/*
 * Shows the account's notification, currency and language settings and lets the user change and
 * save them. On view creation it tints the controls with the brand color, fills two dropdowns with
 * currency names and language full names, and asks the presenter to load the settings for this
 * device. The presenter answers through the View callbacks: a load fills the controls and keeps
 * the result in accountSettings. Saving turns the field texts back into a language and a currency
 * by matching display names. After a successful save, the activity is recreated if the language
 * text differs from the loaded one, and then the home page opens.
 */
package com.ralvevex.barbershop.fragment.account.mysettings

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.base.fragment.BaseFragment
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.model.account.AccountSettings
import com.ralvevex.barbershop.model.settings.AccountLanguage
import com.ralvevex.barbershop.model.settings.Currency
import com.ralvevex.barbershop.util.PendingUIExecutor
import com.ralvevex.barbershop.util.getDeviceId
import com.ralvevex.barbershop.util.getLanguageCodes
import com.ralvevex.barbershop.util.extension.android.setActionControlColor
import com.ralvevex.barbershop.util.extension.android.showSuccessToast
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.google.android.material.textfield.TextInputLayout

class FoodBeverageSettingsFragment : BaseFragment(), MySettingsContract.View {

    /**
     * Casts the host activity on first use, so that use needs the fragment attached to an activity
     * that implements MenuController, or the cast throws ClassCastException.
     */
    private val menuController by lazy { activity as MenuController }

    /**
     * Created lazily with this view and the menu controller; results come back through the
     * MySettingsContract.View callbacks below.
     */
    private val mySettingsPresenter by lazy { MySettingsPresenter(this, menuController) }

    /**
     * Built with 1100 and used only in onSaveAccountSuccess, to defer the language check and
     * navigation.
     */
    private val afterMorphingExecutor by lazy { PendingUIExecutor(1100) }

    /**
     * Settings from the last successful load; null until onGetAccountSuccess runs, and read after
     * a save to detect a language change.
     */
    private var accountSettings: AccountSettings? = null

    /**
     * Captured lazily and used to turn the loaded currency id into its display name.
     */
    private val availableCurrencies by lazy { menuController.appConfigStorage.availableCurrencies }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_my_settings_beverage, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBrandColor()
        requireView().findViewById<AppCompatButton>(R.id.saveSettingsButton).setOnClickListener { saveSettings() }

        // Null currency names are dropped by mapNotNull, and saveSettings later finds the chosen
        // currency by this same name.
        with(requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.currenciesSpinner)) {
            val adapter = ArrayAdapter(
                context,
                R.layout.item_spinner_beverage,
                menuController.appConfigStorage.availableCurrencies.mapNotNull { it.name }
            )
            setAdapter(adapter)
            // An empty array removes any input filters from the field.
            filters = arrayOf()
        }

        // The entries are full language names, which saveSettings and onSaveAccountSuccess compare
        // with the field text.
        with(requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.languageSpinner)) {
            val adapter = ArrayAdapter(
                context,
                R.layout.item_spinner_beverage,
                getLanguageCodes().map { it.languageFullName }
            )
            setAdapter(adapter)
            filters = arrayOf()
        }

        // The result arrives in onGetAccountSuccess or onGetAccountError.
        mySettingsPresenter.requestGetAccountSettings(getDeviceId(menuController.activity.applicationContext))
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            menuController.navigationController.showNavigationDrawer(true)
        }
    }

    private fun initBrandColor() {
        // SRC_ATOP paints the brand color only over the background's existing pixels, so the
        // button keeps its shape.
        requireView().findViewById<AppCompatButton>(R.id.saveSettingsButton).background.colorFilter =
            PorterDuffColorFilter(menuController.brandColor, PorterDuff.Mode.SRC_ATOP)
        requireView().findViewById<SwitchCompat>(R.id.notificationsSwitch).setActionControlColor(menuController.brandColor)
        requireView().findViewById<TextInputLayout>(R.id.currenciesInputLayout).setActionControlColor(menuController.brandColor)
        requireView().findViewById<TextInputLayout>(R.id.languageInputLayout).setActionControlColor(menuController.brandColor)
    }

    override fun isDrawerEnabled(): Boolean = true

    override fun getPresenter(): BasePresenter = mySettingsPresenter

    override fun onSaveAccountSuccess() {
        showSuccessToast(R.string.YOUR_SETTINGS_ARE_SAVED)
        // Only the toast is shown at once; the language check and the navigation run through the
        // pending executor.
        afterMorphingExecutor.runPending {
            // If no settings were ever loaded this is null, so any field text counts as a change
            // and the activity is recreated.
            val oldLanguage = accountSettings?.language?.languageFullName
            val newLanguage = requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.languageSpinner).text.toString()
            // A changed language needs the activity to be recreated
            if (oldLanguage != newLanguage) activity?.recreate()

            menuController.navigationController.goHomePage()
        }
    }

    override fun onGetAccountSuccess(account: AccountSettings, isCurrenciesEmpty: Boolean, isOnlyOneCurrency: Boolean) {
        accountSettings = account

        // A null showNotifications leaves the switch off.
        requireView().findViewById<SwitchCompat>(R.id.notificationsSwitch).isChecked = accountSettings?.showNotifications ?: false
        // The picker is shown only when there are two or more currencies; for example,
        // isCurrenciesEmpty=false with isOnlyOneCurrency=true hides it.
        requireView().findViewById<TextInputLayout>(R.id.currenciesInputLayout).visibleIf(!isCurrenciesEmpty && !isOnlyOneCurrency)
        // If no available currency has the stored id, the text is set to null; passing false to
        // setText keeps the dropdown from filtering or opening.
        requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.currenciesSpinner)
            .setText(availableCurrencies.firstOrNull { it.id == accountSettings?.currencyId }?.name, false)
        requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.languageSpinner)
            .setText(accountSettings?.language?.languageFullName, false)
    }

    override fun onGetAccountError(errorId: Int?, errorMsg: String?) {
        context?.let { showErrorToast(it, errorId, errorMsg) }
    }

    override fun onSaveAccountError(errorId: Int?, errorMsg: String) {
        context?.let { showErrorToast(it, errorId, errorMsg) }
    }

    private fun saveSettings() {
        try {
            // The enum is matched to the field text by exact full name; text that matches no name
            // gives a null language.
            val spinnerLanguageSelected = AccountLanguage.values().firstOrNull {
                it.languageFullName == requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.languageSpinner).text.toString()
            }
            // A currency is matched by exact name; no match leads to a currencyId of 0 below.
            val selectedCurrency = menuController.appConfigStorage.availableCurrencies.firstOrNull {
                it.name == requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.currenciesSpinner).text.toString()
            }
            val settings = AccountSettings(
                showNotifications = requireView().findViewById<SwitchCompat>(R.id.notificationsSwitch).isChecked,
                language = spinnerLanguageSelected,
                currencyId = selectedCurrency?.id ?: 0
            )
            mySettingsPresenter.requestSaveAccountSettings(settings, getDeviceId(menuController.activity.applicationContext))
            showSuccessToast(R.string.YOUR_SETTINGS_ARE_SAVED)
        } catch (ex: IllegalArgumentException) {
            onSaveAccountError(null, ex.localizedMessage ?: "")
        }
    }

    companion object {
        /**
         * Returns a new fragment with no arguments.
         */
        fun newInstance(): FoodBeverageSettingsFragment {
            return FoodBeverageSettingsFragment()
        }
    }
}
