package com.ralvevex.barbershop.fragment.shop

import android.view.View
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ralvevex.backend.BackendServer
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.activity.menu.MenuSession
import com.ralvevex.barbershop.model.settings.NavigationItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The shop under each template (appConfig.style.shop 0..4) as a user taps it: the drawer's Shop, Hair care, Oils and
 * serums, Argan hair oil, its 100 ml option, add to cart, one more in the cart, checkout with pick-up; paid in cash
 * the server stores it with the SPRING10 coupon's discount and the cart empties, paid by card it stays unpaid; then the
 * profile's purchases tab. Under Fashion a third card purchase is left by going back right after confirming.
 */
@RunWith(ParameterizedRobolectricTestRunner::class)
class ShopTemplatesTest(private val shop: Int) {

    private lateinit var menu: MenuActivity

    @Test
    fun aCashAndACardPurchaseFromTheDrawer() {
        menu = MenuSession.openStyled("shop" to shop, "main" to shop % 2) // both profile templates
        MenuSession.signIn(menu, "ben@example.com", "ben-pass-2")
        for (pass in 0 until if (shop == 4) 3 else 2) {
            val card = pass > 0
            menu.navigationController.getDrawerRunnables(NavigationItem.MenuType.SHOP, 0, false).run()
            tap("Hair care")
            // Fashion lists the first subcategory's products before another of its chips is picked
            if (shop == 4) MenuSession.await("the shampoos", shown = { shown() }) { text("Daily shampoo") }
            listOf("Oils and serums", "Argan hair oil").forEach { tap(it) }
            MenuSession.await("the product") { find(R.id.product_title)?.takeIf { (it as TextView).text.isNotEmpty() } }
            listOf(R.id.item_picker, R.id.optionsLabel, R.id.chooseOptionsCardView).firstNotNullOfOrNull { find(it) }?.let { click(it) }
            tap("100 ml")
            if (find(R.id.confirmPickBtn) != null) tap(R.id.confirmPickBtn)
            if (!card) tap(R.id.product_details_wish_btn)
            tap(com.ralvevex.app13166.R.id.add_to_car_button)
            tap(R.id.go_to_cart_btn)
            tap(R.id.increase_button)
            assertEquals(2, menu.productCartManager.cart().single().pickedDimension!!.quantityInCart)
            tap(R.id.checkout)
            tap(R.id.pick_from_store_btn)
            val pay = if (card) R.id.pay_card_btn else R.id.pay_cash_btn
            if (find(pay) == null) tap(R.id.confirmPurchaseButton) // Fashion's next step: payment
            tap(pay)
            if (card && shop == 3) { // FoodBeverage: the card's provider is picked in a dropdown of the server's providers
                tap(com.google.android.material.R.id.text_input_end_icon)
                val offered = BackendServer.state.obj("appConfig")["settings"].asJsonObject["paymentProviders"].asJsonArray
                    .map { it.asJsonObject["name"].asString }
                assertEquals(offered, all(popup()!!).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() })
                tap(offered[0])
                assertEquals(offered[0], (find(R.id.paymentProviderSpinner) as TextView).text.toString())
            }
            if (!card && find(R.id.enter_coupon) != null) { // the coupon view of Blueberry, Substance and Violet
                tap(R.id.enter_coupon)
                (find(R.id.promocode) as TextView).text = "SPRING10"
                tap(R.id.confirm_button)
                MenuSession.await("the coupon approved", shown = { ShadowToast.getTextOfLatestToast() }) {
                    (find(R.id.promocode) as TextView).compoundDrawables[2]
                }
            }
            (find(R.id.agree_with_terms_cb) as CheckBox?)?.isChecked = true
            tap(R.id.confirmPurchaseButton)
            if (find(R.id.containerPreview) != null) tap(R.id.confirmPurchaseButton) // Fashion's preview
            val stored = MenuSession.await("the purchase on the server", shown = { ShadowToast.getTextOfLatestToast() }) {
                BackendServer.state.list("purchases").filter { it["_userId"].asInt == 102 }.getOrNull(pass)
            }
            val line = stored["_lines"].asJsonArray.single().asJsonObject
            assertEquals("card $card", listOf(201, 2, 2), listOf("_productId", "_dimensionId", "amount").map { line[it].asInt })
            // paid in cash (1) or by card (0); the card payment stays unpaid
            assertEquals(listOf(if (card) 0 else 1, false), listOf(stored["_paymentType"].asInt, stored["_paid"].asBoolean))
            // SPRING10 takes 10% off the whole shop
            if (!card && shop < 3) assertEquals(stored["price"].asDouble / 10, stored["discount"].asDouble, 0.01)
            // the after-purchase questions (none after FoodBeverage's cash purchase), skipped
            if (shop != 3 || card) click(MenuSession.await("the after-purchase questions", shown = { shown() }) { find(R.id.skip_tv) })
            if (pass == 2) { // the user leaves before the delayed answer: no crash, and no payment page over the cart
                menu.onBackPressed()
                MenuSession.idle(java.time.Duration.ofSeconds(2))
                assertNull(find(R.id.webView))
                continue
            }
            if (card) { // the card is paid on the provider's page, which the stand-in leaves unpaid
                MenuSession.await("the payment page", shown = { shown() }) { find(R.id.webView) }
                continue
            }
            if (find(R.id.statusTitleTextView) != null) tap(R.id.confirmPurchaseButton) // FoodBeverage: "return to store"
            MenuSession.await("the cart is cleared") { menu.productCartManager.cart().isEmpty() }
        }
        // The profile's purchases tab lists what the server holds.
        menu.navigationController.getDrawerRunnables(NavigationItem.MenuType.MY_ACCOUNT, 0, false).run()
        val tabs = menu.resources.getStringArray(R.array.profile_category_titles)
        tap(tabs[1])
        val bought = if (shop == 4) 3 else 2
        MenuSession.await("the new purchases", shown = { shown() }) { shown().count { it == menu.getString(R.string.NEW) } == bought }
    }

    private fun shown() = menu.supportFragmentManager.fragments.map { it.javaClass.simpleName } +
        roots().flatMap { all(it) }.filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    /** The shown views of the screen and of the dialogs open over it. */
    private fun roots(): List<View> {
        fun dialogs(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + dialogs(it.childFragmentManager) }
        return listOf(menu.window.decorView) + dialogs(menu.supportFragmentManager)
            .mapNotNull { (it as? DialogFragment)?.dialog?.takeIf { d -> d.isShowing }?.window?.decorView } + listOfNotNull(popup())
    }

    /** The list of the dropdown open on screen. */
    private fun popup() = shadowOf(menu.application).latestPopupWindow?.takeIf { it.isShowing }?.contentView

    private fun all(v: View): List<View> = listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    private fun find(id: Int): View? = roots().reversed().flatMap { all(it) }.firstOrNull { it.id == id && it.isShown }

    /** Taps the shown view with [id] (or the clickable view around the text [text]), waiting for it to appear. */
    private fun tap(id: Int) = click(MenuSession.await("${menu.resources.getResourceEntryName(id)} on screen") { find(id) })

    private fun tap(text: String) = click(MenuSession.await("\"$text\" on screen", shown = { shown() }) { text(text) })

    private fun text(text: String) =
        roots().reversed().flatMap { all(it) }.firstOrNull { it is TextView && it.text.toString() == text && it.isShown }

    private fun click(view: View) {
        val list = view.parent as? AdapterView<*> // a row of a dropdown's list
        if (list != null && !view.hasOnClickListeners()) list.getPositionForView(view).let { list.performItemClick(view, it, list.getItemIdAtPosition(it)) }
        else {
            var v: View? = view
            while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
            assertTrue("nothing to tap around $view", v != null)
            v!!.performClick()
        }
        MenuSession.idle(java.time.Duration.ofSeconds(1))
    }

    companion object {
        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "shop {0}")
        fun templates() = (0..4).map { arrayOf<Any>(it) }
    }
}
