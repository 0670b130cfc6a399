/*
 * Base row holder for an event list: it looks up the shared title, image, location and
 * finished-badge views once, and bind fills the title and image for each event. Subclasses extend
 * bind and initListeners and call super first. bind ends by calling initListeners, so each rebind
 * of a recycled row replaces the click handlers with ones that capture the new event.
 */
package com.ralvevex.barbershop.recycler.holder.event.list

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.media.R
import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.activity.FullscreenImageActivity
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.event.Event
import com.ralvevex.barbershop.recycler.adapter.event.list.BaseEventAdapter
import com.ralvevex.barbershop.util.extension.android.visibleIf

import timber.log.Timber

abstract class BaseEventViewHolder(itemView: View,
                                   protected val menuController: MenuController,
                                   protected val onEventShareItemClickListener: BaseEventAdapter.OnEventShareItemClickListener,
                                   protected val onEventLocationClickListener: BaseEventAdapter.OnEventLocationClickListener
): RecyclerView.ViewHolder(itemView) {

    protected val titleView = itemView.findViewById<TextView>(R.id.title)
    protected val imageView = itemView.findViewById<ImageView>(com.ralvevex.barbershop.R.id.image)
    protected val locationView = itemView.findViewById<TextView>(com.ralvevex.barbershop.R.id.location)
    protected val containerFinished = itemView.findViewById<LinearLayout>(com.ralvevex.barbershop.R.id.container_finished)
    private val placeholderView = itemView.findViewById<View>(com.ralvevex.app13166.R.id.placeholder)

    open fun bind(event: Event) {
        titleView.text = event.name
        // Placeholder and image are toggled from the same test, so only one of the two is visible;
        // a null or empty image shows the placeholder.
        placeholderView.visibleIf(event.image.isNullOrEmpty())
        imageView.visibleIf(event.image.isNullOrEmpty().not())

        menuController.imageDownloader.downloadArtyGeekImage(imageView, event.image)

        // Runs last so the listeners capture this event; an override runs here, during super.bind,
        // before the subclass's own bind code continues.
        initListeners(event)
    }

    open fun initListeners(event: Event) {
        imageView.setOnClickListener {
            Timber.d("onImageClicked")
            FullscreenImageActivity.start(menuController.activity, imageView, event.image!!)
        }
    }
}
