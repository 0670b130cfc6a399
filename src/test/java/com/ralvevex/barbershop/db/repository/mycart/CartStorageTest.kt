package com.ralvevex.barbershop.db.repository.mycart

import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.activity.menu.MenuSession
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The cart outlives the menu: MenuActivity.onStop has MenuPresenter store it in Realm (ProductCartRealmRepository),
 * and the next MenuActivity restores it in onCreate.
 */
@RunWith(RobolectricTestRunner::class)
class CartStorageTest {

    @Test
    fun theCartStoredWhenTheMenuStopsIsRestoredByTheNextMenu() {
        // the menu the splash opens, and this test's own one to stop
        val opened = MenuSession.open()
        // A second menu on the same intent. This one is stopped, while the splash's menu is left
        // running.
        val controller = Robolectric.buildActivity(MenuActivity::class.java, opened.intent).setup()
        val cart = controller.get().productCartManager
        val shampoo = product(controller.get(), 202)
        cart.addProduct(shampoo)
        // Added once and incremented once: quantity 2.
        cart.incrementProductQuantity(shampoo)

        // onStop is what writes the cart to Realm.
        controller.pause().stop()
        // The repository is closed even if the read throws.
        val stored = ProductCartRealmRepository().run { try { first() } finally { close() } }
        assertEquals(listOf(202 to 2), stored.productModels.map { it.id to it.quantityInCart })
        // 2 × 12.0 = 24.0, less 15% = 20.4.
        assertEquals("2 at 12.0 less 15%", 20.4, stored.productModels.single().totalPrice(1), 0.001)

        // The stopped menu's cart is emptied, so the next menu's contents can come only from what
        // was stored.
        cart.clear()
        val next = Robolectric.buildActivity(MenuActivity::class.java, opened.intent).setup().get()
        val restored = next.productCartManager.cart()
        assertEquals(listOf(Triple(202, "Daily shampoo", 2)), restored.map { Triple(it.id, it.name, it.quantityInCart) })
        assertEquals(20.4, restored.single().totalPrice(1), 0.001)
    }

    /** The product as its details screen loads it (ShopApi through ShopRepository). */
    private fun product(menu: MenuActivity, id: Int): ProductModel {
        var product: ProductModel? = null
        menu.shopRepository.getProductInfo(id, SupervisorJob() + Dispatchers.IO, { product = it },
            { code, message -> throw AssertionError("$code $message") })
        // The callback fills [product] on another thread, so poll for it.
        MenuSession.await("product $id") { product != null }
        return product!!
    }
}
