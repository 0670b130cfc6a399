/*
 * Makes a purchase through ShopRepository, opens the purchase list, and taps its top row to open
 * the details screen. It then checks that this screen lists exactly the bought product with its
 * quantity. Each step waits through MenuSession.await until the views it reads have been filled.
 */
package com.ralvevex.barbershop.fragment.history.mypurchaseinfo

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.activity.menu.MenuSession
import com.ralvevex.barbershop.fragment.history.mypurchaselist.MyPurchaseListFragment
import com.ralvevex.barbershop.model.shop.purchase.PurchaseProduct
import com.ralvevex.barbershop.model.shop.purchase.purchaserequestmodel.PurchaseRequestModel
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A purchase's details: a purchase row -> goPurchaseInfo -> the template's purchase info screen (Purchase/{id}).
 */
@RunWith(RobolectricTestRunner::class)
class PurchaseInfoTest {

    @Test
    fun aPurchaseRowOpensItsDetailsWithItsProducts() {
        val menu = MenuSession.signedIn("anna@example.com", "anna-pass-1")
        buyBeardBalm(menu)

        menu.navigationController.goToFragment(MyPurchaseListFragment.newInstance(), "purchases")
        val list = MenuSession.screen<MyPurchaseListFragment>(menu)
        val recycler = list.requireView().findViewById<RecyclerView>(R.id.recycler)
        // Exactly two rows are expected, and one of them is the purchase just made.
        MenuSession.await("my purchases") { recycler.childCount == 2 }

        // the newest purchase comes first; its row opens its details
        recycler.getChildAt(0).performClick()
        val info = MenuSession.screen<BaseMyPurchaseInfoFragment>(menu)
        val products = info.requireView().findViewById<RecyclerView>(R.id.purchase_recycler)
        MenuSession.await("the purchase's products") { products.childCount > 0 }
        // Every product row is read, so an extra or a missing product fails the check, not just a
        // wrong first row.
        assertEquals(listOf("Beard balm"), (0 until products.childCount).map { text(products.getChildAt(it), R.id.product_title) })
        // The "1" matches the quantity of 1 in the PurchaseProduct sent by buyBeardBalm.
        assertEquals(menu.getString(R.string.Q_TY_WITH_NUMBER, "1"), text(products.getChildAt(0), R.id.products_amount))
    }

    /** A cash purchase of one beard balm, as the finalize screen sends it (ShopRepository). */
    private fun buyBeardBalm(menu: MenuActivity) {
        var done: String? = null
        val request = PurchaseRequestModel(products = arrayListOf(PurchaseProduct(203, arrayListOf(), null, 1)), paymentType = 1)
        // done becomes "ok" or "code message", so a failed purchase reports the server's reason in
        // the assertion message.
        menu.shopRepository.makePurchase(request, Dispatchers.IO, { done = "ok" }, { code, message -> done = "$code $message" })
        assertEquals("ok", MenuSession.await("the purchase") { done })
    }

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()
}
