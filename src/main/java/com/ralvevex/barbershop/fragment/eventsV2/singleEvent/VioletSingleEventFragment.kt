package com.ralvevex.barbershop.fragment.eventsV2.singleEvent

import android.graphics.Color
import android.graphics.Typeface
import android.icu.text.MessageFormat
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import androidx.core.os.bundleOf
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.core.view.isVisible
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentVioletSingleEventBinding
import com.ralvevex.barbershop.fragment.eventsV2.calendar.VioletEventsCalendarFragment
import com.ralvevex.barbershop.fragment.eventsV2.checkOut.VioletEventCheckOutFragment
import com.ralvevex.barbershop.fragment.eventsV2.models.EventType
import com.ralvevex.barbershop.fragment.eventsV2.models.FullDay
import com.ralvevex.barbershop.fragment.eventsV2.models.FullEventResponse
import com.ralvevex.barbershop.fragment.eventsV2.models.PriceType
import com.ralvevex.barbershop.fragment.eventsV2.singleEvent.decorators.VioletSingleEventDecorator
import com.ralvevex.barbershop.fragment.eventsV2.singleEvent.items.violet.VioletEventDescriptionItem
import com.ralvevex.barbershop.fragment.eventsV2.singleEvent.items.violet.VioletEventImageItem
import com.ralvevex.barbershop.fragment.eventsV2.singleEvent.items.violet.VioletEventLinkLocationItem
import com.ralvevex.barbershop.ui.recycler.items.InitialLoaderItem
import com.ralvevex.barbershop.util.extension.android.navigate
import com.ralvevex.barbershop.util.extension.android.popBackStack
import com.ralvevex.barbershop.util.extension.android.setEdgeEffectColor
import com.ralvevex.barbershop.util.extension.android.showColorizedSnackBar
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.getSp
import com.google.android.material.snackbar.Snackbar
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.time.format.DateTimeFormatter

@AndroidEntryPoint
class VioletSingleEventFragment : Hilt_VioletSingleEventFragment(R.layout.fragment_violet_single_event) {

    companion object {
        fun newInstance(eventId: Int): VioletSingleEventFragment =
            VioletSingleEventFragment().apply {
                arguments = bundleOf(
                    "eventId" to eventId,
                )
            }
    }

    private val binding by viewBinding(FragmentVioletSingleEventBinding::bind)

    private val rvAdapter = GroupieAdapter()

    private val dateFormat = DateTimeFormatter.ofPattern("dd MMM yyyy")
    private val shortDateFormat = DateTimeFormatter.ofPattern("dd MMM")
    private val timeFormat = DateTimeFormatter.ofPattern("HH:mm")

    override fun initBrandColor(
        color: Int,
        gradient: IntArray,
    ) {
        with(binding) {
            root.setBackgroundColor(vm.brandColor)

            fab.setTextColor(color)
            rv.setEdgeEffectColor(color)
        }
    }

    override fun initializeViews() {
        initRecyclerView()

        with(binding) {
            toolbar.setNavigationOnClickListener { popBackStack() }
            toolbar.setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.menu_item_calendar -> {
                        goCalendar()
                        true
                    }
                    else -> false
                }
            }

