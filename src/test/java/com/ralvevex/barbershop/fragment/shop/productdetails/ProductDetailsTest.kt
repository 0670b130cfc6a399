/*
 * Checks the product details screen through navigationController.goProductDetails. One test picks
 * options in the bottom picker and sees the price change. One adds a kit through the ingredients
 * screen with a free and a paid component. One checks that the quantity counter and the cart both
 * stop at one. Each path ends in the shopping dialog's go-to-cart button, and the result is read
 * from productCartManager. Helpers find dialogs by tag in a host's child fragment manager and wait
 * until rows are bound before tapping them.
 */
package com.ralvevex.barbershop.fragment.shop.productdetails

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuSession
import com.ralvevex.barbershop.fragment.shop.mycart.BaseCartFragment
import com.ralvevex.barbershop.fragment.shop.productdetails.base.BaseProductDetailsFragment
import com.ralvevex.barbershop.fragment.shop.productdetails.bottompicker.BottomPickerDialog
import com.ralvevex.barbershop.fragment.shop.productdetails.optionslist.ProductOptionsAdapter
import com.ralvevex.barbershop.fragment.shop.shoppingdialog.BaseShoppingDialogFragment
import com.ralvevex.barbershop.fragment.shop.subproduct.BaseIngredientsListFragment
import com.ralvevex.barbershop.view.PositiveNumberPicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The product details screen of the config's shop template (Blueberry), opened as the product lists open it
 * (navigationController.goProductDetails): the product from Shop/Product, its options picked in the bottom
 * picker, the kit's components on the ingredients screen, and "add to cart" through the shopping dialog into
 * ProductCartManager.
 */
