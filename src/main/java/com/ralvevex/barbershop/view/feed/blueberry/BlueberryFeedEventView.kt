/*
 * Blueberry-styled event card. It adds time and place text views to the base event card, fills
 * them when a model is bound, and styles the details button in the brand color. init has to run
 * before bindModel so that both views are found.
 */
package com.ralvevex.barbershop.view.feed.blueberry

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.util.getDefaultDate
import com.ralvevex.barbershop.util.stylefactory.blueberryBorderedButtonBg
import com.ralvevex.barbershop.util.stylefactory.borderedButtonTextColor
import com.ralvevex.barbershop.view.feed.BaseFeedEventView

class BlueberryFeedEventView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseFeedEventView(context, attrs, defStyleAttr){

    override val placeholderId = R.drawable.ic_blueberry_placeholder

    private lateinit var timeView: TextView
    private lateinit var placeView: TextView

    override fun getLayoutId() = R.layout.feed_event_blueberry_layout

    override fun init() {
        super.init()
        timeView = findViewById(R.id.time)
        placeView = findViewById(R.id.place)
    }

    override fun bindModel(model: FeedModel) {
        super.bindModel(model)

        // The event model must be non-null, or the !! throws. A missing start date or location
        // leaves the matching view empty.
        with (model.eventModel!!) {
            timeView.text = startDate?.let { getDefaultDate(it) }
            placeView.text = location?.address
        }
    }

    override fun initDetailsButton() {
        val brandColor = menuController.brandColor
        detailsButton.background = blueberryBorderedButtonBg(detailsButton.resources, brandColor)
        detailsButton.setTextColor(borderedButtonTextColor(brandColor))
    }
}
