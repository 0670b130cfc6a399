package com.ralvevex.barbershop.fragment.events

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.backend.BackendServer
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.maps.MapActivity
import com.ralvevex.barbershop.fragment.eventsV2.list.VioletEventsListFragment
import com.ralvevex.barbershop.fragment.eventsV2.singleEvent.VioletSingleEventFragment
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.activity.menu.MenuSession
import com.ralvevex.barbershop.activity.menu.MenuSession.await
import com.ralvevex.barbershop.fragment.events.details.BaseEventDetailsFragment
import com.ralvevex.barbershop.fragment.events.list.BaseEventsFragment
import com.ralvevex.barbershop.model.settings.NavigationItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The legacy events (menu EVENTS, Blueberry main template): the list and the details' attend button, through the
 * screens, their presenters, EventRepository and the backend.
 */
@RunWith(RobolectricTestRunner::class)
class EventsTest {

    @Test
    fun eventsListLoads() {
        val menu = MenuSession.open()
        menu.navigationController.getDrawerRunnables(NavigationItem.MenuType.EVENTS, 0, false).run()
        val list = MenuSession.screen<BaseEventsFragment>(menu)
        val recycler = list.requireView().findViewById<RecyclerView>(com.ralvevex.app13166.R.id.recycler)
        assertEquals(3, await("the events") { recycler.adapter?.itemCount?.takeIf { it > 0 } })
    }

    @Test
    fun subscribingIsShownInTheEventsDetails() {
        val menu = MenuSession.signedIn("anna@example.com", "anna-pass-1")
        val first = openDetails(menu)
        assertEquals(attend(menu), attendText(first))

        tapAttend(first)
        await("attending") { attendText(first) == attending(menu) }
        val again = openDetails(menu)
        assertEquals("the server's details, read again", attending(menu), attendText(again))

        tapAttend(again)
        await("not attending") { attendText(again) == attend(menu) }
        assertEquals(attend(menu), attendText(openDetails(menu)))
    }

    @Test
    fun attendingWithoutSigningInSubscribesNobody() {
        val menu = MenuSession.open()
        tapAttend(openDetails(menu))
        MenuSession.idle()
        MenuSession.signIn(menu, "anna@example.com", "anna-pass-1")
        assertEquals(attend(menu), attendText(openDetails(menu)))
    }

    @Test
    fun aSubstanceEventShowsItsDayAndItsLocationOpensTheMap() {
        val menu = MenuSession.open()
        MenuSession.setStyle(menu, "main" to 1)
        menu.navigationController.getDrawerRunnables(NavigationItem.MenuType.EVENTS, 0, false).run()
        val recycler = MenuSession.screen<BaseEventsFragment>(menu).requireView().findViewById<RecyclerView>(com.ralvevex.app13166.R.id.recycler)
        val location = await("the row of the event with a place") { recycler.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<TextView>(R.id.location) }
        assertTrue(location.text.toString(), Regex("\\d{1,2}, 12 Harbour Street, Springfield").matches(location.text))
        // the online event has no place: its row reads the day alone
        val online = recycler.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.location).text
        assertTrue(online.toString(), Regex("\\d{1,2}").matches(online))
        location.performClick()

        val intent = shadowOf(menu).nextStartedActivity
        assertEquals(MapActivity::class.java.name, intent.component!!.className)
        val map = Robolectric.buildActivity(MapActivity::class.java, intent).setup().get()
        MenuSession.idle()
        assertTrue(MenuSession.onScreen(map.findViewById(R.id.backButton)))
        map.findViewById<View>(R.id.backButton).performClick()
        assertTrue(map.isFinishing)
    }

    @Test
    fun theVioletEventsListShowsTheServersEventsAndOpensOne() {
        val menu = MenuSession.open()
        val list = VioletEventsListFragment.newInstance()
        menu.navigationController.goToFragment(list, "events")
        // the server's events by date, as many as the screen holds
        val names = listOf("Open evening", "Live styling")
        val rows = await("the events listed", shown = { list.view?.findViewById<RecyclerView>(R.id.rv)?.let { "${it.adapter?.itemCount} items: ${MenuSession.texts(it)}" } }) {
            list.view?.findViewById<RecyclerView>(R.id.rv)?.takeIf { MenuSession.texts(it).containsAll(names) }
        }
        assertEquals(names, MenuSession.texts(rows).filter { it in names })
        assertTrue(MenuSession.onScreen(list.requireView().findViewById(R.id.toolbar)))
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { "Live styling" in MenuSession.texts(it) }.performClick()
        val single = MenuSession.screen<VioletSingleEventFragment>(menu)
        await("the event's page", shown = { MenuSession.texts(single.requireView()) }) { MenuSession.texts(single.requireView()).any { it.startsWith("Live styling") } }
    }

    /** Opens the first event's details anew (a fresh read from the server), once its attend button shows. */
    private fun openDetails(menu: MenuActivity): Fragment {
        val previous = menu.supportFragmentManager.fragments.lastOrNull { it is BaseEventDetailsFragment }
        // back first: the navigation does not open a screen that is already open
        if (previous != null) menu.onBackPressed().also { MenuSession.idle() }
        menu.navigationController.goEventDetails(1L)
        val details = await("the event's details", shown = { menu.supportFragmentManager.fragments.map { it.javaClass.simpleName } }) {
            menu.supportFragmentManager.fragments.lastOrNull { it is BaseEventDetailsFragment && it !== previous && it.view != null }
        }
        await("the attend button") {
            details.requireView().findViewById<View>(R.id.container_attend).visibility == View.VISIBLE && attendText(details).isNotEmpty()
        }
        return details
    }

    private fun attendText(details: Fragment) = details.requireView().findViewById<TextView>(R.id.attend_text).text.toString()

    private fun tapAttend(details: Fragment) = details.requireView().findViewById<View>(R.id.container_attend).performClick()

    private fun attend(menu: MenuActivity) = menu.getString(R.string.ATTEND)
    private fun attending(menu: MenuActivity) = menu.getString(R.string.ATTENDING)
}
