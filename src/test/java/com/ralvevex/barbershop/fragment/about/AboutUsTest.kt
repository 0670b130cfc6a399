/*
 * Drives the about screen in Robolectric through MenuSession. Each test runs the drawer's ABOUT
 * action directly and waits on the screen's views before asserting anything. The first test reads
 * the header texts and two lists, contacts and opening hours, through rows. rows binds every
 * adapter position itself instead of trusting what the RecyclerView has laid out. The second test
 * follows the share menu item through the child dialog to the chooser intent the app starts.
 */
package com.ralvevex.barbershop.fragment.about

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuSession
import com.ralvevex.barbershop.activity.menu.MenuSession.texts
import com.ralvevex.barbershop.fragment.about.aboutus.BaseAboutUsFragment
import com.ralvevex.barbershop.fragment.about.aboutus.shareappdialog.ShareAppDialogFragment
import com.ralvevex.barbershop.model.settings.NavigationItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The menu's "About us": the business details the server holds (AppDetails/AppV2/{appId}) on the about screen — name,
 * description, addresses, phones, e-mail, whether it is open, the weekly opening hours and the terms of use.
 */
@RunWith(RobolectricTestRunner::class)
class AboutUsTest {

    @Test
    fun theAboutScreenShowsTheBusinessDetailsFromTheServer() {
        val menu = MenuSession.open()
        // Runs the drawer entry's action directly, so the drawer never has to be opened or tapped.
        menu.navigationController.getDrawerRunnables(NavigationItem.MenuType.ABOUT, 0, true).run()
        val root = MenuSession.screen<BaseAboutUsFragment>(menu).requireView()
        val contacts = root.findViewById<RecyclerView>(R.id.app_data_recycler_view)
        // The contacts list fills asynchronously, so the assertions wait until its adapter holds
        // at least one item; while it is empty, await keeps polling.
        MenuSession.await("the business details") { contacts.adapter!!.itemCount > 0 }

        val shown = texts(root)
        assertTrue(shown.toString(), shown.containsAll(listOf("Ralvevex Barbershop", menu.getString(R.string.OPEN_NOW),
            "A neighbourhood barbershop: cuts, shaves, colour and grooming products since 2011.")))
        // The server names no terms file, so the terms button is hidden with its container
        assertTrue(shown.toString(), shown.none { it.startsWith("Bookings can be cancelled up to two hours") })
        // Each row yields its texts in view order, so a label comes first and then its value; two
        // addresses or two phones arrive joined by a newline in one text.
        assertEquals(listOf(
            listOf(menu.getString(R.string.LOCATION), "12 Harbour Street, Springfield\n48 Market Square, Springfield"),
            listOf(menu.getString(R.string.PHONE), "+1 555 0100\n+1 555 0101"),
            listOf(menu.getString(R.string.EMAIL), "hello@ralvevex-barbershop.example")), rows(contacts))
        // Sunday's row yields only its label with no hours text; Monday to Friday share one range,
        // and Saturday has a shorter one.
        val weekday = listOf("09:00 - 19:00")
        assertEquals(listOf(listOf("Sunday"), listOf("Monday") + weekday, listOf("Tuesday") + weekday, listOf("Wednesday") + weekday,
            listOf("Thursday") + weekday, listOf("Friday") + weekday, listOf("Saturday", "10:00 - 16:00")),
            rows(root.findViewById(R.id.time_table_recycler)))
    }

    @Test
    fun sharingTheQrCodeOffersTheSavedImageToOtherApps() {
        val menu = MenuSession.open()
        menu.navigationController.getDrawerRunnables(NavigationItem.MenuType.ABOUT, 0, true).run()
        val about = MenuSession.screen<BaseAboutUsFragment>(menu)
        // The shadow clicks the activity's options menu item as a user tap on it would.
        shadowOf(menu).clickMenuItem(R.id.menu_item_share)
        val dialog = MenuSession.await("the share dialog") {
            // The dialog is looked up by its tag in the about fragment's child manager; a null
            // result keeps await waiting.
            about.childFragmentManager.findFragmentByTag(ShareAppDialogFragment.TAG) as ShareAppDialogFragment?
        }
        // The button lookup below needs the dialog's window to be showing, so this waits until
        // isShowing is true rather than null or false.
        MenuSession.await("the share dialog shown") { dialog.dialog?.isShowing }
        dialog.dialog!!.findViewById<View>(R.id.share_qr_code_btn).performClick()

        // The chooser is taken from the application shadow's queue of started activities; await
        // retries while that queue is empty.
        val chooser = MenuSession.await("the share chooser") { shadowOf(menu.application).nextStartedActivity }
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the SEND intent in EXTRA_INTENT, so the test checks both layers.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The image MediaStore saved, not a file of that name
        assertEquals("content://${MediaStore.AUTHORITY}", send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.run { "$scheme://$authority" })
    }

    /** The texts of each row the list binds, laid out at full height whether or not it fits on the screen. */
    private fun rows(recycler: RecyclerView): List<List<String>> {
        // The unchecked cast lets the generic createViewHolder and bindViewHolder be called on an
        // adapter whose holder type is unknown here.
        @Suppress("UNCHECKED_CAST") val adapter = recycler.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return (0 until adapter.itemCount).map { i ->
            val row = adapter.createViewHolder(recycler, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }.itemView
            // The width is fixed at 1080 px and the height is left unconstrained, so each row
            // measures to its full content height before texts reads it.
            row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
            row.layout(0, 0, 1080, row.measuredHeight)
            texts(row)
        }
    }
}
