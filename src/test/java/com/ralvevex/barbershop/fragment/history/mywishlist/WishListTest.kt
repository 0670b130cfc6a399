package com.ralvevex.barbershop.fragment.history.mywishlist

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuSession
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.fragment.shop.category.BaseShopCategoriesFragment
import com.ralvevex.barbershop.fragment.shop.productlist.BaseProductListFragment
import com.ralvevex.barbershop.model.settings.NavigationItem
import com.ralvevex.barbershop.recycler.adapter.shop.FilterableProductsListAdapter
import com.ralvevex.barbershop.recycler.adapter.shop.ShopCategoryAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The wishlist: a product's wish button in the shop list adds it (ShopApi Wish), the profile's wishlist tab lists it
 * (Wish/Paginated) and its delete button, once confirmed, removes it again (Wish/{id}).
 */
@RunWith(RobolectricTestRunner::class)
class WishListTest {

    @Test
    fun aProductWishedInTheShopIsListedAndCanBeRemoved() {
        val menu = MenuSession.signedIn("ben@example.com", "ben-pass-2")
        val (products, adapter) = openProducts(menu, "Beard care")
        val balm = (0 until adapter.itemCount).first { adapter.getItem(it).name == "Beard balm" }
        val shown = adapter.getItem(balm)
        products.requireView().findViewById<RecyclerView>(R.id.recycler).findViewHolderForAdapterPosition(balm)!!
            .itemView.findViewById<View>(R.id.productPrice).performClick()
        // the list reloads from the server once the wish is stored
        MenuSession.await("the product list reloads wished") { adapter.getItem(balm) !== shown && adapter.getItem(balm).isWished }

        menu.navigationController.goToFragment(MyWishListFragment.newInstance(), "wishes")
        val wishes = MenuSession.screen<MyWishListFragment>(menu)
        val recycler = wishes.requireView().findViewById<RecyclerView>(R.id.recycler)
        MenuSession.await("the wishlist") { (recycler.adapter?.itemCount ?: 0) > 0 && recycler.childCount > 0 }
        assertEquals(1, recycler.adapter!!.itemCount)

        recycler.getChildAt(0).findViewById<View>(R.id.rightButton).performClick()
        MenuSession.idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm_button).performClick()
        MenuSession.await("the wish is removed") { recycler.adapter!!.itemCount == 0 }

        // back in the shop, pulling the list to refresh loads it again from the server
        menu.navigationController.goBack()
        val (again, reloaded) = productsOf(MenuSession.screen(menu))
        val before = reloaded.getItem(balm)
        again.onRefresh()
        MenuSession.await("the list reloads") { reloaded.itemCount > balm && reloaded.getItem(balm) !== before }
        assertEquals("Beard balm", reloaded.getItem(balm).name)
        assertFalse(reloaded.getItem(balm).isWished)
    }

    private fun openProducts(menu: MenuActivity, category: String): Pair<BaseProductListFragment, FilterableProductsListAdapter<*>> {
        menu.navigationController.getDrawerRunnables(NavigationItem.MenuType.SHOP, 0, false).run()
        val categories = MenuSession.screen<BaseShopCategoriesFragment>(menu)
        val categoryAdapter = categories.requireView().findViewById<RecyclerView>(R.id.recycler).adapter as ShopCategoryAdapter
        MenuSession.await("the categories") { categoryAdapter.itemCount > 0 }
        val chosen = (0 until categoryAdapter.itemCount).mapNotNull { categoryAdapter.getCurrentCategory(it) }.first { it.name == category }
        menu.navigationController.goShopCategory(chosen)
        return productsOf(MenuSession.screen(menu))
    }

    private fun productsOf(products: BaseProductListFragment): Pair<BaseProductListFragment, FilterableProductsListAdapter<*>> {
        val recycler = products.requireView().findViewById<RecyclerView>(R.id.recycler)
        MenuSession.await("the products") { (recycler.adapter?.itemCount ?: 0) > 0 && recycler.childCount > 0 }
        return products to recycler.adapter as FilterableProductsListAdapter<*>
    }
}
