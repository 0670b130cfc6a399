/*
 * Exercises the legacy events screens in Robolectric against the in-process backend, whose state
 * the tests read or edit under its lock. Screens are reached through the drawer runnables or the
 * navigation controller. Each step then waits for views to show, because data arrives from the
 * backend asynchronously. The helper openFromTheList taps a row by its visible name and returns
 * the matching details view. The helper openDetails first closes any open details screen, then
 * opens event 1 again so that it is read freshly from the server. Started activities are caught
 * from the menu's shadow and built by hand to check the map and the full-screen player.
 */
package com.ralvevex.barbershop.fragment.events

import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.ralvevex.backend.BackendServer
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.FullscreenWebViewActivity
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
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The legacy events (menu EVENTS, Blueberry main template): the list, the details' attend button and media, through
 * the screens, their presenters, EventRepository and the backend.
 */
@RunWith(RobolectricTestRunner::class)
class EventsTest {

    @Test
    fun eventsListLoads() {
        val menu = MenuSession.open()
        menu.navigationController.getDrawerRunnables(NavigationItem.MenuType.EVENTS, 0, false).run()
        val list = MenuSession.screen<BaseEventsFragment>(menu)
        val recycler = list.requireView().findViewById<RecyclerView>(com.ralvevex.app13166.R.id.recycler)
        // The wait yields null while the count is null or 0, so it ends only once items arrive,
        // and it returns that count, which must be 3.
        assertEquals(3, await("the events") { recycler.adapter?.itemCount?.takeIf { it > 0 } })
    }

    @Test
    fun subscribingIsShownInTheEventsDetails() {
        val menu = MenuSession.signedIn("anna@example.com", "anna-pass-1")
        val first = openDetails(menu)
        // A signed-in user who has not subscribed sees the ATTEND label before any tap.
        assertEquals(attend(menu), attendText(first))

        tapAttend(first)
        await("attending") { attendText(first) == attending(menu) }
        // Reopening makes a fresh read, so the ATTENDING label here shows that the server stored
        // the subscription, not just a local toggle.
        val again = openDetails(menu)
        assertEquals("the server's details, read again", attending(menu), attendText(again))

        tapAttend(again)
        await("not attending") { attendText(again) == attend(menu) }
        // The second tap unsubscribes, and a third fresh read confirms the server state.
        assertEquals(attend(menu), attendText(openDetails(menu)))
    }

    @Test
    fun attendingWithoutSigningInSubscribesNobody() {
        val menu = MenuSession.open()
        tapAttend(openDetails(menu))
        // the server refuses it and the app opens its account screen
        await("the account screen") { MenuSession.userLogin(menu) }
        MenuSession.signIn(menu, "anna@example.com", "anna-pass-1")
        // Even after signing in, the earlier tap has left the event unsubscribed.
        assertEquals(attend(menu), attendText(openDetails(menu)))
    }

    @Test
    fun aSubstanceEventShowsItsDayAndItsLocationOpensTheMap() {
        val menu = MenuSession.open()
        // Main style 1 is set before the list opens, so the rows use that template's location
        // text.
        MenuSession.setStyle(menu, "main" to 1)
        menu.navigationController.getDrawerRunnables(NavigationItem.MenuType.EVENTS, 0, false).run()
        val recycler = MenuSession.screen<BaseEventsFragment>(menu).requireView().findViewById<RecyclerView>(com.ralvevex.app13166.R.id.recycler)
        val location = await("the row of the event with a place") { recycler.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<TextView>(R.id.location) }
        // The location line starts with a one- or two-digit day, followed by the address after a
        // comma.
        assertTrue(location.text.toString(), Regex("\\d{1,2}, 12 Harbour Street, Springfield").matches(location.text))
        // the online event has no place: its row reads the day alone
        val online = recycler.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.location).text
        assertTrue(online.toString(), Regex("\\d{1,2}").matches(online))
        location.performClick()

