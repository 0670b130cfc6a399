package com.ralvevex.barbershop.view.feed

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.feed.FeedModel

/**
 * Feed card of an event post: the event's picture and text, and a details button that opens the
 * event. Subclasses add the date and place rows and style the button.
 */
abstract class BaseFeedEventView @JvmOverloads
constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BaseFeedView(context, attrs, defStyleAttr) {

    /**
     * Shown while the event picture loads and for events without one. Read only when binding, so
     * subclasses may initialise it in a property.
     */
    @get:DrawableRes
    protected abstract val placeholderId: Int

    protected lateinit var detailsButton: TextView
    private lateinit var photoView: ImageView
    private lateinit var descriptionView: TextView

    override fun init() {
        super.init()
        detailsButton = findViewById(R.id.details_button)
        photoView = findViewById(R.id.photo)
        descriptionView = findViewById(R.id.event_description)
    }

    /**
     * Styles the details button; runs on every bind, when menuController is set.
     */
    protected abstract fun initDetailsButton()

    override fun bindModel(model: FeedModel) {
        super.bindModel(model)
        // Runs after super.bindModel, so menuController is ready for the button styling.
        initDetailsButton()

        val event = model.eventModel
        // Uses the event's description, else the event's name, else the post's own description.
        descriptionView.text = event?.description ?: event?.name ?: model.description
        menuController.imageDownloader.downloadArtyGeekImage(
            photoView, event?.image.orEmpty(), placeholderId, placeholderId
        )
        // The button and the picture share one listener. When the post has no event, a null id is
        // passed on.
        val openEvent = OnClickListener { menuController.navigationController.goEventDetails(event?.id) }
        detailsButton.setOnClickListener(openEvent)
        photoView.setOnClickListener(openEvent)
    }
}
