/*
 * Drives the menu as a user would and checks the marketing dialogs through Robolectric's record of
 * shown dialogs. Sections are opened through the navigation controller's drawer runnables.
 * MenuSession.idle moves time forward so the popup delay passes when the test chooses. Dialogs are
 * picked out of ShadowDialog.getShownDialogs by their title or message text. That record keeps
 * dialogs after they are dismissed, so the counts asserted here add up over a test rather than
 * measuring what is on screen now.
 */
package com.ralvevex.barbershop.util.popup

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.activity.menu.MenuSession
import com.ralvevex.barbershop.activity.menu.PaymentCompletionHelper
import com.ralvevex.barbershop.fragment.questions.FeedbackDialogFragment
import com.ralvevex.barbershop.fragment.shop.category.BaseShopCategoriesFragment
import com.ralvevex.barbershop.fragment.shop.finalize.BaseFinalizePurchaseFragment
import com.ralvevex.barbershop.fragment.shop.productlist.BaseProductListFragment
import com.ralvevex.barbershop.model.settings.NavigationItem
import com.ralvevex.barbershop.recycler.adapter.shop.FilterableProductsListAdapter
import com.ralvevex.barbershop.recycler.adapter.shop.ShopCategoryAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The marketing popups as the menu runs them: the server's per-section popup (PopupService, after its delay, whenever
 * the section opens) and the rate dialog that a finished purchase offers once MarketingPopupConfig has counted enough.
 */
@RunWith(RobolectricTestRunner::class)
class MarketingPopupTest {

    /**
     * Recreated by startApp before each test, so nothing carries over between tests through this
     * field.
     */
    private lateinit var menu: MenuActivity

    @Before
    fun startApp() {
        menu = MenuSession.open()
    }

    @Test
    fun theShopsServerPopupShowsAfterItsDelayOnEveryVisit() {
        // seed: one popup for the shop, 2 s delay, a button title but no url
        open(NavigationItem.MenuType.SHOP)
        // 1.5 s is short of the seeded 2 s delay. The next idle makes it 2.5 s, past the delay, so
        // exactly one popup has shown.
        MenuSession.idle(Duration.ofMillis(1500))
        assertEquals("not before its delay", 0, sectionPopups().size)
        MenuSession.idle(Duration.ofSeconds(1))
        val popup = sectionPopups().single()
        assertTrue(popup.isShowing)
        assertEquals("10% off the whole shop with the code SPRING10.", popup.findViewById<TextView>(R.id.description_tv).text.toString())
        assertNotEquals("no url, no action button", View.VISIBLE, popup.findViewById<View>(R.id.action_btn).visibility)
        val close = popup.findViewById<View>(R.id.close_btn)
        // A VISIBLE view can still have zero height, so requiring both isShown and a height checks
        // that the button was actually laid out.
        assertTrue("the close button can be tapped", close.isShown && close.height > 0)
        close.performClick()
        assertFalse(popup.isShowing)

        // leaving the shop before the delay cancels its popup; the next visit shows it again
        open(NavigationItem.MenuType.SHOP)
        MenuSession.idle(Duration.ofSeconds(1))
        open(NavigationItem.MenuType.EVENTS)
        MenuSession.idle(Duration.ofSeconds(3))
        // 1 s in the shop is short of the 2 s delay, and the 3 s spent in events would have passed
        // it. The count staying at 1 shows the pending popup was dropped, not just postponed.
        assertEquals(1, sectionPopups().size)
        open(NavigationItem.MenuType.SHOP)
        MenuSession.idle(Duration.ofMillis(2500))
        // 2.5 s on this visit passes the delay again. The dismissed first popup is still in the
        // shown record, hence 2.
        assertEquals(2, sectionPopups().size)
    }

    @Test
    fun theFifthFinishedPurchaseAsksForARating() {
        MenuSession.signIn(menu, "ben@example.com", "ben-pass-2")
        // three purchases finished earlier; the fourth, from the finalize screen, doesn't ask yet
        repeat(3) { PaymentCompletionHelper.onPurchaseCompleted(menu) }
        MenuSession.idle()
        assertEquals(0, rateDialogs().size)
        // Fourth completion in all (the three above plus this one): still no rate dialog.
        buyBeardBalm()
        assertEquals(0, rateDialogs().size)
        // Fifth completion: the rate dialog appears, and single() also checks that it appeared
        // only once.
        buyBeardBalm()
        assertTrue(rateDialogs().single().isShowing)
    }

