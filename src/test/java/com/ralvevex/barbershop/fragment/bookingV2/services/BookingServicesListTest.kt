package com.ralvevex.barbershop.fragment.bookingV2.services

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.ralvevex.barbershop.R
import com.ralvevex.backend.BackendServer
import com.ralvevex.barbershop.MainApplication
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.activity.splash.SplashActivity
import com.ralvevex.barbershop.fragment.bookingV2.details.BaseBookingServiceDetailsFragment
import com.ralvevex.barbershop.model.settings.NavigationItem
import com.squareup.picasso.PicassoProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The "Book now" menu item's services screen: its groupie adapter binds one card per service the backend serves,
 * and a tap on a card opens that service's details.
 */
@RunWith(RobolectricTestRunner::class)
class BookingServicesListTest {

    // The servicesV2 of the backend's seed, in the order it serves them.
    private val serverServices = listOf("Haircut", "Beard trim", "Hair colouring", "Home styling workshop")

    @Before
    fun startBackend() {
        BackendServer.start()
        BackendServer.reset()
        shadowOf(ApplicationProvider.getApplicationContext<MainApplication>()).grantPermissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION)
        // Android creates the manifest's providers before the app starts; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    @Test
    fun servicesScreenBindsTheServersServicesAndOpensTheTappedOne() {
        val menu = startMenu()
        menu.navigationController.getDrawerRunnables(NavigationItem.MenuType.BOOKING, 0, false).run()
        idle(Duration.ofMillis(500))
        val screen = menu.supportFragmentManager.findFragmentByTag(BaseBookingServicesFragment.TAG) as BaseBookingServicesFragment
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recyclerViewServices)

        val titles = waitFor("service cards bound") {
            (0 until list.childCount)
                .mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.textViewServiceTitle)?.text?.toString() }
                .takeIf { it.isNotEmpty() }
        }
        assertEquals(serverServices.size, list.adapter?.itemCount)
        assertEquals(serverServices.take(titles.size), titles)

        list.getChildAt(1).performClick()
        idle(Duration.ofMillis(500))
        val details = menu.supportFragmentManager.findFragmentByTag(BaseBookingServiceDetailsFragment.TAG)
        assertTrue("the details screen opened", details != null && details.isAdded)
        assertEquals("the tapped card's service", 22, details!!.requireArguments().getInt("SERVICE_ID_KEY"))
    }

    private fun startMenu(): MenuActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next = waitForStartedActivity(splash)
        return Robolectric.buildActivity(MenuActivity::class.java, next).setup().get().also { idle(Duration.ofSeconds(2)) }
    }

    private fun <T> waitFor(what: String, probe: () -> T?): T {
        repeat(200) {
            idle(Duration.ofMillis(100))
            probe()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out waiting: $what")
    }

    private fun waitForStartedActivity(activity: Activity): Intent =
        waitFor("the splash starts the next activity") { shadowOf(activity.application).nextStartedActivity }

    private fun idle(duration: Duration) = shadowOf(Looper.getMainLooper()).idleFor(duration)
}
