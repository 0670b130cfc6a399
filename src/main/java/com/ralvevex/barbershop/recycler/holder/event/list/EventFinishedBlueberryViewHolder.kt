/*
 * Blueberry-styled event row that adds the description, formatted start date and location address
 * to the base title and image. It wires the share and location containers to the adapter's
 * callbacks, passing the clicked event. It is open so the default row can extend it. Both
 * overrides call super first so the base image and listener setup still run.
 */
package com.ralvevex.barbershop.recycler.holder.event.list

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.event.Event
import com.ralvevex.barbershop.recycler.adapter.event.list.BaseEventAdapter
import com.ralvevex.barbershop.util.getDefaultDate
import com.ralvevex.barbershop.util.preventMultipleClick

import timber.log.Timber

open class EventFinishedBlueberryViewHolder(itemView: View,
                                            menuController: MenuController,
                                            onEventShareItemClickListener: BaseEventAdapter.OnEventShareItemClickListener,
                                            onEventLocationClickListener: BaseEventAdapter.OnEventLocationClickListener
): BaseEventViewHolder(itemView, menuController, onEventShareItemClickListener, onEventLocationClickListener) {

    private val descriptionView = itemView.findViewById<TextView>(R.id.description)
    private val dateView = itemView.findViewById<TextView>(R.id.date)
    private val shareContainer = itemView.findViewById<LinearLayout>(R.id.container_share)
    private val locationContainer = itemView.findViewById<LinearLayout>(R.id.container_location)

    override fun bind(event: Event) {
        super.bind(event)

        descriptionView.text = event.description
        // A null start date leaves the text null, which a TextView shows as empty; getDefaultDate
        // is called only with a real date.
        dateView.text = event.startDate?.let { getDefaultDate(it) }
        // An event with no location or no address likewise leaves the text empty.
        locationView.text = event.location?.address
    }

    override fun initListeners(event: Event) {
        super.initListeners(event)
        shareContainer.setOnClickListener {
            Timber.d("onShareClicked")
            // The container goes through preventMultipleClick before the callback fires, once for
            // each click.
            shareContainer.preventMultipleClick()
            onEventShareItemClickListener.onEventShareItemClick(event)
        }
        locationContainer.setOnClickListener {
            Timber.d("onLocationClicked")
            locationContainer.preventMultipleClick()
            onEventLocationClickListener.onEventLocationClick(event)
        }
    }
}
