package com.ralvevex.barbershop.fragment.shop

import android.view.View
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputLayout
import com.ralvevex.backend.BackendServer
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.activity.menu.MenuSession
import com.ralvevex.barbershop.model.settings.NavigationItem
import com.ralvevex.barbershop.util.formatPrice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The shop under each template (appConfig.style.shop 0..4) as a user taps it: the drawer's Shop, Hair care, Oils and
 * serums, Argan hair oil, its 100 ml option (the price follows it), add to cart, one more in the cart, checkout with
 * pick-up; paid in cash the server stores it with the SPRING10 coupon's discount and the cart empties, paid by card it
 * stays unpaid; then the profile's purchases tab. The cash purchase first goes back to shopping for a beard balm, raised
 * to two in the cart: the cart reads its count and a total the server charges. Under Fashion the cash purchase is
 * delivered home by the company picked from the list, its preview reading the company's price without the first step's
 * fields, and a third card purchase is left by going back right after confirming.
 */
@RunWith(ParameterizedRobolectricTestRunner::class)
class ShopTemplatesTest(private val shop: Int) {

    /**
     * The menu is opened with the template's style inside the test, so it can't be built at
     * construction.
     */
    private lateinit var menu: MenuActivity

    @Test
    fun aCashAndACardPurchaseFromTheDrawer() {
        // With main set to shop % 2, shops 0, 2 and 4 get profile template 0, and shops 1 and 3
        // get template 1.
        menu = MenuSession.openStyled("shop" to shop, "main" to shop % 2) // both profile templates
        MenuSession.signIn(menu, "ben@example.com", "ben-pass-2")
        // Fashion (4) runs three passes: cash, card, and a card purchase left early. The other
        // templates run the first two.
        for (pass in 0 until if (shop == 4) 3 else 2) {
            // Pass 0 pays in cash; every later pass pays by card.
            val card = pass > 0
            menu.navigationController.getDrawerRunnables(NavigationItem.MenuType.SHOP, 0, false).run()
            tap("Hair care")
            // Fashion lists the first subcategory's products before another of its chips is picked
            if (shop == 4) MenuSession.await("the shampoos", shown = { shown() }) { text("Daily shampoo") }
            listOf("Oils and serums", "Argan hair oil").forEach { tap(it) }
            MenuSession.await("the product") { find(R.id.product_title)?.takeIf { (it as TextView).text.isNotEmpty() } }
            // Templates open the options from different views. The first one shown is tapped, or
            // none if none is shown.
            listOf(R.id.item_picker, R.id.optionsLabel, R.id.chooseOptionsCardView).firstNotNullOfOrNull { find(it) }?.let { click(it) }
            if (shop == 4) (text("50 ml") as TextView).let { // Fashion's option chips: a word in another colour than the chip
                assertNotEquals(it.currentTextColor, (it.parent as MaterialCardView).cardBackgroundColor.defaultColor)
            }
            tap("100 ml")
            // Only some pickers have a confirm step.
            if (find(R.id.confirmPickBtn) != null) tap(R.id.confirmPickBtn)
            // 29.0 is the price of the 100 ml option.
            assertEquals(formatPrice(menu.currency, 29.0), (find(com.ralvevex.app13166.R.id.product_price) as TextView).text.toString())
            if (!card) tap(R.id.product_details_wish_btn)
            tap(com.ralvevex.app13166.R.id.add_to_car_button)
            if (!card) { // back to shopping for a beard balm
                tap(com.ralvevex.app13166.R.id.continue_shopping_btn)
                listOf("Beard care", "Beard balm").forEach { tap(it) }
                MenuSession.await("the balm") { (find(R.id.product_title) as TextView?)?.text?.toString() == "Beard balm" }
                tap(com.ralvevex.app13166.R.id.add_to_car_button)
            }
            tap(R.id.go_to_cart_btn)
            // one more of the last product added: the balm (cash), the oil (card)
            click(MenuSession.await("the cart's rows") { rowOf(if (card) "Argan hair oil" else "Beard balm") }.findViewById(R.id.increase_button))
            // The oil's count and its picked dimension's count must move together.
            val oil = menu.productCartManager.cart().first { it.id == 201 }
            assertEquals(oil.quantityInCart, oil.pickedDimension!!.quantityInCart)
            val count = menu.productCartManager.cart().size
            // Some templates split the total over two views; their texts are joined with a space.
            val total = listOfNotNull(find(com.ralvevex.app13166.R.id.btnTotalPrice), find(R.id.tvTotalPrice)).joinToString(" ") { (it as TextView).text }
            // Templates 0 to 2 read, for example with two rows, "2 <ITEM plural for 2> · "
            // followed by the price.
            if (shop < 3) assertTrue(total, total.startsWith("$count ${menu.resources.getQuantityString(R.plurals.ITEM, count)} · "))
            tap(R.id.checkout)
            val firstName = MenuSession.await("the checkout") { find(R.id.first_name_input_layout) as TextInputLayout? }
            // the field's label: the word beside it, or its hint
            assertTrue(((find(R.id.firstNameLabelTv) as TextView?)?.text ?: firstName.hint).toString().startsWith(menu.getString(R.string.FIRST_NAME)))
            val home = shop == 4 && !card // Fashion's cash purchase goes home with the company picked from its list
            tap(if (home) R.id.deliver_to_home_btn else R.id.pick_from_store_btn)
            if (home) tap("Post")
            val pay = if (card) R.id.pay_card_btn else R.id.pay_cash_btn
            // Fashion's confirm button moves on to the payment step before a payment choice is
            // shown.
            if (find(pay) == null) tap(R.id.confirmPurchaseButton) // Fashion's next step: payment
            tap(pay)
            // the unpicked choice shows the template's own look, not the theme's fill
            if (shop < 3) assertNull(ViewCompat.getBackgroundTintList(find(if (card) R.id.pay_cash_btn else R.id.pay_card_btn)!!))
            if (card && shop == 3) { // FoodBeverage: the card's provider is picked in a dropdown of the server's providers
                tap(com.google.android.material.R.id.text_input_end_icon)
                // The expected names come from the server's appConfig.settings.paymentProviders,
                // in its order.
                val offered = BackendServer.state.obj("appConfig")["settings"].asJsonObject["paymentProviders"].asJsonArray
                    .map { it.asJsonObject["name"].asString }
                // Only the shown text views of the open dropdown count.
                assertEquals(offered, all(popup()!!).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() })
                tap(offered[0])
                assertEquals(offered[0], (find(R.id.paymentProviderSpinner) as TextView).text.toString())
            }
            if (!card && find(R.id.enter_coupon) != null) { // the coupon view of Blueberry, Substance and Violet
                tap(R.id.enter_coupon)
                (find(R.id.promocode) as TextView).text = "SPRING10"
                tap(R.id.confirm_button)
                // Approval is read as a drawable at index 2 of the field's compound drawables; the
                // wait lasts until one is set.
                MenuSession.await("the coupon approved", shown = { ShadowToast.getTextOfLatestToast() }) {
                    (find(R.id.promocode) as TextView).compoundDrawables[2]
                }
            }
            // the summary's prices read under their titles
            if (shop < 4) assertEquals(menu.getString(R.string.subtotal), (find(if (shop == 3) R.id.subtotalLabelTextView else R.id.subtotal_price_title_tv) as TextView).text.toString())
            (find(R.id.agree_with_terms_cb) as CheckBox?)?.isChecked = true
            MenuSession.settle() // the screen's after-purchase questions have come, as they have for a user who fills it in
            tap(R.id.confirmPurchaseButton)
            if (home) { // Fashion's preview: the company's price beside its title, without the first step's fields
                // The container holds exactly two texts: the delivery label and 3.00.
                assertEquals(listOf(menu.getString(R.string.delivery), formatPrice(menu.currency, 3.0)), MenuSession.texts(find(R.id.deliveryPriceContainer)!!))
                assertNull(find(R.id.tilAddress))
            }
            // Fashion's preview needs a second confirmation.
            if (find(R.id.containerPreview) != null) tap(R.id.confirmPurchaseButton) // Fashion's preview
            val stored = MenuSession.await("the purchase on the server", shown = { ShadowToast.getTextOfLatestToast() }) {
                // This picks the pass-th purchase of that user. It stays null until stored, so the
                // wait keeps polling under the server's lock.
                BackendServer.locked { BackendServer.state.list("purchases").filter { it["_userId"].asInt == 102 }.getOrNull(pass) }
            }
            // A null dimension reads as null; the balm's line has none.
            val lines = stored["_lines"].asJsonArray.map { l -> listOf("_productId", "_dimensionId", "amount").map { l.asJsonObject[it].takeUnless { v -> v.isJsonNull }?.asInt } }
            // Cash buys oil 201 in dimension 2 once, plus the balm 203 twice. Card buys the oil
            // twice.
            assertEquals("card $card", if (card) listOf(listOf(201, 2, 2)) else listOf(listOf(201, 2, 1), listOf(203, null, 2)), lines)
            // the cart's total is what the server charges
            assertTrue(total, total.endsWith(formatPrice(menu.currency, stored["price"].asDouble)))
            // paid in cash (1) or by card (0); the card payment stays unpaid
            assertEquals(listOf(if (card) 0 else 1, false), listOf(stored["_paymentType"].asInt, stored["_paid"].asBoolean))
            // The picked Post company is stored as shipment provider 2.
            if (home) assertEquals(2, stored["_delivery"].asJsonObject["shipmentProviderId"].asInt)
            // SPRING10 takes 10% off the whole shop
            if (!card && shop < 3) assertEquals(stored["price"].asDouble / 10, stored["discount"].asDouble, 0.01)
            // the after-purchase questions (none after FoodBeverage's cash purchase), skipped
            if (shop != 3 || card) click(MenuSession.await("the after-purchase questions", shown = { shown() }) { find(R.id.skip_tv) })
            if (pass == 2) { // the user leaves before the delayed answer: no crash, and no payment page over the cart
                menu.onBackPressed()
                MenuSession.idle(java.time.Duration.ofSeconds(2))
                assertNull(find(R.id.webView))
                // The early-leave pass skips both the payment page and the wait for the cart to
                // clear.
                continue
            }
            if (card) { // the card is paid on the provider's page, which the stand-in leaves unpaid
                MenuSession.await("the payment page", shown = { shown() }) { find(R.id.webView) }
                // Card passes don't wait for the cart to clear, since the card purchase stays
                // unpaid.
                continue
            }
            if (find(R.id.statusTitleTextView) != null) tap(R.id.confirmPurchaseButton) // FoodBeverage: "return to store"
            MenuSession.await("the cart is cleared") { menu.productCartManager.cart().isEmpty() }
        }
        // The profile's purchases tab lists what the server holds.
        menu.navigationController.getDrawerRunnables(NavigationItem.MenuType.MY_ACCOUNT, 0, false).run()
        // tabs[1] is the purchases tab, in the order of profile_category_titles.
        val tabs = menu.resources.getStringArray(R.array.profile_category_titles)
        tap(tabs[1])
        val bought = if (shop == 4) 3 else 2
        // Every purchase made lists as NEW here, the unpaid card ones included.
        MenuSession.await("the new purchases", shown = { shown() }) { shown().count { it == menu.getString(R.string.NEW) } == bought }
    }

    /**
     * Fragment class names and visible texts, given as context when a wait fails.
     */
    private fun shown() = menu.supportFragmentManager.fragments.map { it.javaClass.simpleName } +
        roots().flatMap { all(it) }.filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    /** The shown views of the screen and of the dialogs open over it. */
    private fun roots(): List<View> {
        // The search recurses into child managers, so dialogs opened by nested fragments are
        // found.
        fun dialogs(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + dialogs(it.childFragmentManager) }
        // The screen comes first, then the dialogs being shown, then any dropdown. find and text
        // reverse this list, so the topmost match wins.
        return listOf(menu.window.decorView) + dialogs(menu.supportFragmentManager)
            .mapNotNull { (it as? DialogFragment)?.dialog?.takeIf { d -> d.isShowing }?.window?.decorView } + listOfNotNull(popup())
    }

    /** The list of the dropdown open on screen. */
    private fun popup() = shadowOf(menu.application).latestPopupWindow?.takeIf { it.isShowing }?.contentView

    /**
     * Depth-first, each view before its children.
     */
    private fun all(v: View): List<View> = listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Because roots are reversed, a dialog's view wins over a view with the same id on the screen
     * below it.
     */
    private fun find(id: Int): View? = roots().reversed().flatMap { all(it) }.firstOrNull { it.id == id && it.isShown }

    /** Taps the shown view with [id] (or the clickable view around the text [text]), waiting for it to appear. */
    private fun tap(id: Int) = click(MenuSession.await("${menu.resources.getResourceEntryName(id)} on screen") { find(id) })

    private fun tap(text: String) = click(MenuSession.await("\"$text\" on screen", shown = { shown() }) { text(text) })

    /** The cart row that shows [text]. */
    private fun rowOf(text: String): View? = text(text)?.let { var v: View = it; while (v.parent !is RecyclerView) v = v.parent as View; v }

    private fun text(text: String) =
        roots().reversed().flatMap { all(it) }.firstOrNull { it is TextView && it.text.toString() == text && it.isShown }

    private fun click(view: View) {
        // Dropdown rows have no click listener of their own. They are clicked through the list at
        // their position.
        val list = view.parent as? AdapterView<*> // a row of a dropdown's list
        if (list != null && !view.hasOnClickListeners()) list.getPositionForView(view).let { list.performItemClick(view, it, list.getItemIdAtPosition(it)) }
        else {
            var v: View? = view
            // The search walks up to the nearest ancestor with a listener, so tapping a text
            // inside a clickable card works.
            while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
            assertTrue("nothing to tap around $view", v != null)
            v!!.performClick()
        }
        // One second of idling after each tap lets delayed work run before the next step.
        MenuSession.idle(java.time.Duration.ofSeconds(1))
    }

    companion object {
        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "shop {0}")
        fun templates() = (0..4).map { arrayOf<Any>(it) }
    }
}
