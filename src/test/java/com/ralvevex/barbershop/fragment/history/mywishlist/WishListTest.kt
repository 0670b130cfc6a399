/*
 * Checks the wishlist across the shop and the profile. openProducts opens the shop from the
 * drawer, picks a category by name, and hands back the product list fragment and its adapter
 * through productsOf. openWishes opens the profile from the drawer, taps its wishes tab, and waits
 * for the resumed wishlist page to show rows. delete taps a row's delete button and confirms the
 * dialog. The tests cover adding and then removing a wish, a delete that the server rejects
 * because the wish no longer exists, and toggling a wish on and off after visiting a product's
 * details.
 */
package com.ralvevex.barbershop.fragment.history.mywishlist

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.backend.BackendServer
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuSession
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.fragment.profile.myprofile.BaseMyProfileFragment
import com.ralvevex.barbershop.fragment.shop.category.BaseShopCategoriesFragment
import com.ralvevex.barbershop.fragment.shop.productdetails.base.BaseProductDetailsFragment
import com.ralvevex.barbershop.fragment.shop.productlist.BaseProductListFragment
import com.ralvevex.barbershop.model.settings.NavigationItem
import com.ralvevex.barbershop.recycler.adapter.shop.FilterableProductsListAdapter
import com.ralvevex.barbershop.recycler.adapter.shop.ShopCategoryAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The wishlist: a product's wish button in the shop list adds it (ShopApi Wish), the profile's "My wishes" tab lists
 * it (Wish/Paginated) with its price in the user's currency, and its delete button, once confirmed, removes it again (Wish/{id}).
 */
