/*
 * Robolectric tests that run a signed-in account's purchases through the menu. Products are picked
 * from the shop screens, added to productCartManager and checked out on the finalize screen.
 * confirmPurchase fills in the finalize form and confirms. skipFeedbackPopup waits for and
 * dismisses the after-purchase questions, and purchaseStatuses opens the history and reads the
 * status strings off its rows. Card payments are followed through the payment web view: an OkHttp
 * client with redirects turned off plays the browser against the backend's page. Each redirect
 * Location is handed to the web view client as the page's navigation, and
 * BackendServer.approvePayments switches the backend from declining to approving.
 */
package com.ralvevex.barbershop.fragment.shop

import android.os.Parcel
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import android.widget.CheckBox
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.backend.BackendServer
import com.ralvevex.barbershop.MainApplication
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.activity.menu.MenuSession
import com.ralvevex.barbershop.activity.menu.MenuSession.texts
import com.ralvevex.barbershop.fragment.history.mypurchaselist.MyPurchaseListFragment
import com.ralvevex.barbershop.fragment.questions.FeedbackDialogFragment
import com.ralvevex.barbershop.fragment.shop.category.BaseShopCategoriesFragment
import com.ralvevex.barbershop.fragment.shop.finalize.BaseFinalizePurchaseFragment
import com.ralvevex.barbershop.fragment.shop.finalize.deliveryprovider.DeliveryProviderDialogFragment
import com.ralvevex.barbershop.fragment.shop.productlist.BaseProductListFragment
import com.ralvevex.barbershop.model.feedback.feedbackmodel.FeedbackModel
import com.ralvevex.barbershop.model.settings.NavigationItem
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.recycler.adapter.shop.FilterableProductsListAdapter
import com.ralvevex.barbershop.recycler.adapter.shop.ShopCategoryAdapter
import com.ralvevex.barbershop.util.formatPrice
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The shop as the menu's "Shop" item runs it: categories and products through ShopRepository, the cart in
 * ProductCartManager, checkout on the finalize screen (v2/Purchase/Create), the purchase history (Purchase/MyPurchases)
 * and the card payment page.
 */
@RunWith(RobolectricTestRunner::class)
class ShopPurchaseTest {

    /**
     * Every test gets a new instance and so a freshly signed-in menu.
     */
    private val menu = MenuSession.signedIn("ben@example.com", "ben-pass-2")

    @Test
    fun aCashPurchaseClearsTheCartAndShowsInThePurchaseHistory() {
        // productFromShop also checks the category and product lists on the way.
        val balm = productFromShop("Beard care", "Beard balm")
        menu.productCartManager.addProduct(balm)

        val finalize = confirmPurchase(card = false)
        skipFeedbackPopup(finalize)
        // A cash purchase clears the cart once the popup is skipped, with no payment page in
        // between.
        MenuSession.await("the cart is cleared") { menu.productCartManager.cart().isEmpty() }

        // Exactly one status must be listed, NEW, in the app's own string.
        assertEquals(listOf(menu.getString(R.string.NEW)), purchaseStatuses())
    }

    @Test
    fun theAfterPurchaseQuestionsKeepTheirEmojiQuestionWhenTheSystemParcelsThePopup() {
        menu.productCartManager.addProduct(productFromShop("Beard care", "Beard balm"))
        val finalize = confirmPurchase(card = false)
        val popup = MenuSession.await("the feedback popup") { finalize.childFragmentManager.findFragmentByTag(FeedbackDialogFragment.TAG) }
        // the app goes to the background: the system keeps the popup's arguments as a parcel and reads them back
        val parcel = Parcel.obtain().apply { writeBundle(popup.requireArguments()); setDataPosition(0) }
        // Reading with FeedbackModel's class loader lets the bundle find the parcelable class
        // stored under QUESTIONS_PREF.
        val questions = parcel.readBundle(FeedbackModel::class.java.classLoader)!!.getParcelable<FeedbackModel>("QUESTIONS_PREF")!!
        assertEquals(listOf("Delivery"), questions.emojiQuestions.map { it.text })
        // The single emoji question must come back with all 5 of its variants.
        assertEquals(5, questions.emojiQuestions.single().variants.size)
    }

    @Test
    fun aCardPaymentPageEndsPaidOnlyWhenTheServerApproves() {
        menu.productCartManager.addProduct(productFromShop("Beard care", "Beard balm"))
        skipFeedbackPopup(confirmPurchase(card = true))

        val payment = MenuSession.screen<WebPaymentFragment>(menu)
        val webView = payment.requireView().findViewById<WebView>(R.id.webView)
        // The shadow records the last URL the web view loaded, which is the payment page.
        val url = shadowOf(webView).lastLoadedUrl
        assertTrue(url, url.startsWith(BackendServer.url("payment/")))

        // The user pays on the page: this server declines, the page sends the browser to ".../fail".
        val browser = OkHttpClient.Builder().followRedirects(false).build()
        val page = browser.newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }
        assertTrue(page, page.contains("stays unpaid"))
        // The empty POST is the declined payment. With redirects off, the answer's Location header
        // holds the failure URL.
        val declined = browser.newCall(Request.Builder().url(url).post(FormBody.Builder().build()).build()).execute()
            .use { it.header("Location")!! }
        // The failure URL is passed to the client as if the page had navigated there.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, declined)
        MenuSession.idle()
        // No approved screen appears after the decline.
        assertNull(menu.supportFragmentManager.findFragmentByTag(WebPaymentApprovedFragment.TAG))
        assertFalse("the cart stays until paid", menu.productCartManager.cart().isEmpty())

