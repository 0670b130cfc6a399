/*
 * Violet-styled booking card for the feed. init extends the base view lookup with duration and
 * price text views, and the Book Now button is tinted with the menu brand colour.
 * setPriceDurationValues then fills those two fields from a NewsPostBooking.
 */
package com.ralvevex.barbershop.view.feed.violet

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.feed.NewsPostBooking
import com.ralvevex.barbershop.util.getBookingServiceFormattedPrice
import com.ralvevex.barbershop.view.feed.BaseFeedBookingView

class VioletFeedBookingView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BaseFeedBookingView(context, attrs, defStyleAttr) {

    private lateinit var durationView: TextView
    private lateinit var priceView: TextView

    override fun init() {
        super.init()
        durationView = findViewById(R.id.duration)
        // The price id is taken from the com.ralvevex.app13166 R class, not from this package's R.
        priceView = findViewById(com.ralvevex.app13166.R.id.price)
    }

    override fun initBookNowButton() {
        bookNowView.setBackgroundColor(menuController.brandColor)
    }

    /**
     * Duration is shown as its raw toString value. prices must be non-null, and an empty list
     * falls back to the currency's native symbol followed by 0, such as "$0".
     */
    override fun setPriceDurationValues(bookingModel: NewsPostBooking) {
        durationView.text = bookingModel.duration.toString()
        priceView.text = if (bookingModel.prices!!.isNotEmpty()) {
            getBookingServiceFormattedPrice(menuController.currency, bookingModel.prices)
        } else {
            "${menuController.currency.symbolNative}0"
        }
    }

    override fun getLayoutId() = R.layout.feed_booking_violet_layout
}
