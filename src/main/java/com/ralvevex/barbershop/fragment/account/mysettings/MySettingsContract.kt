/*
 * Defines the callbacks a settings screen gets from its presenter and the operations that
 * presenter must provide. Both requests take a device id, and their results come back as the
 * paired success and error callbacks on View.
 */
package com.ralvevex.barbershop.fragment.account.mysettings

import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.barbershop.model.account.AccountSettings

interface MySettingsContract {

    interface View : OnDrawerOptionEnabled {

        /**
         * The two flags let the view decide whether to show a currency picker at all.
         */
        fun onGetAccountSuccess(account: AccountSettings, isCurrenciesEmpty: Boolean, isOnlyOneCurrency: Boolean)

        fun onGetAccountError(errorId: Int?, errorMsg: String?)

        fun onSaveAccountSuccess()

        fun onSaveAccountError(errorId: Int?, errorMsg: String)

    }

    abstract class Presenter() : BasePresenter() {

        abstract fun requestGetAccountSettings(deviceId: String)

        abstract fun requestSaveAccountSettings(accountSettings: AccountSettings, deviceId: String)

        abstract fun serverScreenTitle(): String

        abstract fun canChangeAppLocale(): Boolean

        abstract fun currencyCodes(): List<String>

        abstract fun toCurrencyId(accountCurrencyId: Int, spinnerSelectionPos: Int): Int

        abstract fun toSpinnerId(currencyId: Int): Int
    }

}