    @Test
    fun notNowAsksAgainAndRatingOpensTheStoreAndStopsAsking() {
        // Booking completions alone, five of them, bring up one rate dialog, as single() below
        // checks.
        repeat(5) { PaymentCompletionHelper.onBookingCompleted(menu) }
        MenuSession.idle()
        val first = rateDialogs().single()
        first.findViewById<View>(R.id.negative_button).performClick()
        assertFalse(first.isShowing)
        assertFalse(menu.marketingPopupConfig.isRated())

        // A sixth completion after "not now" asks again. assertNotEquals confirms that last() is a
        // new dialog, not the first one still in the shown record.
        PaymentCompletionHelper.onBookingCompleted(menu)
        MenuSession.idle()
        val second = rateDialogs().last()
        assertNotEquals(first, second)
        second.findViewById<View>(R.id.positive_button).performClick()
        assertFalse(second.isShowing)
        // Drains the started-activity queue until nextStartedActivity gives null and keeps the
        // last ACTION_VIEW intent. last throws if none was started.
        val store = generateSequence { shadowOf(menu).nextStartedActivity }.last { it.action == Intent.ACTION_VIEW }
        assertEquals("market://details?id=${menu.packageName}", store.dataString)
        assertTrue(menu.marketingPopupConfig.isRated())

        PaymentCompletionHelper.onBookingCompleted(menu)
        MenuSession.idle()
        // Still two: the first and second dialogs stay in the shown record, and no third was
        // shown.
        assertEquals("rated: not asked again", 2, rateDialogs().size)
    }

    private fun open(type: NavigationItem.MenuType) {
        menu.navigationController.getDrawerRunnables(type, 0, false).run()
        MenuSession.idle(Duration.ZERO)
    }

    /**
     * Section popups are told apart by the seeded title. Dialogs without a title_tv view give null
     * here and are dropped.
     */
    private fun sectionPopups(): List<Dialog> = ShadowDialog.getShownDialogs()
        .filter { it.findViewById<TextView>(R.id.title_tv)?.text?.toString() == "Spring offer" }

    private fun rateDialogs(): List<Dialog> = ShadowDialog.getShownDialogs()
        .filter { it.findViewById<TextView>(R.id.message)?.text?.toString() == menu.getString(R.string.rate_dialog_message) }

    /** A cash purchase of the beard balm from the shop, as ShopPurchaseTest makes it; the user skips the feedback questions. */
    private fun buyBeardBalm() {
        open(NavigationItem.MenuType.SHOP)
        val categories = MenuSession.screen<BaseShopCategoriesFragment>(menu)
        val categoryAdapter = categories.requireView().findViewById<RecyclerView>(R.id.recycler).adapter as ShopCategoryAdapter
        // The adapter may still be empty when the screen appears, so the test waits for rows
        // before reading them.
        MenuSession.await("the categories") { categoryAdapter.itemCount > 0 }
        // mapNotNull skips positions for which getCurrentCategory gives null. first throws if no
        // category is named Beard care.
        menu.navigationController.goShopCategory((0 until categoryAdapter.itemCount).mapNotNull { categoryAdapter.getCurrentCategory(it) }.first { it.name == "Beard care" })
        val products = MenuSession.screen<BaseProductListFragment>(menu)
        val productAdapter = products.requireView().findViewById<RecyclerView>(R.id.recycler).adapter as FilterableProductsListAdapter<*>
        MenuSession.await("the products") { productAdapter.itemCount > 0 }
        menu.productCartManager.addProduct((0 until productAdapter.itemCount).map { productAdapter.getItem(it) }.first { it.name == "Beard balm" })

        menu.navigationController.goFinalize()
        val finalize = MenuSession.screen<BaseFinalizePurchaseFragment>(menu).requireView()
        finalize.findViewById<View>(R.id.pick_from_store_btn).performClick()
        finalize.findViewById<CheckBox>(R.id.agree_with_terms_cb).isChecked = true
        finalize.findViewById<View>(R.id.confirmPurchaseButton).performClick()
        val screen = MenuSession.screen<BaseFinalizePurchaseFragment>(menu)
        // Waits for the feedback dialog to appear as a child of the finalize screen, then
        // dismisses it unanswered.
        MenuSession.await("the feedback popup") { screen.childFragmentManager.findFragmentByTag(FeedbackDialogFragment.TAG) != null }
        (screen.childFragmentManager.findFragmentByTag(FeedbackDialogFragment.TAG) as DialogFragment).dismiss()
        // An emptied cart marks the purchase as finished. The idle after it lets the completion's
        // effects, such as a rate dialog, show before the caller counts dialogs.
        MenuSession.await("the cart is cleared") { menu.productCartManager.cart().isEmpty() }
        MenuSession.idle()
    }
}
