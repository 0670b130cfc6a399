/*
 * Substance-styled booking card that, after the base setup, finds one text view holding both
 * duration and price. It fills that view from the booking model and paints the book-now button
 * with the brand gradient.
 */
package com.ralvevex.barbershop.view.feed.substance

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.feed.NewsPostBooking
import com.ralvevex.barbershop.util.getBookingServiceDuration
import com.ralvevex.barbershop.util.getBookingServiceFormattedPrice
import com.ralvevex.barbershop.util.stylefactory.substanceButtonBg
import com.ralvevex.barbershop.view.feed.BaseFeedBookingView

class SubstanceFeedBookingView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
BaseFeedBookingView(context, attrs, defStyleAttr) {

    private lateinit var serviceDurationMoneyView: TextView

    override fun init() {
        super.init()

        serviceDurationMoneyView = findViewById(R.id.duration_money)
    }

    /**
     * Builds one line from the duration, then a slash and the price when prices exist, so a
     * duration text of "30 min" and a price text of "$20" give "30 min/$20".
     */
    override fun setPriceDurationValues(bookingModel: NewsPostBooking) {
        // Duration and prices must both be non-null here, or the !! operators throw.
        val serviceDuration = bookingModel.duration!!
        var priceDuration = getBookingServiceDuration(context, serviceDuration)

        // An empty price list yields an empty string, so only the duration is shown, with no
        // slash.
        val formattedPrice = if (bookingModel.prices!!.isNotEmpty()) getBookingServiceFormattedPrice(menuController.currency, bookingModel.prices) else ""
        if (formattedPrice.isNotEmpty()) {
            priceDuration += "/$formattedPrice"
        }
        serviceDurationMoneyView.text = priceDuration
    }

    override fun initBookNowButton() {
        bookNowView.apply {
            background = substanceButtonBg(resources, menuController.brandGradient)
        }
    }

    override fun getLayoutId() = R.layout.feed_booking_substance_layout
}