@RunWith(RobolectricTestRunner::class)
class ProductDetailsTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own signed-in
     * session.
     */
    private val menu = MenuSession.signedIn("ben@example.com", "ben-pass-2")

    @Test
    fun theOptionsPickedInThePickerGoToTheCart() {
        val details = openDetails(204)
        assertEquals("Wooden comb", details.text(R.id.product_title))
        assertEquals("$7.50", details.text(com.ralvevex.app13166.R.id.product_price)) // the first dimension, Natural / S

        // Tapping item_picker opens the BottomPickerDialog, which is looked up by its tag below.
        details.requireView().findViewById<View>(R.id.item_picker).performClick()
        val picker = MenuSession.await("the option picker") {
            details.childFragmentManager.findFragmentByTag(BottomPickerDialog.TAG) as BottomPickerDialog?
        }
        // The dark colour only comes in L: the user drops S, picks dark, and can't confirm until a size is picked again.
        picker.tapOption("S")
        picker.tapOption(DARK)
        picker.requireView().findViewById<View>(R.id.confirmPickBtn).performClick()
        MenuSession.idle()
        assertEquals(menu.getString(R.string.CHOSE_ALL_OPTIONS), ShadowToast.getTextOfLatestToast())
        assertTrue(picker.isAdded)
        picker.tapOption("L")
        picker.requireView().findViewById<View>(R.id.confirmPickBtn).performClick()
        MenuSession.await("the picker to close") { !picker.isAdded }
        // The price follows the picked options, so the dark and L pair shows $8.50 instead of the
        // $7.50 of Natural / S.
        assertEquals("$8.50", details.text(com.ralvevex.app13166.R.id.product_price))

        details.requireView().findViewById<View>(com.ralvevex.app13166.R.id.add_to_car_button).performClick()
        goToCart(details)

        val item = menu.productCartManager.cart().single()
        assertEquals(204, item.id)
        // The picked values come back in this order, with the colour first and the size second.
        assertEquals(listOf(DARK, "L"), item.pickedDimension!!.options.map { it.value })
        assertEquals(1, item.pickedDimension!!.quantityInCart)
        assertEquals(8.5, item.totalPrice(menu.currency.id), 0.001)
    }

    @Test
    fun theKitGoesToTheCartWithItsPickedComponents() {
        val details = openDetails(206)
        assertEquals("Beard care kit", details.text(R.id.product_title))
        assertEquals("$39.00", details.text(com.ralvevex.app13166.R.id.product_price))

        // For this kit the add button opens the ingredients screen instead of the shopping dialog
        // straight away.
        details.requireView().findViewById<View>(com.ralvevex.app13166.R.id.add_to_car_button).performClick()
        val ingredients = MenuSession.screen<BaseIngredientsListFragment>(menu)
        val rows = ingredients.requireView().findViewById<RecyclerView>(R.id.sub_product_recycler)
        MenuSession.await("the components") { rows.childCount == 2 }
        // One free pick: the brush takes it, the towel is paid; the brush may come once per kit.
        ingredients.tapIncrease(rows, "Boar bristle brush")
        // The second tap on the brush changes nothing; the check below expects only one brush in
        // the cart.
        ingredients.tapIncrease(rows, "Boar bristle brush")
        ingredients.tapIncrease(rows, "Cotton towel")
        MenuSession.idle()
        // Zero free picks left shows that the brush took the only free one.
        assertEquals(menu.getString(R.string.SUB_PRODUCT_FREE_COUNTER, 0), ingredients.text(R.id.free_counter_text))

        ingredients.requireView().findViewById<View>(com.ralvevex.app13166.R.id.add_to_cart_btn).performClick()
        goToCart(ingredients)

        val kit = menu.productCartManager.cart().single()
        assertEquals(206, kit.id)
        assertEquals(1, kit.quantityInCart)
        // Each triple is (productId, selectedFreeCount, selectedNotFreeCount): the brush counts
        // one free and the towel one paid.
        assertEquals(listOf(Triple(207, 1, 0), Triple(208, 0, 1)),
            kit.pickedComponents.map { Triple(it.productId, it.selectedFreeCount, it.selectedNotFreeCount) })
        // The paid towel adds 9.00 to the kit's $39.00 price, giving 48.0.
        assertEquals(48.0, kit.totalPrice(menu.currency.id), 0.001)
    }

    @Test
    fun theFoodAndBeverageCounterAndTheCartStopAtOneTogether() {
        // Switches the session's shop style before the screen opens, so the details screen is
        // built for that style.
        MenuSession.setStyle(menu, "shop" to 3)
        val details = openDetails(203)
        details.requireView().findViewById<View>(com.ralvevex.app13166.R.id.add_to_car_button).performClick()
        goToCart(details)

        // back on the balm in the cart: one more, then two fewer
        val counter = openDetails(203).requireView().findViewById<PositiveNumberPicker>(R.id.productQuantityCounter)
        // Starting from 1, increase gives 2, the first decrease gives 1, and the second decrease
        // is held at 1; the cart has to match.
        listOf(R.id.increase_button, R.id.decrease_button, R.id.decrease_button).forEach {
            counter.findViewById<View>(it).performClick()
            MenuSession.idle()
        }
        assertEquals(1, counter.counter)
        assertEquals(1, menu.productCartManager.cart().single { it.id == 203 }.quantityInCart)
    }

    private companion object {
        const val DARK = "#3B2F2F" // the comb's dark colour in the seed
    }

    private fun openDetails(id: Int): BaseProductDetailsFragment {
        menu.navigationController.goProductDetails(id)
        val details = MenuSession.screen<BaseProductDetailsFragment>(menu)
        // A non-empty title shows the product has been loaded from the server.
        MenuSession.await("the product", shown = { details.text(R.id.product_title) }) {
            details.text(R.id.product_title).isNotEmpty()
        }
        return details
    }

    /** The shopping dialog "add to cart" opened: the user goes to the cart. */
    private fun goToCart(host: Fragment) {
        // The dialog is looked up in the host's child fragment manager, so the host passed in must
        // be the fragment that opened it.
        val dialog = MenuSession.await("the shopping dialog") {
            host.childFragmentManager.findFragmentByTag(BaseShoppingDialogFragment.TAG) as DialogFragment?
        }
        dialog.requireView().findViewById<View>(R.id.go_to_cart_btn).performClick()
        MenuSession.screen<BaseCartFragment>(menu)
    }

    private fun BottomPickerDialog.tapOption(value: String) {
        val options = requireView().findViewById<RecyclerView>(R.id.pickerValuesRecycler)
        // Yields null until the adapter is set and the row's view holder is bound, so await keeps
        // polling until the option can be tapped.
        val row = MenuSession.await("the option $value") {
            val adapter = options.adapter as ProductOptionsAdapter?
            (0 until (adapter?.itemCount ?: 0)).firstOrNull { adapter!!.getItem(it)?.value == value }
                ?.let { options.findViewHolderForAdapterPosition(it)?.itemView }
        }
        row.findViewById<View>(R.id.button).performClick()
        MenuSession.idle()
    }

    private fun BaseIngredientsListFragment.tapIncrease(rows: RecyclerView, name: String) {
        // first throws if no row shows the name among the texts under it.
        val row = (0 until rows.childCount).map { rows.getChildAt(it) }.first { name in texts(it) }
        row.findViewById<View>(R.id.increase_button).performClick()
        MenuSession.idle()
    }

    private fun Fragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    /**
     * Walks the view tree depth first and collects the text of every TextView, in layout order.
     */
    private fun texts(view: View): List<String> = when (view) {
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }
}