        // The tap only records the map intent; the test builds MapActivity from that intent
        // itself.
        val intent = shadowOf(menu).nextStartedActivity
        assertEquals(MapActivity::class.java.name, intent.component!!.className)
        val map = Robolectric.buildActivity(MapActivity::class.java, intent).setup().get()
        MenuSession.idle()
        assertTrue(MenuSession.onScreen(map.findViewById(R.id.backButton)))
        map.findViewById<View>(R.id.backButton).performClick()
        // The back button finishes the map activity instead of navigating inside it.
        assertTrue(map.isFinishing)
        // its details read the day alone too
        val details = openFromTheList(menu, "Live styling").findViewById<TextView>(R.id.location).text
        assertTrue(details.toString(), Regex("\\d{1,2}").matches(details))
    }

    @Test
    fun theVioletEventsListShowsTheServersEventsAndOpensOne() {
        val menu = MenuSession.open()
        val list = VioletEventsListFragment.newInstance()
        menu.navigationController.goToFragment(list, "events")
        // the server's events by date, as many as the screen holds
        val names = listOf("Open evening", "Live styling")
        // The shown lambda describes the item count and texts while waiting. The block returns the
        // recycler only once both names appear among its texts.
        val rows = await("the events listed", shown = { list.view?.findViewById<RecyclerView>(R.id.rv)?.let { "${it.adapter?.itemCount} items: ${MenuSession.texts(it)}" } }) {
            list.view?.findViewById<RecyclerView>(R.id.rv)?.takeIf { MenuSession.texts(it).containsAll(names) }
        }
        // Filtering keeps the on-screen order, so this checks that Open evening comes before Live
        // styling.
        assertEquals(names, MenuSession.texts(rows).filter { it in names })
        assertTrue(MenuSession.onScreen(list.requireView().findViewById(R.id.toolbar)))
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { "Live styling" in MenuSession.texts(it) }.performClick()
        val single = MenuSession.screen<VioletSingleEventFragment>(menu)
        await("the event's page", shown = { MenuSession.texts(single.requireView()) }) { MenuSession.texts(single.requireView()).any { it.startsWith("Live styling") } }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun anEventsVideoShowsItsPlayIconAndItsYouTubeVideoOpensAWebViewFillingTheScreen() {
        val menu = MenuSession.open()
        // The seed is edited before the list opens, so both events are read with the changed
        // attachments. Event 1's first attachment gets type 1, and event 3 gains a YouTube
        // attachment.
        BackendServer.locked {
            val events = BackendServer.state.list("events")
            events.first { it["id"].asInt == 1 }["attachments"].asJsonArray[0].asJsonObject.addProperty("type", 1)
            events.first { it["id"].asInt == 3 }["attachments"].asJsonArray.add(JsonParser.parseString(
                """{"type": 6, "url": "https://www.youtube.com/watch?v=abc123", "thumbnail": "event_live.png"}"""))
        }
        menu.navigationController.getDrawerRunnables(NavigationItem.MenuType.EVENTS, 0, false).run()
        assertTrue(openFromTheList(menu, "Open evening").findViewById<View>(R.id.play).isShown)
        // The test returns to the list, because openFromTheList looks for rows in the events list.
        menu.onBackPressed()

        val details = openFromTheList(menu, "Live styling")
        val play = details.findViewById<View>(R.id.play)
        assertTrue(play.isShown)
        // no picture file: the placeholder stands under the play icon, as tall as the picture
        assertEquals(details.findViewById<View>(R.id.image).layoutParams.height, details.findViewById<View>(R.id.placeholder).height)
        play.performClick()
        val web = Robolectric.buildActivity(FullscreenWebViewActivity::class.java, shadowOf(menu).nextStartedActivity).setup().get()
        MenuSession.idle()
        // the player's frame fills the screen and its web view fills the frame (Robolectric's WebView measures nothing itself)
        val screen = web.findViewById<View>(android.R.id.content)
        // The frame's measured size must equal the content view's size.
        assertEquals(screen.width to screen.height, web.findViewById<View>(R.id.videoHostingView).let { it.width to it.height })
        // Layout params are checked instead of measured size, because the WebView reports no size
        // of its own.
        assertEquals(MATCH_PARENT to MATCH_PARENT, web.findViewById<View>(R.id.webView).layoutParams.let { it.width to it.height })
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun tappingThePictureOfAnEventWhoseFileIsNoImageOrVideoOpensNothing() {
        val menu = MenuSession.open()
        BackendServer.locked {
            // Event 1's first attachment is set to type 4 before the list loads.
            BackendServer.state.list("events").first { it["id"].asInt == 1 }["attachments"].asJsonArray[0].asJsonObject.addProperty("type", 4)
        }
        menu.navigationController.getDrawerRunnables(NavigationItem.MenuType.EVENTS, 0, false).run()
        val image = openFromTheList(menu, "Open evening").findViewById<View>(R.id.image)
        assertTrue(image.isShown)
        image.performClick()
        // A null next intent means the tap started no activity at all.
        assertNull(shadowOf(menu).nextStartedActivity)
    }

    /** Taps the row of the event [name] in the events list; returns its details once they show. */
    private fun openFromTheList(menu: MenuActivity, name: String): View {
        // This recycler belongs to the list screen that is currently showing; the helper assumes
        // BaseEventsFragment is on top.
        val list = MenuSession.screen<BaseEventsFragment>(menu).requireView().findViewById<RecyclerView>(com.ralvevex.app13166.R.id.recycler)
        // The wait goes on until a bound row contains the name, and the returned row is then
        // tapped.
        await("the row of $name", shown = { MenuSession.texts(list) }) {
            (0 until list.childCount).map(list::getChildAt).firstOrNull { name in MenuSession.texts(it) }
        }.performClick()
        return await("the details of $name") {
            // The last details fragment whose texts include the name is taken, so a stale details
            // screen for another event is skipped.
            menu.supportFragmentManager.fragments.lastOrNull { it is BaseEventDetailsFragment && it.view?.let { v -> name in MenuSession.texts(v) } == true }?.view
        }
    }

    /** Opens the first event's details anew (a fresh read from the server), once its attend button shows. */
    private fun openDetails(menu: MenuActivity): Fragment {
        // The previous screen is remembered so the wait below can ignore it.
        val previous = menu.supportFragmentManager.fragments.lastOrNull { it is BaseEventDetailsFragment }
        // back first: the navigation does not open a screen that is already open
        if (previous != null) menu.onBackPressed().also { MenuSession.idle() }
        // Event 1's details are opened; the tests call this event "the first event".
        menu.navigationController.goEventDetails(1L)
        val details = await("the event's details", shown = { menu.supportFragmentManager.fragments.map { it.javaClass.simpleName } }) {
            // The identity check !== makes the wait take only a new fragment with a view, never
            // the screen that was just closed.
            menu.supportFragmentManager.fragments.lastOrNull { it is BaseEventDetailsFragment && it !== previous && it.view != null }
        }
        await("the attend button") {
            // The label must be non-empty as well as visible, because comparisons with ATTEND or
            // ATTENDING need the loaded state.
            details.requireView().findViewById<View>(R.id.container_attend).visibility == View.VISIBLE && attendText(details).isNotEmpty()
        }
        return details
    }

    private fun attendText(details: Fragment) = details.requireView().findViewById<TextView>(R.id.attend_text).text.toString()

    private fun tapAttend(details: Fragment) = details.requireView().findViewById<View>(R.id.container_attend).performClick()

    private fun attend(menu: MenuActivity) = menu.getString(R.string.ATTEND)
    private fun attending(menu: MenuActivity) = menu.getString(R.string.ATTENDING)
}
