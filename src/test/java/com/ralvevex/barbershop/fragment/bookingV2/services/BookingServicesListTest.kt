/*
 * Drives the booking services screen in Robolectric against the backend's seed. The first test
 * opens the booking item from the drawer and reads the titles of the cards that are bound. It
 * compares those titles with the seed's order, then taps the second card and checks which service
 * the details screen receives. The second test opens the same screen under booking styles 0, 1 and
 * 2 and looks for the formatted prices among the list's texts.
 */
package com.ralvevex.barbershop.fragment.bookingV2.services

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuSession
import com.ralvevex.barbershop.activity.menu.MenuSession.await
import com.ralvevex.barbershop.activity.menu.MenuSession.idle
import com.ralvevex.barbershop.fragment.bookingV2.details.BaseBookingServiceDetailsFragment
import com.ralvevex.barbershop.model.settings.NavigationItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Duration

/**
 * The "Book now" menu item's services screen: its groupie adapter binds one card per service the backend serves,
 * and a tap on a card opens that service's details.
 */
@RunWith(RobolectricTestRunner::class)
class BookingServicesListTest {

    // The servicesV2 of the backend's seed, in the order it serves them.
    private val serverServices = listOf("Haircut", "Beard trim", "Hair colouring", "Home styling workshop")

    @Test
    fun servicesScreenBindsTheServersServicesAndOpensTheTappedOne() {
        val menu = MenuSession.open()
        menu.navigationController.getDrawerRunnables(NavigationItem.MenuType.BOOKING, 0, false).run()
        idle(Duration.ofMillis(500))
        val screen = menu.supportFragmentManager.findFragmentByTag(BaseBookingServicesFragment.TAG) as BaseBookingServicesFragment
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recyclerViewServices)

        // The block gives null while no bound card has a title, so the wait lasts until at least
        // one card is bound. Only bound children count here, which can be fewer than the adapter's
        // items.
        val titles = await("service cards bound") {
            (0 until list.childCount)
                .mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.textViewServiceTitle)?.text?.toString() }
                .takeIf { it.isNotEmpty() }
        }
        assertEquals(serverServices.size, list.adapter?.itemCount)
        // This is a prefix comparison: if three cards are bound, the first three seed names must
        // match them in order.
        assertEquals(serverServices.take(titles.size), titles)

        // Child 1 is the second bound card, which is Beard trim in the seed's order.
        list.getChildAt(1).performClick()
        idle(Duration.ofMillis(500))
        val details = menu.supportFragmentManager.findFragmentByTag(BaseBookingServiceDetailsFragment.TAG)
        assertTrue("the details screen opened", details != null && details.isAdded)
        // The details screen gets the tapped service's id under SERVICE_ID_KEY, and the test
        // expects 22 for that card.
        assertEquals("the tapped card's service", 22, details!!.requireArguments().getInt("SERVICE_ID_KEY"))
    }

    @Test
    fun eachTemplatesServiceCardsReadTheirPricesAsMoney() {
        val menu = MenuSession.open()
        for (style in 0..2) {
            // Each pass sets the style before opening the item again, so the screen is rebuilt
            // under that style rather than reused.
            MenuSession.setStyle(menu, "booking" to style)
            menu.navigationController.getDrawerRunnables(NavigationItem.MenuType.BOOKING, 0, false).run()
            val list = MenuSession.screen<BaseBookingServicesFragment>(menu).requireView().findViewById<RecyclerView>(R.id.recyclerViewServices)
            // Haircut at 30; Beard trim at 13.5 after its 10% off, struck through at 15
            val texts = await("the cards of booking style $style") { MenuSession.texts(list).takeIf { it.any { t -> t.startsWith("Beard") } } }
            // The check uses containsAll, so the prices may appear in any order and among other
            // texts.
            assertTrue("booking style $style: $texts", texts.containsAll(listOf("\$30.00", "\$13.50", "\$15.00")))
        }
    }
}
