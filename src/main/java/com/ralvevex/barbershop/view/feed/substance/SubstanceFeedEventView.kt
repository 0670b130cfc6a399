/*
 * Substance event card with its own placeholder drawable. After the base init it finds a combined
 * time-and-place text view, fills it on each bind from the event's start date and address, and
 * gives the details button the brand gradient.
 */
package com.ralvevex.barbershop.view.feed.substance

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.util.getDefaultDate
import com.ralvevex.barbershop.util.stylefactory.substanceButtonBg
import com.ralvevex.barbershop.view.feed.BaseFeedEventView

class SubstanceFeedEventView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
BaseFeedEventView(context, attrs, defStyleAttr) {

    private lateinit var timePlaceView: TextView

    override val placeholderId: Int
        get() = R.drawable.ic_substance_placeholder

    override fun init() {
        super.init()

        // The field is lateinit, so init must assign it before bindModel reads it.
        timePlaceView = findViewById(R.id.event_time_place)
    }

    override fun bindModel(model: FeedModel) {
        super.bindModel(model)

        // With no event model, the block is skipped and the text view keeps whatever it showed
        // before; the ", " separator is always written, so a missing date gives text that starts
        // with a comma.
        model.eventModel?.run {
            // A missing date or location leaves its part of this line empty.
            timePlaceView.text = "${startDate?.let { getDefaultDate(it) }.orEmpty()}, ${location?.address.orEmpty()}"
        }
    }

    override fun initDetailsButton() {
        detailsButton.apply {
            background = substanceButtonBg(resources, menuController.brandGradient)
        }
    }

    override fun getLayoutId() = R.layout.feed_event_substance_layout
}