        BackendServer.approvePayments(true)
        // Once approvals are on, a GET of the page redirects to the paid URL.
        val paid = browser.newCall(Request.Builder().url(url).build()).execute().use { it.header("Location")!! }
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, paid)
        val approved = MenuSession.screen<WebPaymentApprovedFragment>(menu)
        // The thanks button on the approved screen is what clears the cart here.
        approved.requireView().findViewById<View>(R.id.thanksBtn).performClick()
        MenuSession.await("the cart is cleared") { menu.productCartManager.cart().isEmpty() }
        // A card purchase is listed as IN_PROGRESS, where the cash one is NEW.
        assertEquals(listOf(menu.getString(R.string.IN_PROGRESS)), purchaseStatuses())
    }

    @Test
    fun thePaidPageFinishingLoadingAfterThePaymentScreenHasGoneIsHarmless() {
        menu.productCartManager.addProduct(productFromShop("Beard care", "Beard balm"))
        skipFeedbackPopup(confirmPurchase(card = true))
        val webView = MenuSession.screen<WebPaymentFragment>(menu).requireView().findViewById<WebView>(R.id.webView)

        BackendServer.approvePayments(true)
        val browser = OkHttpClient.Builder().followRedirects(false).build()
        val paid = browser.newCall(Request.Builder().url(shadowOf(webView).lastLoadedUrl).build()).execute().use { it.header("Location")!! }
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, paid)
        // Reaching the approved screen means the payment screen has gone before the page finishes.
        MenuSession.screen<WebPaymentApprovedFragment>(menu)
        // the web view goes on loading the paid page, which finishes once the payment screen has gone
        shadowOf(webView).webViewClient.onPageFinished(webView, paid)
        // The test passes if idling runs the late callback's work without throwing.
        MenuSession.idle()
    }

    @Test
    fun homeDeliveryByPostAddsItsPriceToTheTotal() {
        menu.productCartManager.addProduct(productFromShop("Beard care", "Beard balm"))
        menu.navigationController.goFinalize()
        // The balm's 14.0 plus Post's 3.0 makes 17.0, formatted with the menu's currency.
        assertEquals("the balm and Post's price", formatPrice(menu.currency, 14.0 + 3.0), deliverHomeByPost(menu))
    }

    @Test
    fun turningThePhoneWithTheDeliveryCompaniesOpenLeavesTheCheckoutUsable() {
        menu.productCartManager.addProduct(productFromShop("Beard care", "Beard balm"))
        menu.navigationController.goFinalize()
        deliveryCompanies(menu)
        // recreate replaces the activity while the delivery dialog is open.
        menu.recreate() // the system recreates the screen and its dialog
        MenuSession.idle()
        // After recreate the menu reference is the old activity, so the new one is taken from
        // MainApplication.currentActivity.
        val turned = (menu.application as MainApplication).currentActivity as MenuActivity
        assertEquals("the balm and Post's price", formatPrice(turned.currency, 14.0 + 3.0), deliverHomeByPost(turned))
    }

    @Test
    fun aSearchWithACapitalLetterFindsTheProduct() {
        // the Food & Beverage shop, whose product list has a search field: its Beard care page tapped
        MenuSession.setStyle(menu, "shop" to 3)
        menu.navigationController.getDrawerRunnables(NavigationItem.MenuType.SHOP, 0, false).run()
        MenuSession.tap(menu, "Beard care")
        val products = MenuSession.screen<BaseProductListFragment>(menu)
        // The cast fails if this style's product list uses another adapter.
        val adapter = products.requireView().findViewById<RecyclerView>(R.id.recycler).adapter as FilterableProductsListAdapter<*>
        MenuSession.await("the products") { adapter.itemCount > 0 }

        shadowOf(menu).clickMenuItem(R.id.menu_item_search)
        // "Balm" with a capital letter must still match "Beard balm".
        products.requireView().findViewById<EditText>(R.id.search_edit_text).setText("Balm")
        MenuSession.idle()
        // Only the matching product is left in the filtered adapter.
        assertEquals(listOf("Beard balm"), (0 until adapter.itemCount).map { adapter.getItem(it).name })
    }

    /** Opens home delivery's list of companies on the checkout of [on]. */
    private fun deliveryCompanies(on: MenuActivity): RecyclerView {
        val finalize = MenuSession.screen<BaseFinalizePurchaseFragment>(on)
        finalize.requireView().findViewById<View>(R.id.deliver_to_home_btn).performClick()
        return MenuSession.await("the delivery companies") {
            // The dialog is a child fragment of the finalize screen. Its list is taken only once
            // rows are bound.
            finalize.childFragmentManager.findFragmentByTag(DeliveryProviderDialogFragment.TAG)?.view
                ?.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { it.childCount > 0 }
        }
    }

    /** Picks Post, 3.00 on any order, from the delivery companies of the checkout of [on]; returns the total it then shows. */
    private fun deliverHomeByPost(on: MenuActivity): String {
        val companies = deliveryCompanies(on)
        (0 until companies.childCount).map { companies.getChildAt(it) }.first { "Post" in texts(it) }.performClick()
        // Idle lets the total update after the pick.
        MenuSession.idle()
        return MenuSession.screen<BaseFinalizePurchaseFragment>(on).requireView()
            .findViewById<TextView>(com.ralvevex.app13166.R.id.total_price_tv).text.toString()
    }

    /** Opens "Shop", the category named [category] and returns its product [name] as the list received it. */
    private fun productFromShop(category: String, name: String): ProductModel {
        menu.navigationController.getDrawerRunnables(NavigationItem.MenuType.SHOP, 0, false).run()
        val categories = MenuSession.screen<BaseShopCategoriesFragment>(menu)
        val categoryAdapter = categories.requireView().findViewById<RecyclerView>(R.id.recycler).adapter as ShopCategoryAdapter
        MenuSession.await("the categories") { categoryAdapter.itemCount > 0 }
        // Positions for which getCurrentCategory returns null are dropped.
        val shown = (0 until categoryAdapter.itemCount).mapNotNull { categoryAdapter.getCurrentCategory(it) }
        assertEquals(listOf("Hair care", "Beard care", "Tools"), shown.map { it.name })

        menu.navigationController.goShopCategory(shown.first { it.name == category })
        val products = MenuSession.screen<BaseProductListFragment>(menu)
        val productAdapter = products.requireView().findViewById<RecyclerView>(R.id.recycler).adapter as FilterableProductsListAdapter<*>
        MenuSession.await("the products") { productAdapter.itemCount > 0 }
        val list = (0 until productAdapter.itemCount).map { productAdapter.getItem(it) }
        // Sorting makes the check independent of the list's order.
        assertEquals(listOf("Beard balm", "Beard care kit"), list.map { it.name }.sorted())
        // first throws if the category has no product with that name.
        return list.first { it.name == name }
    }

    /** Checks out the cart from the finalize screen: the signed-in user's details, pick-up, terms agreed. */
    private fun confirmPurchase(card: Boolean): BaseFinalizePurchaseFragment {
        menu.navigationController.goFinalize()
        val finalize = MenuSession.screen<BaseFinalizePurchaseFragment>(menu)
        val root = finalize.requireView()
        root.findViewById<View>(R.id.pick_from_store_btn).performClick()
        if (card) root.findViewById<View>(R.id.pay_card_btn).performClick() // PayPal, the first provider, is preselected
        // The box is checked directly, without a click.
        root.findViewById<CheckBox>(R.id.agree_with_terms_cb).isChecked = true
        MenuSession.settle() // the screen's after-purchase questions have come, as they have for a user who fills it in
        root.findViewById<View>(R.id.confirmPurchaseButton).performClick()
        return finalize
    }

    /** The server's after-purchase questions pop up once the purchase is made; the user skips them. */
    private fun skipFeedbackPopup(finalize: BaseFinalizePurchaseFragment) {
        // await polls until the dialog is attached under its tag.
        MenuSession.await("the feedback popup") { finalize.childFragmentManager.findFragmentByTag(FeedbackDialogFragment.TAG) != null }
        (finalize.childFragmentManager.findFragmentByTag(FeedbackDialogFragment.TAG) as DialogFragment).dismiss()
        // Two seconds of idling let the work after the dismissal finish.
        MenuSession.idle(java.time.Duration.ofSeconds(2))
    }

    /** The status of each purchase the history tab lists. */
    private fun purchaseStatuses(): List<String> {
        menu.navigationController.goToFragment(MyPurchaseListFragment(), "purchases")
        val history = MenuSession.screen<MyPurchaseListFragment>(menu)
        val recycler = history.requireView().findViewById<RecyclerView>(R.id.recycler)
        // Both the adapter's count and the laid-out children must be non-zero before rows are
        // read.
        MenuSession.await("my purchases") { (recycler.adapter?.itemCount ?: 0) > 0 && recycler.childCount > 0 }
        // Statuses are compared as localized strings from the app's resources.
        val statuses = setOf(R.string.NEW, R.string.IN_PROGRESS, R.string.DELIVERED, R.string.RETURNED).map { menu.getString(it) }
        // Only laid-out children are read. Any text on a row that matches a status counts, giving
        // one entry per shown status.
        return (0 until recycler.childCount).flatMap { i -> texts(recycler.getChildAt(i)).filter { it in statuses } }
    }
}
