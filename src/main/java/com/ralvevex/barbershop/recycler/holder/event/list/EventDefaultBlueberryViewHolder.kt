/*
 * Blueberry-styled row for an event that is not over. It reuses the finished-event row for the
 * title, image, description, date, location, share and location clicks, and adds an attend button.
 * bind colours the button from the brand colour by subscription state and shows it only when the
 * user can change that state. A click reports the event id and the opposite of the subscription
 * flag the row was bound with.
 */
package com.ralvevex.barbershop.recycler.holder.event.list

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.event.Event
import com.ralvevex.barbershop.recycler.adapter.event.list.BaseEventAdapter
import com.ralvevex.barbershop.util.extension.android.colorizeBackgroundShape
import com.ralvevex.barbershop.util.extension.android.colorizeBackgroundStroke
import com.ralvevex.barbershop.util.extension.android.colorizeDrawable
import com.ralvevex.barbershop.util.extension.android.visibleIf

import timber.log.Timber

class EventDefaultBlueberryViewHolder(itemView: View,
                                      menuController: MenuController,
                                      onEventShareItemClickListener: BaseEventAdapter.OnEventShareItemClickListener,
                                      private val onEventAttendItemClickListener: BaseEventAdapter.OnEventAttendItemClickListener,
                                      onEventLocationClickListener: BaseEventAdapter.OnEventLocationClickListener
): EventFinishedBlueberryViewHolder(itemView, menuController, onEventShareItemClickListener, onEventLocationClickListener) {

    private val containerAttendLl = itemView.findViewById<LinearLayout>(R.id.container_attend)
    private val attendIconIv = itemView.findViewById<ImageView>(R.id.attend_icon)
    private val attendTv = itemView.findViewById<TextView>(R.id.attend_text)

    override fun bind(event: Event) {
        super.bind(event)

        val brandColor = menuController.brandColor
        // The stroke is brand-coloured in both states; only the fill, icon and text colour differ.
        containerAttendLl.colorizeBackgroundStroke(brandColor)
        if (event.isSubscribed) {
            // Subscribed: a brand-filled shape with white text reading the ATTENDING string.
            initViews(brandColor, R.drawable.ic_event_blueberry_attended,
                    R.string.ATTENDING, Color.WHITE)
        } else {
            initViews(Color.WHITE, R.drawable.ic_event_blueberry_attend, R.string.ATTEND, brandColor)
            // The tint comes after initViews has set a fresh icon drawable, so it lands on the new
            // drawable; the attended icon is left untinted.
            attendIconIv.drawable.colorizeDrawable(brandColor)
        }
        // Visible when canSubscribe differs from isSubscribed. Allowed to subscribe and not
        // subscribed shows it, and not allowed but already subscribed shows it; both true or both
        // false hide it.
        containerAttendLl.visibleIf(event.canSubscribe && event.isSubscribed.not()
                || (event.canSubscribe.not() && event.isSubscribed))
    }

    private fun initViews(attendShapeColor: Int, attendIcon: Int, attendText: Int, attendTextColor: Int) {
        containerAttendLl.colorizeBackgroundShape(attendShapeColor)
        attendIconIv.setImageDrawable(ContextCompat.getDrawable(attendIconIv.context, attendIcon))
        attendTv.text = attendTv.context.getString(attendText)
        attendTv.setTextColor(attendTextColor)
    }

    override fun initListeners(event: Event) {
        super.initListeners(event)
        containerAttendLl.setOnClickListener {
            Timber.d("onAttendClicked")
            // Asks for the opposite of the state at bind time, so an unsubscribed event sends
            // true. This handler leaves the button's look unchanged until the row is bound again.
            onEventAttendItemClickListener.onEventAttendItemClick(event.id, event.isSubscribed.not())
        }
    }
}
