/*
 * Blueberry-styled feed card for a bookable service. It swaps in its own layout, gives the
 * book-now button a bordered background and text color in the brand color, and shows duration and
 * price together in one text view. The base class drives the calls, and init has to run before
 * setPriceDurationValues, because that method fills the view init looks up.
 */
package com.ralvevex.barbershop.view.feed.blueberry

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.feed.NewsPostBooking
import com.ralvevex.barbershop.util.getBookingServiceDuration
import com.ralvevex.barbershop.util.getBookingServiceFormattedPrice
import com.ralvevex.barbershop.util.stylefactory.blueberryBorderedButtonBg
import com.ralvevex.barbershop.util.stylefactory.borderedButtonTextColor
import com.ralvevex.barbershop.view.feed.BaseFeedBookingView

class BlueberryFeedBookingView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseFeedBookingView(context, attrs, defStyleAttr) {

    private lateinit var serviceDurationMoneyView: TextView

    override fun getLayoutId() = R.layout.feed_booking_blueberry_layout

    override fun init() {
        super.init()
        serviceDurationMoneyView = findViewById(R.id.duration_money)
    }
    
    override fun initBookNowButton() {
        val brandColor = menuController.brandColor
        bookNowView.background = blueberryBorderedButtonBg(bookNowView.resources, brandColor)
        bookNowView.setTextColor(borderedButtonTextColor(brandColor))
    }
    
    override fun setPriceDurationValues(bookingModel: NewsPostBooking) {
        with (bookingModel) {
            // Both duration and prices must be non-null here, or the !! throws.
            val timeString = getBookingServiceDuration(context, duration!!)
            var priceString = if (prices!!.isNotEmpty()) getBookingServiceFormattedPrice(menuController.currency, prices!!) else ""
            // The text falls back to the duration alone when the price list is empty or the
            // formatter returns empty text. Otherwise the two are joined, so a duration text of 30
            // min and a price text of $20 become 30 min/$20.
            if (priceString.isNotEmpty())
                priceString = timeString + "/" + priceString
            else
                priceString = timeString
            serviceDurationMoneyView.text = priceString
        }
    }
}
