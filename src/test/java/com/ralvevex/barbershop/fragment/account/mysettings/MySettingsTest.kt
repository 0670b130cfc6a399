package com.ralvevex.barbershop.fragment.account.mysettings

import android.view.View
import android.widget.Spinner
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.ralvevex.backend.BackendServer
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.activity.menu.MenuSession
import com.ralvevex.barbershop.db.repository.acccountsettings.AccountSettingsRepository
import com.ralvevex.barbershop.model.settings.NavigationItem
import com.ralvevex.barbershop.util.getDeviceId
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The menu's "Settings" for a signed-in user: a currency picked on MySettingsFragment is saved to the server
 * (Settings/Device/{deviceId}), to the local store (Realm AccountSettingsRepository) and to the stored account, and the
 * screen shows it when opened again.
 */
@RunWith(RobolectricTestRunner::class)
class MySettingsTest {

    @Test
    fun aNewCurrencyIsSavedOnTheServerAndLocally() {
        val menu = MenuSession.signedIn("ben@example.com", "ben-pass-2")
        val deviceId = getDeviceId(menu)
        // The seed gives this device currency id 1, which the picker shows as USD.
        assertEquals(1, serverSettings(deviceId)["currencyId"].asInt)

        val currency = openSettings(menu)
        assertEquals("USD", currency.selectedItem)
        // Position 1 is EUR, which the server stores as currency id 2.
        currency.setSelection(1)
        MenuSession.screen<MySettingsFragment>(menu).requireView().findViewById<View>(R.id.save_account).performClick()

        MenuSession.await("the server to hold the new currency") { serverSettings(deviceId)["currencyId"].asInt == 2 }
        // use closes the Realm repository after the read, also when first() finds nothing.
        MenuSession.await("the local store to hold it") { AccountSettingsRepository().use { it.first()?.currencyId } == 2 }
        assertEquals(2, menu.accountManager.restoreAccount()!!.accountSettings!!.currencyId)
        MenuSession.await("the screen to close") { menu.supportFragmentManager.fragments.none { it is MySettingsFragment && it.isResumed } }
        // Reopening reads the saved value back instead of the one left on the old picker.
        assertEquals("EUR", openSettings(menu).selectedItem)
    }

    /** Opens "Settings" from the menu and returns its currency picker once the settings are on it. */
    private fun openSettings(menu: MenuActivity): Spinner {
        menu.navigationController.getDrawerRunnables(NavigationItem.MenuType.MY_SETTINGS, 0, true).run()
        val currency = MenuSession.screen<MySettingsFragment>(menu).requireView().findViewById<Spinner>(R.id.currency_spinner)
        // An adapter with both currencies means the settings have loaded and a selection will
        // stick.
        MenuSession.await("the settings on screen") { currency.adapter?.count == 2 }
        return currency
    }

    /**
     * Reads the backend directly, so the check does not depend on the app's own cache.
     */
    private fun serverSettings(deviceId: String): JsonObject =
        OkHttpClient().newCall(Request.Builder().url(BackendServer.url("Settings/Device/$deviceId")).build()).execute()
            .use { Gson().fromJson(it.body!!.string(), JsonObject::class.java) }
}
