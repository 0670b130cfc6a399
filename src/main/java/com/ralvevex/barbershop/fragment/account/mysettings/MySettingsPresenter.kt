/*
 * Loads and saves the account settings shown on the settings screen, and maps currency ids to and
 * from spinner positions through the currencies manager. Loading uses the locally stored account
 * when one exists and otherwise asks the server; either way the view gets the settings plus flags
 * for an empty or single-currency list. Saving goes to the server first, and only after it
 * succeeds are the settings written to the local settings repository and the stored account, then
 * the view is told.
 */
package com.ralvevex.barbershop.fragment.account.mysettings

import com.ralvevex.barbershop.AppIdStorage
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.component.AccountManager
import com.ralvevex.barbershop.component.network.repository.MyAccountRepository
import com.ralvevex.barbershop.db.repository.acccountsettings.AccountSettingsRepository
import com.ralvevex.barbershop.model.account.AccountSettings
import com.ralvevex.barbershop.model.account.acountmodel.Account
import com.ralvevex.barbershop.model.settings.NavigationItem
import com.ralvevex.barbershop.model.tool.CurrenciesManager
import timber.log.Timber

class MySettingsPresenter(private val view: MySettingsContract.View,
                          menuController: MenuController
) : MySettingsContract.Presenter() {

    private val myAccountRepository = menuController.myAccountRepository
    private val accountManager = menuController.accountManager
    private val currenciesManager = menuController.currenciesManager
    private val appIdStorage = menuController.appIdStorage
    private val serverScreenTitle = menuController.menuConfigStorage.findNavigationItemTitleByType(NavigationItem.MenuType.MY_SETTINGS)

    private var accountSettingsRepository: AccountSettingsRepository? = null

    /**
     * The app locale can be changed only while the app id storage has nothing stored.
     */
    override fun canChangeAppLocale() = !appIdStorage.isStored()

    override fun serverScreenTitle() = serverScreenTitle

    override fun currencyCodes() = currenciesManager.currencyCodes()

    override fun toSpinnerId(currencyId: Int): Int = currenciesManager.toZeroId(currencyId)

    /**
     * With no currencies loaded, the spinner position means nothing, so the account's existing
     * currency id is kept unchanged.
     */
    override fun toCurrencyId(accountCurrencyId: Int, spinnerSelectionPos: Int) =
            if (!currenciesManager.isCurrenciesEmpty) {
                currenciesManager.toCurrencyId(spinnerSelectionPos)
            } else {
                accountCurrencyId
            }

    private fun requestSaveAccountSettingsToRealm(accountSettings: AccountSettings) {
        // The repository is created on the first save and registered through addCloseable so it is
        // closed with the presenter; later saves reuse the same instance.
        if (accountSettingsRepository == null) {
            accountSettingsRepository = AccountSettingsRepository().also {
                addCloseable(it)
            }
        }
        accountSettingsRepository!!.add(accountSettings)
    }

    private fun onSaveAccountSuccess(accountSettings: AccountSettings) {
        // The stored account is patched only if one exists and can be restored, but the view is
        // told of success in every case.
        if (accountManager.isAccountExist()) {
            accountManager.restoreAccount()?.let {
                it.accountSettings = accountSettings
                accountManager.storeAccount(it)
            }
        }
        view.onSaveAccountSuccess()
    }

    override fun requestSaveAccountSettings(accountSettings: AccountSettings, deviceId: String) {
        // The local writes run only in onSuccess, so a failed server call leaves local data
        // untouched and is reported through onGetAccountError.
        myAccountRepository.setSettings(accountSettings, deviceId, coroutineContext,
                onSuccess = {
                  requestSaveAccountSettingsToRealm(accountSettings)
                  onSaveAccountSuccess(accountSettings)
                },
                onFailed = view::onGetAccountError)
    }

    override fun requestGetAccountSettings(deviceId: String) {
        Timber.d("requestGetAccountSettings")
        // A stored account answers without a network call; if it cannot be restored or has no
        // settings, the view gets no callback at all.
        if (accountManager.isAccountExist()) {
            accountManager.restoreAccount()?.let {
                it.accountSettings?.let { settings ->
                    view.onGetAccountSuccess(settings, currenciesManager.isCurrenciesEmpty, isOneCurrency())
                }
            }
        } else {
            myAccountRepository.getSettings(deviceId, coroutineContext,
                    onSuccess = { settings -> view.onGetAccountSuccess(settings, currenciesManager.isCurrenciesEmpty, isOneCurrency()) },
                    onFailed = view::onGetAccountError)
        }
    }

    /**
     * Zero or one currency code both count as a single currency.
     */
    private fun isOneCurrency() = currencyCodes().size <= 1
}
