/*
 * Checks push handling in FirebaseNotificationService, built under Robolectric. A data message
 * posts a system notification whose id is the message type, and the tests look it up by that type.
 * Sending the notification's content intent starts MenuActivity. A new activity is built from that
 * recorded intent to see which screen it opens. A new FCM token has to end up both in the
 * service's shared preferences and in a server device record.
 */
package com.ralvevex.barbershop.push.fcm

import android.app.NotificationManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.firebase.messaging.RemoteMessage
import com.ralvevex.backend.BackendServer
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.activity.menu.MenuSession
import com.ralvevex.barbershop.activity.menu.MenuSession.await
import com.ralvevex.barbershop.fragment.events.calendar.BaseEventCalendarFragment
import com.ralvevex.barbershop.fragment.history.myappointmentlist.MyAppointmentListFragment
import com.ralvevex.barbershop.fragment.history.mypurchaselist.MyPurchaseListFragment
import com.ralvevex.barbershop.fragment.profile.myprofile.BaseMyProfileFragment
import com.ralvevex.barbershop.fragment.shop.category.BaseShopCategoriesFragment
import com.ralvevex.barbershop.util.getDeviceId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Push notifications: an FCM data message handled by FirebaseNotificationService posts a system notification
 * whose tap opens MenuActivity on the screen its type names; a new FCM token is stored and registered with the server.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationRoutingTest {

    @Test
    fun tappedPushOpensTheScreenOfItsType() {
        val menu = MenuSession.signedIn("anna@example.com", "anna-pass-1")
        val service = Robolectric.buildService(FirebaseNotificationService::class.java).create().get()

        // a purchase status (2: delivered) opens My profile on its purchases page, a booking reminder (4) on appointments
        for ((type, page) in listOf(2 to MyPurchaseListFragment::class.java, 4 to MyAppointmentListFragment::class.java)) {
            service.onMessageReceived(RemoteMessage.Builder("1234@fcm.googleapis.com")
                .addData("type", "$type").addData("alert", "Push of type $type").addData("id", "77").build())
            // Looking the notification up by type relies on the posted notification using its type
            // as its id.
            val notification = shadowOf(menu.getSystemService(NotificationManager::class.java)).getNotification(type)
            assertEquals("Push of type $type", shadowOf(notification).contentText)

            // Sending the content intent makes Robolectric record the activity start instead of
            // launching anything, and nextStartedActivity reads it back.
            notification.contentIntent.send()
            val tapped = shadowOf(menu.application).nextStartedActivity
            assertEquals(MenuActivity::class.java.name, tapped.component?.className)
            val opened = Robolectric.buildActivity(MenuActivity::class.java, tapped).setup().get()
            val profile = MenuSession.screen<BaseMyProfileFragment>(opened)
            // The pager's current page is resolved through its adapter, so this checks which page
            // the intent selected, not only that the profile opened.
            val shown = await("the profile's pages") {
                val pager = profile.requireView().findViewById<ViewPager>(R.id.viewpager)
                (pager.adapter as FragmentStatePagerAdapter?)?.getItem(pager.currentItem)
            }
            assertEquals("type $type", page, shown.javaClass)
        }
        service.onDestroy()
    }

    @Test
    fun twoPushesReceivedBeforeATapEachOpenTheirOwnScreen() {
        val menu = MenuSession.signedIn("anna@example.com", "anna-pass-1")
        val service = Robolectric.buildService(FirebaseNotificationService::class.java).create().get()
        // a new product in the shop (12), then a new event (13); the newest is tapped first
        for (type in listOf(12, 13)) service.onMessageReceived(RemoteMessage.Builder("1234@fcm.googleapis.com")
            .addData("type", "$type").addData("alert", "Push of type $type").build())
        val notifications = shadowOf(menu.getSystemService(NotificationManager::class.java))
        // They are tapped in reverse order, so each intent has to carry its own type and not the
        // latest push's.
        for ((type, screen) in listOf(13 to BaseEventCalendarFragment::class.java, 12 to BaseShopCategoriesFragment::class.java)) {
            notifications.getNotification(type).contentIntent.send()
            val opened = Robolectric.buildActivity(MenuActivity::class.java, shadowOf(menu.application).nextStartedActivity).setup().get()
            await("type $type's screen", shown = { opened.supportFragmentManager.fragments }) {
                // isResumed rules out a screen that is only on the back stack.
                opened.supportFragmentManager.fragments.any { screen.isInstance(it) && it.isResumed }
            }
        }
        service.onDestroy()
    }

    @Test
    fun newTokenIsStoredAndRegistered() {
        val menu = MenuSession.signedIn("anna@example.com", "anna-pass-1")
        val service = Robolectric.buildService(FirebaseNotificationService::class.java).create().get()

        service.onNewToken("fcm-token-1")
        // The token is stored in the service's preferences under PREFERENCE_FIRE_BASE_TOKEN_KEY.
        assertEquals("fcm-token-1", service.sharedPreferences.getString(FirebaseNotificationService.PREFERENCE_FIRE_BASE_TOKEN_KEY, null))
        // Registration happens after onNewToken returns, so the server's device list is polled
        // under its lock until the token shows up.
        val device = await("PUT Client/DeviceToken") {
            BackendServer.locked { BackendServer.state.list("devices").firstOrNull { it.get("token")?.asString == "fcm-token-1" } }
        }
        // The record has to carry the same device id that getDeviceId gives for the activity.
        assertEquals(getDeviceId(menu), device.get("uniqueDeviceIdentifier").asString)
        assertEquals(101, device.get("_userId").asInt)
        assertTrue(device.has("applicationType"))
        service.onDestroy()
    }
}
