/*
 * Substance-styled event row built directly on the base holder. It shows a combined
 * day-and-address line, a gradient attend button and a finished badge, and wires share, location
 * and attend clicks. bind first lets the base fill the title and image and set the listeners, then
 * styles the attend button from the brand gradient by subscription state. Whether the event has
 * finished decides between the attend button and the finished badge. The attend click reports the
 * event id with the opposite of the bound subscription flag.
 */
package com.ralvevex.barbershop.recycler.holder.event.list

import android.graphics.Color
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.event.Event
import com.ralvevex.barbershop.recycler.adapter.event.list.BaseEventAdapter
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.util.extension.model.isFinished
import com.ralvevex.barbershop.util.preventMultipleClick
import com.ralvevex.barbershop.util.stylefactory.substanceButtonBg
import com.ralvevex.barbershop.util.stylefactory.substanceButtonStrokeBg

import timber.log.Timber

class EventSubstanceViewHolder(itemView: View,
                               menuController: MenuController,
                               onEventShareItemClickListener: BaseEventAdapter.OnEventShareItemClickListener,
                               private val onEventAttendItemClickListener: BaseEventAdapter.OnEventAttendItemClickListener,
                               onEventLocationClickListener: BaseEventAdapter.OnEventLocationClickListener
): BaseEventViewHolder(itemView, menuController, onEventShareItemClickListener, onEventLocationClickListener) {

    private val shareIv = itemView.findViewById<ImageView>(R.id.share)
    private val containerAttendLl = itemView.findViewById<LinearLayout>(R.id.container_attend)
    private val attendIconIv = itemView.findViewById<ImageView>(R.id.attend_icon)
    private val attendTv = itemView.findViewById<TextView>(R.id.attend_text)

    override fun bind(event: Event) {
        super.bind(event)

        // Example: day 5 at "Main St" gives "5, Main St"; a missing date or address (an online event) is left out.
        locationView.text = listOfNotNull(event.startDate?.toString("d"), event.location?.address).joinToString(", ")

        // Subscribed uses the filled gradient background with white text; otherwise a gradient
        // stroke background with the substance primary text colour. Each bind builds a new
        // background.
        if (event.isSubscribed) initViews(substanceButtonBg(itemView.resources, menuController.brandGradient),
                R.drawable.ic_event_substance_attended, R.string.ATTENDING, Color.WHITE) else {
            initViews(substanceButtonStrokeBg(itemView.resources, menuController.brandGradient),
                    R.drawable.ic_event_substance_attend, R.string.ATTEND, ContextCompat.getColor(itemView.context, R.color.text_color_primary_substance))
        }

        // Computed once so both visibility calls below use the same answer.
        val finished = event.isFinished()
        // Same rule as the default row, shown when canSubscribe differs from isSubscribed, but
        // also hidden for any finished event. For example, canSubscribe true, not subscribed and
        // finished gives hidden.
        containerAttendLl.visibleIf((event.canSubscribe && event.isSubscribed.not()
                || (event.canSubscribe.not() && event.isSubscribed)) && finished.not())
        // The badge shows just when the event is finished, and the attend button is then hidden,
        // so the two never appear together.
        containerFinished.visibleIf(finished)
    }

    private fun initViews(bgContainerAttend: StateListDrawable, attendIcon: Int, attendText: Int, attendColor: Int) {
        containerAttendLl.background = bgContainerAttend
        attendIconIv.setImageDrawable(ContextCompat.getDrawable(attendIconIv.context, attendIcon))
        attendTv.text = attendTv.context.getString(attendText)
        attendTv.setTextColor(attendColor)
    }

    override fun initListeners(event: Event) {
        super.initListeners(event)
        shareIv.setOnClickListener {
            Timber.d("onShareClicked")
            shareIv.preventMultipleClick()
            onEventShareItemClickListener.onEventShareItemClick(event)
        }
        // Unlike the blueberry rows, the location text itself takes the click rather than a
        // container.
        locationView.setOnClickListener {
            Timber.d("onLocationClicked")
            locationView.preventMultipleClick()
            onEventLocationClickListener.onEventLocationClick(event)
        }
        containerAttendLl.setOnClickListener {
            Timber.d("onAttendClicked")
            // Sends the opposite of the bound flag, so a subscribed event sends false.
            onEventAttendItemClickListener.onEventAttendItemClick(event.id, event.isSubscribed.not())
        }
    }
}