@RunWith(RobolectricTestRunner::class)
class WishListTest {

    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's width, the profile's four tabs side by side
    fun aProductWishedInTheShopIsListedAndCanBeRemoved() {
        val menu = MenuSession.signedIn("ben@example.com", "ben-pass-2")
        val (products, adapter) = openProducts(menu, "Beard care")
        // The balm is found by name, not by a fixed position, because the order comes from the
        // server.
        val balm = (0 until adapter.itemCount).first { adapter.getItem(it).name == "Beard balm" }
        // Kept only for an identity check: once the list reloads, its position holds a new object.
        val shown = adapter.getItem(balm)
        // The productPrice view is the one the test taps to toggle the wish.
        products.requireView().findViewById<RecyclerView>(R.id.recycler).findViewHolderForAdapterPosition(balm)!!
            .itemView.findViewById<View>(R.id.productPrice).performClick()
        // the list reloads from the server once the wish is stored
        MenuSession.await("the product list reloads wished") { adapter.getItem(balm) !== shown && adapter.getItem(balm).isWished }

        val recycler = openWishes(menu)
        // A count of one shows the wishlist holds just the product wished above.
        assertEquals(1, recycler.adapter!!.itemCount)
        assertEquals("Beard balm", recycler.getChildAt(0).findViewById<TextView>(R.id.product_title).text.toString())
        // the row labels its lowest price with the user's currency: Wish/Paginated gives the prices in that currency
        assertEquals("14.0" + menu.currency.code, recycler.getChildAt(0).findViewById<TextView>(com.ralvevex.app13166.R.id.product_price).text.toString())

        delete(recycler)
        // The row disappears only after the confirmed delete has completed.
        MenuSession.await("the wish is removed") { recycler.adapter!!.itemCount == 0 }

        // back in the shop, pulling the list to refresh loads it again from the server
        menu.navigationController.goBack()
        // The shop list is found again after goBack, because the fragment on screen may not be the
        // one seen earlier.
        val (again, reloaded) = productsOf(MenuSession.screen(menu))
        val before = reloaded.getItem(balm)
        again.onRefresh()
        // Checking itemCount > balm first keeps getItem(balm) in range while the list is being
        // refilled.
        MenuSession.await("the list reloads") { reloaded.itemCount > balm && reloaded.getItem(balm) !== before }
        assertEquals("Beard balm", reloaded.getItem(balm).name)
        assertFalse(reloaded.getItem(balm).isWished)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aWishRemovedElsewhereStaysListedWithTheServersError() {
        val menu = MenuSession.signedIn("anna@example.com", "anna-pass-1")
        val recycler = openWishes(menu)
        // Empties the server's wishes under its lock, so the delete that follows names a wish that
        // no longer exists.
        BackendServer.locked { BackendServer.state.list("wishes").clear() }
        delete(recycler)
        // takeIf yields null until the snackbar is visible, so await keeps polling until the error
        // text is on screen.
        MenuSession.await("the error on screen") {
            menu.window.decorView.findViewById<TextView>(R.id.snackbar_text)?.takeIf { it.isShown }?.text?.toString()
        }.let { assertEquals(menu.getString(R.string.ERROR_PRODUCT_ID_IS_INCORRECT), it) }
        // The row stays after the failed delete, so the list is not trimmed on the client when the
        // server refuses.
        assertEquals(1, recycler.adapter!!.itemCount)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aWishTakenBackInTheListAfterAProductsDetailsLeavesNoWish() {
        val menu = MenuSession.signedIn("ben@example.com", "ben-pass-2")
        // Opened first so that goBack after the details returns to this product list.
        openProducts(menu, "Beard care")
        // the balm's details, then back to the list
        menu.navigationController.goProductDetails(203)
        MenuSession.screen<BaseProductDetailsFragment>(menu)
        menu.navigationController.goBack()
        val (products, adapter) = productsOf(MenuSession.screen(menu))
        val balm = (0 until adapter.itemCount).first { adapter.getItem(it).name == "Beard balm" }
        // Each pass taps the same button: the first adds the wish and the second takes it back.
        for (wished in listOf(true, false)) {
            products.requireView().findViewById<RecyclerView>(R.id.recycler).findViewHolderForAdapterPosition(balm)!!
                .itemView.findViewById<View>(R.id.productPrice).performClick()
            MenuSession.await("the balm wished: $wished") { adapter.getItem(balm).isWished == wished }
            // Two seconds of idle time let any delayed work from the tap finish before the next
            // tap or the final checks.
            MenuSession.idle(Duration.ofSeconds(2))
        }
        assertNull(ShadowToast.getTextOfLatestToast())
        assertFalse(adapter.getItem(balm).isWished)
        // Checks the server directly, so a wish left stored would fail here even though the list
        // shows it as not wished.
        assertTrue(BackendServer.locked { BackendServer.state.list("wishes").none { it["_userId"].asInt == 102 } })
    }

    /** The drawer's profile, then its "My wishes" tab; returns the wishlist once it shows its rows. */
    private fun openWishes(menu: MenuActivity): RecyclerView {
        val account = NavigationItem.MenuType.MY_ACCOUNT
        // The !! fails at once if the menu config has no MY_ACCOUNT item.
        menu.navigationController.getDrawerRunnables(account, menu.menuConfigStorage.findNavigationItemId(account)!!, true).run()
        val profile = MenuSession.screen<BaseMyProfileFragment>(menu)
        val tabs = profile.requireView().findViewById<RecyclerView>(R.id.tab_recycler)
        // The tab is found by its title, taken from profile_category_titles at the TAB_WISHES
        // index, rather than by its position.
        val title = menu.resources.getStringArray(R.array.profile_category_titles)[BaseMyProfileFragment.TAB_WISHES]
        // A tab qualifies only if it shows the title and is on screen, so a tab scrolled out of
        // view is not clicked.
        MenuSession.await("the \"$title\" tab on screen", shown = { MenuSession.texts(tabs) }) {
            (0 until tabs.childCount).map { tabs.getChildAt(it) }.firstOrNull { title in MenuSession.texts(it) && MenuSession.onScreen(it) }
        }.performClick()
        // the pager's page, resumed once it is the current one
        val wishes = MenuSession.await("the wishlist page") {
            profile.childFragmentManager.fragments.firstOrNull { it is MyWishListFragment && it.isResumed } as MyWishListFragment?
        }
        val recycler = wishes.requireView().findViewById<RecyclerView>(R.id.recycler)
        // Waits for both adapter items and laid-out child views, because callers read
        // getChildAt(0).
        MenuSession.await("the wishlist") { (recycler.adapter?.itemCount ?: 0) > 0 && recycler.childCount > 0 }
        return recycler
    }

    private fun delete(recycler: RecyclerView) {
        recycler.getChildAt(0).findViewById<View>(R.id.rightButton).performClick()
        // Lets the confirmation dialog appear before getLatestDialog is asked for it.
        MenuSession.idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm_button).performClick()
    }

    private fun openProducts(menu: MenuActivity, category: String): Pair<BaseProductListFragment, FilterableProductsListAdapter<*>> {
        menu.navigationController.getDrawerRunnables(NavigationItem.MenuType.SHOP, 0, false).run()
        val categories = MenuSession.screen<BaseShopCategoriesFragment>(menu)
        val categoryAdapter = categories.requireView().findViewById<RecyclerView>(R.id.recycler).adapter as ShopCategoryAdapter
        MenuSession.await("the categories") { categoryAdapter.itemCount > 0 }
        // Positions where getCurrentCategory returns null are skipped, and first throws if no
        // category has the given name.
        val chosen = (0 until categoryAdapter.itemCount).mapNotNull { categoryAdapter.getCurrentCategory(it) }.first { it.name == category }
        menu.navigationController.goShopCategory(chosen)
        return productsOf(MenuSession.screen(menu))
    }

    /**
     * Returns the fragment with its adapter once the recycler has both items and bound views, so
     * callers can index into the adapter at once.
     */
    private fun productsOf(products: BaseProductListFragment): Pair<BaseProductListFragment, FilterableProductsListAdapter<*>> {
        val recycler = products.requireView().findViewById<RecyclerView>(R.id.recycler)
        MenuSession.await("the products") { (recycler.adapter?.itemCount ?: 0) > 0 && recycler.childCount > 0 }
        return products to recycler.adapter as FilterableProductsListAdapter<*>
    }
}
