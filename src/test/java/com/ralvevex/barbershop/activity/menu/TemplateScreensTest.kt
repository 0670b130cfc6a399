/*
 * Opens a list of screens one after another inside a single signed-in MenuActivity and checks that
 * each one gets a view. Each entry pairs a name with a factory lambda, so every fragment is
 * created only when its turn comes. Dialog fragments are shown through the fragment manager, while
 * the others go through the navigation controller. Two screens get an extra wait for content they
 * load. Each dialog is dismissed and the looper is idled before the next screen is created.
 */
package com.ralvevex.barbershop.activity.menu

import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.chat.history.BlueberryChatHistoryFragment
import com.ralvevex.barbershop.fragment.chat.history.SubstanceChatHistoryFragment
import com.ralvevex.barbershop.fragment.eventsV2.qrCode.VioletEventTicketFragment
import com.ralvevex.barbershop.fragment.feedV2.create.SubstanceCreateFeedFragment
import com.ralvevex.barbershop.fragment.feedV2.create.VioletCreateFeedFragment
import com.ralvevex.barbershop.fragment.feedV2.filters.SubstanceFiltersFragment
import com.ralvevex.barbershop.fragment.feedV2.filters.FilterType
import com.ralvevex.barbershop.fragment.feedV2.report.SubstanceReportBottomSheet
import com.ralvevex.barbershop.fragment.feedV2.report.VioletReportBottomSheet
import com.ralvevex.barbershop.fragment.feedV2.saved.NewSavedFeedGridFragment
import com.ralvevex.barbershop.fragment.feedV2.saved.NewSavedFeedsFragment
import com.ralvevex.barbershop.fragment.feedV2.saved.SubstanceSavedFeedsFragment
import com.ralvevex.barbershop.fragment.history.myappointmentlist.MyAppointmentListFragment
import com.ralvevex.barbershop.fragment.shop.productdetails.FashionProductDetailsFragment
import com.ralvevex.barbershop.fragment.shop.shoppingdialog.SubstanceShoppingDialogFragment
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.model.settings.appstyle.FeedTemplateType
import com.ralvevex.barbershop.model.settings.appstyle.ShopTemplateType
import com.ralvevex.barbershop.model.template.TemplateFactory
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Screens opened in the running MenuActivity from their template's factory or their own newInstance: chat history, my
 * appointments, the legacy new post, the feed V2 create, saved, filter and report screens, the event ticket, the shop's
 * ingredients, fashion details and shopping dialog.
 */
@RunWith(RobolectricTestRunner::class)
class TemplateScreensTest {

    @Test
    fun eachScreenOpensWithItsTemplateLayout() {
        // Signing in here means the screens below run with a stored account; the e-mail and
        // password must match a seeded user, or signIn fails its check.
        val menu = MenuSession.signedIn("ben@example.com", "ben-pass-2")
        // The product is read straight from the seed, so kit matches what the server holds for id
        // 206.
        val kit = Gson().fromJson(seedProduct(206), ProductModel::class.java)
        // Lambdas rather than instances, so each fragment is built only when the loop reaches it.
        val screens: List<Pair<String, () -> Fragment>> = listOf(
            "Blueberry chat history" to { BlueberryChatHistoryFragment.newInstance() },
            "Substance chat history" to { SubstanceChatHistoryFragment.newInstance() },
            "my appointments" to { MyAppointmentListFragment.newInstance() },
            "Substance new post" to { TemplateFactory.createFeedTemplate(FeedTemplateType.Substance).createNewPostFragment() },
            "Violet new post" to { TemplateFactory.createFeedTemplate(FeedTemplateType.VioletDreams).createNewPostFragment() },
            "Substance create feed" to { SubstanceCreateFeedFragment() },
            "Violet create feed" to { VioletCreateFeedFragment() },
            "Substance saved feeds" to { SubstanceSavedFeedsFragment.newInstance() },
            "new saved feeds" to { NewSavedFeedsFragment.newInstance() },
            "Substance filters" to { SubstanceFiltersFragment.newInstance(FilterType.values().first()) },
            "Violet event ticket" to { VioletEventTicketFragment.newInstance() },
            "Blueberry ingredients" to { TemplateFactory.createShopTemplate(ShopTemplateType.BLUEBERRY).createIngredientsListFragment(kit) },
            "Fashion product details" to { TemplateFactory.createShopTemplate(ShopTemplateType.FASHION).createProductDetailsFragment(kit.id) },
            "Substance report" to { SubstanceReportBottomSheet.newInstance(1) },
            "Violet report" to { VioletReportBottomSheet.newInstance(1) },
            "Substance shopping dialog" to { SubstanceShoppingDialogFragment.newInstance() },
        )
        for ((name, create) in screens) {
            val screen = create()
            // The entry's name doubles as the fragment tag.
            if (screen is DialogFragment) screen.show(menu.supportFragmentManager, name)
            else menu.navigationController.goToFragment(screen, name)
            // Idles the looper until the fragment is attached and has created its view, or fails
            // after 15 s.
            MenuSession.await("$name on screen") { screen.isAdded && screen.view != null }
            // A dialog fragment passes on being added with a view alone, without the isShown
            // check.
            assertTrue(name, screen.requireView().isShown || screen is DialogFragment)
            // NewSavedFeedsFragment shows its content in a child fragment, so the test also waits
            // until that grid page has a view.
            if (screen is NewSavedFeedsFragment) MenuSession.await("its grid page") {
                screen.childFragmentManager.fragments.any { it is NewSavedFeedGridFragment && it.view != null }
            }
            // The count text must read "2", the number of components the test expects seeded
            // product 206 to have.
            if (screen is FashionProductDetailsFragment) MenuSession.await("the kit's two components") {
                screen.requireView().findViewById<TextView>(R.id.tvIngredientsCount).text.toString() == "2"
            }
            // Dialogs are dismissed so they do not stay over the next screen; navigated fragments
            // stay, and the next one goes on top.
            if (screen is DialogFragment) screen.dismiss()
            // Lets the dismissal or navigation settle before the next screen is created.
            MenuSession.idle()
        }
    }

    /**
     * Reads the backend's seed from the test classpath; !! throws if the resource is missing, and
     * first throws NoSuchElementException if no product has that id.
     */
    private fun seedProduct(id: Int): JsonObject {
        val seed = javaClass.getResourceAsStream("/com/ralvevex/backend/seed.json")!!.reader().use { Gson().fromJson(it, JsonObject::class.java) }
        return seed.getAsJsonArray("products").map { it.asJsonObject }.first { it["id"].asInt == id }
    }
}
