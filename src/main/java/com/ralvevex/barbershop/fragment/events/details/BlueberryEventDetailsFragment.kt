/*
 * Shows one visual variant of the event details screen on top of BaseEventDetailsFragment. It
 * overrides the base hooks to fill in the date and address, style the attend button with the menu
 * controller's brand color, and wire up share and location taps. The attend button has two looks:
 * subscribed, with a brand-colored fill, white text and the attended icon, and not subscribed,
 * with a white fill, brand-colored text and a tinted attend icon. initViews picks one look from
 * the event, and the presenter's success callbacks switch between them after a subscription
 * change. Instances come from newInstance, which stores the event id in the arguments.
 */
package com.ralvevex.barbershop.fragment.events.details

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.maps.MapActivity
import com.ralvevex.barbershop.model.event.Event
import com.ralvevex.barbershop.util.getDefaultDate
import com.ralvevex.barbershop.util.initEssentialStyleToolbarAndStatusBar
import com.ralvevex.barbershop.util.preventMultipleClick
import com.ralvevex.barbershop.util.extension.android.colorizeBackgroundShape
import com.ralvevex.barbershop.util.extension.android.colorizeBackgroundStroke
import com.ralvevex.barbershop.util.extension.android.colorizeDrawable
import com.ralvevex.barbershop.util.extension.android.view
import timber.log.Timber

class BlueberryEventDetailsFragment : BaseEventDetailsFragment() {

    private val dateView by view<TextView>(R.id.date)
    private val containerShare by view<LinearLayout>(R.id.container_share)
    private val containerLocation by view<LinearLayout>(R.id.container_location)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initEssentialStyleToolbarAndStatusBar(menuController, toolbar)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setToolbarTitle(title: String) {
        toolbar.title = title
    }

    override fun fillData(event: Event) {
        super.fillData(event)
        // A missing start date or location sets the text to null, so the field shows empty.
        dateView.text = event.startDate?.let { getDefaultDate(it) }
        locationTv.text = event.location?.address
    }

    override fun initViews(event: Event) {
        super.initViews(event)
        val brandColor = menuController.brandColor
        // The stroke is brand-colored in both states, and only the fill, icon and text colors
        // differ between them.
        containerAttendLl.colorizeBackgroundStroke(brandColor)
        if (event.isSubscribed) {
            initAttendTextView(brandColor, R.drawable.ic_event_blueberry_attended, R.string.ATTENDING, Color.WHITE)
        } else {
            initAttendTextView(Color.WHITE, R.drawable.ic_event_blueberry_attend, R.string.ATTEND, brandColor)
            // Only the outlined attend icon is tinted, because it sits on a white fill; the
            // attended icon keeps its own colors on the brand fill.
            attendIconIv.drawable.colorizeDrawable(brandColor)
        }
    }

    override fun setListeners(event: Event) {
        super.setListeners(event)
        containerShare.setOnClickListener {
            Timber.d("onShareClicked")
            containerShare.preventMultipleClick()
            presenter.shareEvent(event)
        }

        containerLocation.setOnClickListener {
            Timber.d("onLocationClicked")
            containerLocation.preventMultipleClick()
            MapActivity.startMapActivityWithLocation(context, event.location)
        }
    }

    /**
     * initViews and both subscription callbacks share this method, so every path draws the button
     * the same way; context!! throws if the fragment is not attached.
     */
    private fun initAttendTextView(containerAttendColor: Int, drawableRes: Int, textRes: Int, textColor: Int) {
        containerAttendLl.colorizeBackgroundShape(containerAttendColor)
        attendIconIv.setImageDrawable(ContextCompat.getDrawable(context!!, drawableRes))
        attendTv.text = attendTv.context.getString(textRes)
        attendTv.setTextColor(textColor)
    }

    /**
     * This must stay in step with the subscribed branch of initViews.
     */
    override fun onSubscribeSuccess() {
        initAttendTextView(menuController.brandColor, R.drawable.ic_event_blueberry_attended, R.string.ATTENDING, Color.WHITE)
    }

    /**
     * This must stay in step with the unsubscribed branch of initViews, including the tint, since
     * the freshly loaded drawable starts untinted.
     */
    override fun onUnSubscribeSuccess() {
        val brandColor = menuController.brandColor
        initAttendTextView(Color.WHITE, R.drawable.ic_event_blueberry_attend, R.string.ATTEND, brandColor)
        attendIconIv.drawable.colorizeDrawable(brandColor)
    }

    override val layoutRes: Int = R.layout.fragment_event_details_blueberry

    companion object {
        /**
         * The id goes into the arguments under the EXTRA_EVENT_ID key.
         */
        fun newInstance(eventId: Long): BlueberryEventDetailsFragment {
            val fragment = BlueberryEventDetailsFragment()
            fragment.arguments = Bundle().apply {
                putLong("EXTRA_EVENT_ID", eventId)
            }
            return fragment
        }
    }
}
