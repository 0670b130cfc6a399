/*
 * Shows every event with a single layout and a single holder type. It does not override
 * getItemViewType, so all rows share one view type and can be recycled for any position. List
 * storage, binding and the row click come from BaseEventAdapter.
 */
package com.ralvevex.barbershop.recycler.adapter.event.list

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.recycler.holder.event.list.BaseEventViewHolder
import com.ralvevex.barbershop.recycler.holder.event.list.EventSubstanceViewHolder

class SubstanceEventAdapter(
    menuController: MenuController,
    onEventItemClickListener: OnEventItemClickListener,
    onEventShareItemClickListener: OnEventShareItemClickListener,
    onEventAttendItemClickListener: OnEventAttendItemClickListener,
    onEventLocationClickListener: OnEventLocationClickListener
) : BaseEventAdapter(
    menuController,
    onEventItemClickListener,
    onEventShareItemClickListener,
    onEventAttendItemClickListener,
    onEventLocationClickListener
) {

    /**
     * The view type is not read here because every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseEventViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_event_substance, parent, false)
        // The holder gets the share, attend and location listeners, and the item click is attached
        // to the row in BaseEventAdapter.onBindViewHolder.
        return EventSubstanceViewHolder(
            view,
            menuController,
            onEventShareItemClickListener,
            onEventAttendItemClickListener,
            onEventLocationClickListener
        )
    }
}
