/*
 * Shows one event ticket as a single list item. After initializeView wires the adapter and
 * toolbar, each observed EventTicketResponse becomes a VioletEventTicketItem holding a decoded QR
 * bitmap and two styled texts. While the ticket loads, the list holds one loader item instead, and
 * errors go to a snackbar. The toolbar's calendar menu item opens the events calendar, and its
 * navigation icon pops the back stack.
 */
package com.ralvevex.barbershop.fragment.eventsV2.qrCode

import android.graphics.Bitmap
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentVioletEventTicketBinding
import com.ralvevex.barbershop.fragment.eventsV2.calendar.VioletEventsCalendarFragment
import com.ralvevex.barbershop.fragment.eventsV2.models.EventTicketResponse
import com.ralvevex.barbershop.fragment.eventsV2.qrCode.items.violet.VioletEventTicketItem
import com.ralvevex.barbershop.ui.recycler.items.InitialLoaderItem
import com.ralvevex.barbershop.util.sp
import com.ralvevex.barbershop.util.extension.android.navigate
import com.ralvevex.barbershop.util.extension.android.popBackStack
import com.ralvevex.barbershop.util.extension.android.errorSnackBar
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.time.format.DateTimeFormatter

@AndroidEntryPoint
class VioletEventTicketFragment : Hilt_VioletEventTicketFragment(R.layout.fragment_violet_event_ticket) {

    private val binding: FragmentVioletEventTicketBinding by viewBinding(FragmentVioletEventTicketBinding::bind)
    private val rvAdapter: GroupieAdapter = GroupieAdapter()

    /**
     * Formats as a month abbreviation and a two-digit day in the default locale, e.g. 5 March
     * becomes "Mar 05"; both ticket dates use it.
     */
    private val dateFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("MMM dd")

    override fun initBrandColor(color: Int, gradient: IntArray) {
        // Only the toolbar gets the brand gradient, drawn top to bottom.
        binding.toolbar.background = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, gradient)
    }

    override fun initializeView() {
        initRecyclerView()
        initToolbar()
    }

    private fun initToolbar() {
        binding.toolbar.apply {
            // Returning true marks the calendar click as handled; any other id returns false so
            // other handlers can take it.
            setOnMenuItemClickListener { item: MenuItem ->
                return@setOnMenuItemClickListener when (item.itemId) {
                    R.id.menu_item_calendar -> {
                        goCalendar()
                        true
                    }
                    else -> false
                }
            }

            setNavigationOnClickListener {
                popBackStack()
            }
        }
    }

    override fun observeTicket(ticket: EventTicketResponse) {
        binding.toolbar.setTitle(R.string.link_to_event)
        // updateAsync diffs the new list against the current one off the main thread, so a loader
        // shown earlier is replaced once the diff completes.
        rvAdapter.updateAsync(provideTicketItems(ticket))
    }

    override fun observeEvents(event: EventTicketEvent) {
        when(event) {
            is EventTicketEvent.Error -> errorSnackBar(event.message)
            is EventTicketEvent.Loading -> {
                // update swaps the list synchronously for a single loader tinted with the brand
                // color.
                rvAdapter.update(listOf(InitialLoaderItem(vm.brandColor)))
            }
            else -> Unit
        }
    }

    private fun initRecyclerView() {
        binding.rv.adapter = rvAdapter
    }

    private fun provideTicketItems(ticket: EventTicketResponse): List<Group> {
        return listOf(VioletEventTicketItem(provideQrBitmap(ticket), provideNameDateText(ticket), provideCodeLinkLocationText(ticket)))
    }

    /**
     * Each span runs from the saved start to the current length, so it covers its text plus the
     * trailing newline; e.g. a label "Your code" (9 chars) gets 16.sp over 0..10. The code line
     * gets violet_green at 20.sp, and the blank line and location text after it keep the default
     * style.
     */
    private fun provideCodeLinkLocationText(ticket: EventTicketResponse): SpannedString {
        return SpannedString(SpannableStringBuilder().apply {
            var start = this.length
            append(getString(R.string.your_code))
            append('\n')
            setSpan(AbsoluteSizeSpan(16.sp), start, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            start = this.length
            val colorSpannableSpan = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.violet_green))
            append("YU76JN65I")
            append('\n')
            setSpan(colorSpannableSpan, start, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(AbsoluteSizeSpan(20.sp), start, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            append('\n')
            append("Springfield, XX, Country,\n10 Example Ave")
        })
    }

    /**
     * Only the name line is dark grey at 24.sp; for a name "Cut Night", the spans cover 0..10, the
     * name plus its newline, and the two date lines keep the TextView's default style.
     */
    private fun provideNameDateText(ticket: EventTicketResponse): SpannedString {
        return SpannedString(SpannableStringBuilder().apply {
            val start = this.length
            append(ticket.name)
            append('\n')
            val colorSpannableSpan = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.dark_grey_text))
            setSpan(colorSpannableSpan, start, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(AbsoluteSizeSpan(24.sp), start, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            append(getString(R.string.event_start_date, dateFormat.format(ticket.startDate)))
            append('\n')
            append(getString(R.string.event_end_date, dateFormat.format(ticket.endDate)))
            append('\n')

        })
    }

    private fun provideQrBitmap(ticket: EventTicketResponse): Bitmap {
        // The QR image arrives in the ticket as a Base64 string and is decoded inside this call,
        // before the item is built.
        return vm.decodeBitmapFromBase64String(ticket.qrCodeBase64)
    }

    /**
     * Open events calendar
     */
    private fun goCalendar() {
        navigate(VioletEventsCalendarFragment.newInstance())
    }

    companion object {

        fun newInstance(): VioletEventTicketFragment = VioletEventTicketFragment()
    }
}