            fab.setOnClickListener {
                navigate(VioletEventCheckOutFragment.newInstance())
            }
        }
    }

    private fun goCalendar() {
        navigate(VioletEventsCalendarFragment.newInstance())
    }

    override fun observeEvent(event: FullEventResponse) {
        with(binding) {
            rvAdapter.updateAsync(provideItemsList(event))

            toolbar.isVisible = true
            fab.setText(
                if (event.isAttended) {
                    R.string.attending
                } else {
                    when (event.priceType) {
                        PriceType.Free -> R.string.attend
                        PriceType.Paid -> R.string.BUY
                    }
                }
            )
            fab.isVisible = true
            fab.isEnabled = !event.isBlockedForAttend
        }
    }

    override fun observeEvents(event: SingleEventEvent) {
        when (event) {
            is SingleEventEvent.Error -> showColorizedSnackBar(
                getString(event.message),
                Color.WHITE,
                vm.brandColor,
                Snackbar.LENGTH_LONG,
            )
            is SingleEventEvent.Loading -> rvAdapter.updateAsync(
                listOf(InitialLoaderItem(Color.WHITE)),
            )
        }
    }

    private fun provideItemsList(event: FullEventResponse): List<Group> =
        listOf(
            VioletEventImageItem(
                dateText = provideDateText(event),
                priceText = providePriceText(event),
                typeText = provideTypeText(event),
                imageUrl = event.imageUrl,
                brandColor = vm.brandColor,
            ),
            VioletEventDescriptionItem(
                description = provideEventDescription(event),
            ),
            VioletEventLinkLocationItem(
                isCopyVisible = event.isAttended,
                onCopyClick = {
                    copyTextToClipBoard(
                        label = getString(R.string.link_to_event),
                        text = provideLinkLocationText(event),
                    )
                    showColorizedSnackBar(
                        getString(R.string.link_copied_to_clipboard),
                        Color.WHITE,
                        vm.brandColor,
                        Snackbar.LENGTH_LONG,
                    )
                },
                onLinkLocationClick = {
                    onLinkLocationClick(event)
                },
                linkLocationText = provideLinkLocationText(event),
                labelText = provideLinkLocationLabelText(event),
            ),
        )

    private fun provideLinkLocationLabelText(event: FullEventResponse): String =
        when(event.eventType) {
            EventType.Online -> getString(R.string.link_to_event)
            EventType.Offline -> getString(R.string.LOCATION)
        }

    private fun provideLinkLocationText(event: FullEventResponse): String? {
        if(!event.isAttended) return null

        return when(event.eventType) {
            EventType.Online -> event.eventLink
            EventType.Offline -> event.location.address
        }
    }

    private fun provideEventDescription(event: FullEventResponse): SpannedString {
        return buildSpannedString {
            inSpans(AbsoluteSizeSpan(getSp(22)), StyleSpan(Typeface.BOLD)) {
                appendLine(event.name)
            }
            appendLine(event.description)
            appendLine()
            appendLine(getString(R.string.date_amp_time))
            if(event.days.size == 1) {
                inSpans(AbsoluteSizeSpan(getSp(22)), StyleSpan(Typeface.BOLD)) {
                    appendLine(provideDayDateText(event.days.first()))
                }
            } else {
                appendLine()
                event.days.forEachIndexed { index, day ->
                    appendLine(MessageFormat.format("{0,ordinal}", index + 1) + " day")
                    inSpans(AbsoluteSizeSpan(getSp(22)), StyleSpan(Typeface.BOLD)) {
                        appendLine(provideDayDateText(day))
                    }
                    appendLine()
                }
            }

            appendLine()
            appendLine(getString(R.string.attendees_limit))
            inSpans(AbsoluteSizeSpan(getSp(22)), StyleSpan(Typeface.BOLD)) {
                appendLine(provideTicketsLimit(event))
            }
        }
    }

    private fun provideTicketsLimit(event: FullEventResponse): String =
        event.availableSeatsCount?.let {
            resources.getQuantityString(
                R.plurals.tickets_left,
                it,
                it,
            )
        } ?: getString(R.string.no_limit)

    private fun provideDayDateText(day: FullDay): String {
        return getString(
            R.string.date_start_end_time,
            shortDateFormat.format(day.date),
            timeFormat.format(day.startTime),
            timeFormat.format(day.endTime),
        )
    }

    private fun provideTypeText(event: FullEventResponse): SpannedString {
        return buildSpannedString {
            appendLine(getString(R.string.type))
            inSpans(AbsoluteSizeSpan(getSp(22)), StyleSpan(Typeface.BOLD)) {
                append(
                    when (event.eventType) {
                        EventType.Online -> getString(R.string.online)
                        EventType.Offline -> getString(R.string.offline)
                    }
                )
            }
        }
    }

    private fun providePriceText(event: FullEventResponse): SpannedString {
        return buildSpannedString {
            appendLine(getString(R.string.price))
            inSpans(AbsoluteSizeSpan(getSp(22)), StyleSpan(Typeface.BOLD)) {
                append(
                    when (event.priceType) {
                        PriceType.Paid -> getString(
                            R.string.price_formatted_to_integer,
                            "$",
                            event.price
                        )
                        PriceType.Free -> getString(R.string.free)
                    }
                )
            }
        }
    }

    private fun provideDateText(event: FullEventResponse): SpannedString {
        return buildSpannedString {
            appendLine(getString(R.string.DATE))
            inSpans(AbsoluteSizeSpan(getSp(22)), StyleSpan(Typeface.BOLD)) {
                append(dateFormat.format(event.days.first().date))
            }
        }
    }

    private fun initRecyclerView() {
        val rv = binding.rv
        rv.adapter = rvAdapter
        rv.addItemDecoration(VioletSingleEventDecorator())
    }
}
