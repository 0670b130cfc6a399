/*
 * Base fragment for a single-event screen, sharing one SingleEventViewModel with its subclasses.
 * On view creation it passes the brand colours, lets the subclass set up its views, then routes
 * two streams into abstract hooks. The loaded event comes through LiveData into observeEvent.
 * Loading and error signals come from a shared flow into observeEvents, collected in the view
 * lifecycle scope so collection ends with the view. Helpers let subclasses copy text to the
 * clipboard and open either the event link or a map, depending on the event type.
 */
package com.ralvevex.barbershop.fragment.eventsV2.singleEvent

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ralvevex.barbershop.fragment.eventsV2.models.EventType
import com.ralvevex.barbershop.fragment.eventsV2.models.FullEventResponse
import com.ralvevex.barbershop.fragment.eventsV2.models.Location
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
abstract class BaseSingleEventFragment(@LayoutRes layoutId: Int) : Hilt_BaseSingleEventFragment(layoutId) {

    protected val vm: SingleEventViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Colours are passed before initializeViews, so views can be set up with them already
        // known.
        initBrandColor(vm.brandColor, vm.brandGradient)
        initializeViews()

        vm.event.observe(viewLifecycleOwner) { event ->
            observeEvent(event)
        }

        // The flow keeps no replay, so only signals emitted after this collection starts reach
        // observeEvents.
        vm.events
                .onEach { event ->
                    observeEvents(event)
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    protected fun copyTextToClipBoard(label: String, text: String?) {
        val clipboard = ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)
        clipboard?.setPrimaryClip(ClipData.newPlainText(label, text))
    }

    protected fun onLinkLocationClick(event: FullEventResponse) {
        // Online events open eventLink in any app handling ACTION_VIEW; Offline events open their
        // location in a maps app.
        when (event.eventType) {
            EventType.Online -> openLink(event.eventLink)
            EventType.Offline -> openMap(event.location)
        }
    }

    private fun openMap(location: Location) {
        // Builds e.g. "geo:lat,lng?z=15&q=<address>" at zoom 15, with the address encoded so
        // spaces and commas stay inside the query.
        val mapUri = Uri.parse(
                "geo:${location.coordinates.latitude},${location.coordinates.longitude}" +
                        "?z=15&q=${Uri.encode(location.address)}"
        )
        val mapIntent = Intent(Intent.ACTION_VIEW, mapUri)
        mapIntent.setPackage("com.google.android.apps.maps")

        val context = requireContext()
        // Without a matching installed app nothing happens, instead of startActivity throwing
        // ActivityNotFoundException.
        if (mapIntent.resolveActivity(context.packageManager) != null) {
            startActivity(mapIntent)
        }
    }

    private fun openLink(link: String?) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    abstract fun observeEvent(event: FullEventResponse)

    abstract fun initializeViews()

    abstract fun initBrandColor(brandColor: Int, brandGradient: IntArray)

    abstract fun observeEvents(event: SingleEventEvent)

    companion object {
        // Matches the "eventId" key the view model reads from SavedStateHandle.
        const val EVENT_ID = "eventId"
    }

}
