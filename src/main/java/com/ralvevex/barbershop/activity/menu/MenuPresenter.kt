/*
 * Presenter for the menu screen that saves and restores the cart, unregisters the device token and
 * picks the language code. It reads the view's managers and storages once, at construction. Both
 * Realm repositories are created on first use and passed to addCloseable, so they close together
 * with the presenter.
 */
package com.ralvevex.barbershop.activity.menu

import android.content.Context
import com.ralvevex.barbershop.db.repository.acccountsettings.AccountSettingsRepository
import com.ralvevex.barbershop.db.repository.mycart.ProductCartRealmRepository
import com.ralvevex.barbershop.model.account.AccountSettings
import com.ralvevex.barbershop.model.push.UnregisterDeviceModel
import com.ralvevex.barbershop.model.shop.productdetails.ProductCartStorageModel
import com.ralvevex.barbershop.util.getDeviceId
import java.util.Locale

class MenuPresenter(view: MenuContract.View) : MenuContract.Presenter() {

    private var accountSettingsRepository: AccountSettingsRepository? = null
    private var myCartRealmRepository: ProductCartRealmRepository? = null

    private val appConfigRepository = view.appConfigRepository
    private val accountManager = view.accountManager
    private val myCartManager = view.productCartManager
    private val appIdStorage = view.appIdStorage
    private val appConfigStorage = view.appConfigStorage

    /**
     * The first call opens the repository; later calls reuse it. The result is null when no
     * settings are stored.
     */
    private fun requestGetAccountSettingsFromRealm(): AccountSettings? {
        if (accountSettingsRepository == null) {
            accountSettingsRepository = AccountSettingsRepository().also(::addCloseable)
        }
        return accountSettingsRepository?.first()
    }

    override val canChangeAppLocale: Boolean
        get() = !appIdStorage.isStored()

    override fun requestUnregisterDeviceToken(context: Context) {
        val deviceId = getDeviceId(context)
        val unregisterDeviceModel = UnregisterDeviceModel(deviceId)
        // The success and failure callbacks both log the user out, so a failed server call still
        // ends the session locally.
        appConfigRepository.unRegisterDevice(unregisterDeviceModel, coroutineContext,
            {
                LoggedUserSessionHelper.logOutUser(context, accountManager)
            },
            { _, _ ->
                LoggedUserSessionHelper.logOutUser(context, accountManager)
            }
        )
    }

    override fun restoreCart() {
        if (myCartRealmRepository == null) {
            myCartRealmRepository = ProductCartRealmRepository().also(::addCloseable)
        }
        // If nothing is stored, the cart manager keeps its current contents.
        myCartRealmRepository?.first()?.let {
            myCartManager.setCart(it.productModels)
        }
    }

    override fun storeCart() {
        if (myCartRealmRepository == null) {
            myCartRealmRepository = ProductCartRealmRepository().also(::addCloseable)
        }
        // Saves a snapshot of the cart as it is at the moment of the call.
        myCartRealmRepository?.add(ProductCartStorageModel().apply {
            productModels = myCartManager.cart()
        })
    }

    override fun getLanguageCode(): String {
        return langCode
    }

    /**
     * Computed on the first getLanguageCode call and cached, so a later login, logout or settings
     * change does not alter it. A logged-in account's language comes first. With no account and no
     * local settings, English is used for the Kramer app and the device locale otherwise. With no
     * account, the local settings are used. Any language found to be null leaves the value at
     * "en"; for example, a logged-in account with no language gives "en" even when local settings
     * name another language.
     */
    private val langCode: String by lazy {
        var languageCode = "en"
        // This runs, and opens the repository, even when an account exists and its value is
        // unused.
        val localSettings = requestGetAccountSettingsFromRealm()
        if (accountManager.isAccountExist()) {
            val lang = accountManager.restoreAccount()?.accountSettings?.language?.languageShortName
            if (lang != null) {
                languageCode = lang
            }
        } else if (localSettings == null) {
            languageCode = if (appConfigStorage.isKramerApp) Locale.ENGLISH.language else Locale.getDefault().language
        } else {
            val lang = localSettings.language?.languageShortName
            if (lang != null) {
                languageCode = lang
            }
        }
        languageCode
    }
}
