/*
 * Base view for feed posts that carry a booking. After the parent's init it looks up the photo,
 * media card, description and book button. On bind it loads the booking image, shows the
 * description and wires the booking and full-screen photo clicks. Subclasses supply the
 * book-button setup and the price and duration text. init must run before bindModel, because the
 * lateinit views are assigned there.
 */
package com.ralvevex.barbershop.view.feed

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.model.feed.NewsPostBooking

abstract class BaseFeedBookingView : BaseFeedView {

    protected lateinit var photoView: ImageView
    /**
     * Nullable because findViewById returns null when a layout has no media_container.
     */
    protected var mediaContainer: CardView? = null

    protected lateinit var serviceDescriptionView: TextView
    protected lateinit var bookNowView: TextView

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr)

    override fun init() {
        super.init()
        photoView = findViewById(R.id.photo)
        serviceDescriptionView = findViewById(R.id.service_description)
        bookNowView = findViewById(R.id.book_now)
        mediaContainer = findViewById(R.id.media_container)
    }

    override fun bindModel(model: FeedModel) {
        super.bindModel(model)
        initBookNowButton()
        // bindModel requires a non-null booking and throws otherwise.
        val booking = model.booking!!
        val imageDownloader = menuController.imageDownloader
        // Made visible before each load, since a failed load in an earlier bind may have set it
        // GONE; it is hidden again on failure.
        mediaContainer?.visibility = View.VISIBLE
        imageDownloader.downloadArtyGeekImage(
            photoView,
            booking.imageName,
            R.drawable.image_placeholder,
            onLoadFinishedListener = { isSuccess ->
                if (!isSuccess)
                    mediaContainer?.visibility = View.GONE
            }
        )
        serviceDescriptionView.text = booking.description
        setPriceDurationValues(booking)
        // The book button is hidden only when isDeleted is true; otherwise it is shown.
        bookNowView.visibility = if (booking.isDeleted == true) View.GONE else View.VISIBLE

        bookNowView.setOnClickListener {
            // The calendar opens with an empty category, the post description or empty text, and
            // no additional services.
            menuController.navigationController.goBookingCalendar(booking.appointmentId!!,
                categoryName = "", description = model.description ?: "", additionalServiceIds = ArrayList())
        }
        photoView.setOnClickListener { menuController.navigationController
            .goImageFullScreen(photoView, booking.imageName!!) }
    }

    protected abstract fun initBookNowButton()
    protected abstract fun setPriceDurationValues(booking: NewsPostBooking)
}
