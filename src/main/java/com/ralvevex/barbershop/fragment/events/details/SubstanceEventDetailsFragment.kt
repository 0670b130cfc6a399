/*
 * Shows an event's details in the "substance" style on top of BaseEventDetailsFragment. It binds a
 * custom toolbar and a share icon, formats the location line, and styles the attend button by
 * subscription state. Each override calls super first, then adds or restyles. The subscribe and
 * unsubscribe callbacks reuse the same styling as initViews, so the button follows the
 * subscription without re-filling the event. newInstance puts the event id in the fragment
 * arguments.
 */
package com.ralvevex.barbershop.fragment.events.details

import android.graphics.Color
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.maps.MapActivity
import com.ralvevex.barbershop.model.event.Event
import com.ralvevex.barbershop.util.preventMultipleClick
import com.ralvevex.barbershop.util.initSubstanceToolbar
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.stylefactory.substanceButtonBg
import com.ralvevex.barbershop.util.stylefactory.substanceButtonStrokeBg
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout

import timber.log.Timber

class SubstanceEventDetailsFragment : BaseEventDetailsFragment() {

    private val substanceToolbar: SubstanceToolbarLayout by view(R.id.substance_toolbar)

    private val share: ImageView by view(R.id.share)

    override fun setToolbarTitle(title: String) {
        substanceToolbar.setTitle(title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The substance toolbar is set up before super.onViewCreated, so it is ready if base setup
        // calls setToolbarTitle.
        initSubstanceToolbar(menuController, substanceToolbar, toolbar)

        super.onViewCreated(view, savedInstanceState)
    }

    override fun fillData(event: Event) {
        super.fillData(event)

        // Example: day 5 at "Main St" gives "5, Main St"; a missing date or address (an online event) is left out.
        locationTv.text = listOfNotNull(event.startDate?.toString("d"), event.location?.address).joinToString(", ")
    }

    override fun initViews(event: Event) {
        super.initViews(event)
        // A subscribed event gets the filled gradient background with white text. Otherwise it
        // gets the stroked outline with the theme's primary text colour. These pairs must match
        // onSubscribeSuccess and onUnSubscribeSuccess.
        if (event.isSubscribed) {
            initContainerAttend(substanceButtonBg(resources, menuController.brandGradient),
                                R.drawable.ic_event_substance_attended,
                                R.string.ATTENDING,
                                Color.WHITE)
        } else {
            initContainerAttend(substanceButtonStrokeBg(resources, menuController.brandGradient),
                                R.drawable.ic_event_substance_attend,
                                R.string.ATTEND,
                                ContextCompat.getColor(context!!, R.color.text_color_primary_substance))
        }
    }

    override fun setListeners(event: Event) {
        super.setListeners(event)

        share.setOnClickListener {
            Timber.d("onShareClicked")
            // Repeated taps are guarded before sharing starts.
            share.preventMultipleClick()
            presenter.shareEvent(event)
        }
        locationTv.setOnClickListener {
            Timber.d("onLocationClicked")
            locationTv.preventMultipleClick()
            // Opens the map for the event's location; tapping the location line is the only way to
            // reach it here.
            MapActivity.startMapActivityWithLocation(context, event.location)
        }
    }

    /**
     * Sets the attend container's background, icon, label and text colour together. context!!
     * throws if the fragment is not attached.
     */
    private fun initContainerAttend(bgContainerAttend: StateListDrawable, attendIcon: Int, attendText: Int, attendColor: Int) {
        containerAttendLl.background = bgContainerAttend
        attendIconIv.setImageDrawable(ContextCompat.getDrawable(context!!, attendIcon))
        with(attendTv) {
            text = context.getString(attendText)
            setTextColor(attendColor)
        }
    }

    /**
     * After a successful subscribe, the button switches to the same "attending" look as initViews.
     */
    override fun onSubscribeSuccess() {
        initContainerAttend(substanceButtonBg(resources, menuController.brandGradient),
                            R.drawable.ic_event_substance_attended,
                            R.string.ATTENDING,
                            Color.WHITE)
    }

    /**
     * After a successful unsubscribe, the button goes back to the outlined "attend" look.
     */
    override fun onUnSubscribeSuccess() {
        initContainerAttend(substanceButtonStrokeBg(resources, menuController.brandGradient),
                            R.drawable.ic_event_substance_attend,
                            R.string.ATTEND,
                            ContextCompat.getColor(context!!, R.color.text_color_primary_substance))
    }

    override val layoutRes: Int = R.layout.fragment_event_details_substance

    companion object {

        private val TAG = SubstanceEventDetailsFragment::class.java.name

        fun newInstance(eventId: Long): SubstanceEventDetailsFragment {
            return SubstanceEventDetailsFragment().apply {
                arguments = Bundle().apply {
                    // The event id is stored under this key, so any reader must use the same
                    // string.
                    putLong("EXTRA_EVENT_ID", eventId)
                }
            }
        }
    }
}
