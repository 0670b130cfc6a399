/*
 * Violet-styled event card that adds day, month-year and location text views to the base event
 * view. bindModel fills them from the model's eventModel after the base bind, and the details
 * button is coloured with the menu brand colour.
 */
package com.ralvevex.barbershop.view.feed.violet

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.view.feed.BaseFeedEventView

class VioletFeedEventView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BaseFeedEventView(context, attrs, defStyleAttr) {

    /**
     * Placeholder drawable that this theme supplies to the base event view.
     */
    override val placeholderId = R.drawable.ic_blueberry_placeholder

    private lateinit var dayView: TextView
    private lateinit var monthYearView: TextView
    private lateinit var placeView: TextView

    override fun init() {
        super.init()
        dayView = findViewById(R.id.date_day)
        monthYearView = findViewById(R.id.date_month_year)
        placeView = findViewById(R.id.location)
    }

    @SuppressLint("SetTextI18n")
    override fun bindModel(model: FeedModel) {
        super.bindModel(model)

        // When eventModel is null these fields keep their previous text. Each nullable part of
        // startDate is interpolated as is, so a null startDate shows "null null" in monthYearView.
        // A date on the 5th of March shows 5 in dayView and the short month name with the year in
        // monthYearView.
        model.eventModel?.let {
            dayView.text = it.startDate?.dayOfMonth()?.asText
            val monthShort = it.startDate?.monthOfYear()?.asShortText
            monthYearView.text = "$monthShort ${it.startDate?.year}"

            placeView.text = it.location?.address
        }

    }

    override fun initDetailsButton() {
        detailsButton.setBackgroundColor(menuController.brandColor)
    }

    override fun getLayoutId() = R.layout.feed_event_violet_layout

}
