/*
 * Opens an add-on page by running the drawer's ADDONS runnable and checks it through its views. It
 * checks the tab titles, the PageFragment that each tab adds to the page's childFragmentManager,
 * and the sections RecyclerView inside each PageFragment. The sections helper is the shared wait:
 * it polls until a tab's list is non-empty and then returns the row count. The e-mail test then
 * reads the backend's outbox to see what the share button sent.
 */
package com.ralvevex.barbershop.fragment.addon

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.ralvevex.backend.BackendServer
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuSession
import com.ralvevex.barbershop.activity.menu.MenuSession.await
import com.ralvevex.barbershop.activity.menu.MenuSession.onScreen
import com.ralvevex.barbershop.activity.menu.MenuSession.texts
import com.ralvevex.barbershop.fragment.addon.page.PageFragment
import com.ralvevex.barbershop.model.settings.NavigationItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Add-on pages (menu ADDONS): the page config (tabs) through AddonPresenter and each tab's sections through
 * PageFragment's presenter, AddonRepository and the backend.
 */
@RunWith(RobolectricTestRunner::class)
class AddonPageTest {

    @Test
    fun pageTabsAndSectionsLoad() {
        val menu = MenuSession.open()
        // The test runs the drawer's runnable directly, so no drawer tap is needed, and then looks
        // up the add-on screen with MenuSession.screen.
        menu.navigationController.getDrawerRunnables(NavigationItem.MenuType.ADDONS, 1, false).run()
        val page = MenuSession.screen<BaseAddonFragment>(menu)
        await("the page's tabs", shown = { texts(page.requireView()) }) { texts(page.requireView()).containsAll(listOf("History", "Team")) }
        assertEquals(2, sections(page, 0))
        // the Team tab, tapped, brings its page's rows on screen in place of History's
        page.requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.view.performClick()
        assertEquals(3, sections(page, 1))
        // The PageFragments are taken in tab order, so index 1 is expected to be Team's page.
        val team = page.childFragmentManager.fragments.filterIsInstance<PageFragment>()[1].requireView().findViewById<RecyclerView>(R.id.sections_recycler_view)
        val pager = page.requireView().findViewById<ViewPager>(R.id.pages_view_pager)
        // the pager scrolls to the tab as frames are drawn (computeScroll runs once per frame)
        await("Team's rows on screen") { pager.computeScroll(); team.getChildAt(0)?.getGlobalVisibleRect(android.graphics.Rect()) }
    }

    @Test
    fun aTickedSectionIsSentByEmail() {
        val menu = MenuSession.open()
        menu.navigationController.getDrawerRunnables(NavigationItem.MenuType.ADDONS, 1, false).run()
        val page = MenuSession.screen<BaseAddonFragment>(menu)
        // The returned count is ignored here; the call only waits for the first tab's rows to
        // load.
        sections(page, 0)
        val rows = page.childFragmentManager.fragments.filterIsInstance<PageFragment>()[0].requireView().findViewById<RecyclerView>(R.id.sections_recycler_view)
        // takeIf(::onScreen) yields null while the row is off screen, so await keeps polling until
        // the tick is visible and then returns it.
        val tick = await("the first section on screen") { rows.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.section_send_by_email_tv)?.takeIf(::onScreen) }
        tick.performClick()
        MenuSession.idle()
        page.requireView().findViewById<EditText>(R.id.share_email_et).setText("guest@example.com")
        page.requireView().findViewById<View>(R.id.share_page_view).also { assertTrue(onScreen(it)) }.performClick()
        // The outbox is read under BackendServer.locked, and await keeps polling while the outbox
        // is empty. The shown lambda supplies the latest toast for the wait's message.
        val mail = await("the e-mail sent", shown = { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() }) { BackendServer.locked { BackendServer.state.list("outbox").firstOrNull() } }
        assertEquals(listOf("guest@example.com", "How it started"), listOf(mail.get("to").asString, mail.get("subject").asString))
    }

    /** The number of sections the tab's page lists, once loaded. */
    private fun sections(page: BaseAddonFragment, tab: Int): Int {
        val pager = page.requireView().findViewById<ViewPager>(R.id.pages_view_pager)
        return await("tab $tab's sections", shown = { "pager ${pager.width}x${pager.height}, pages ${page.childFragmentManager.fragments}" }) {
            // getOrNull covers a page the pager hasn't created yet. takeIf stops an empty list
            // from counting as loaded, so the helper never returns 0.
            page.childFragmentManager.fragments.filterIsInstance<PageFragment>().getOrNull(tab)?.view
                ?.findViewById<RecyclerView>(R.id.sections_recycler_view)?.adapter?.itemCount?.takeIf { it > 0 }
        }
    }
}
