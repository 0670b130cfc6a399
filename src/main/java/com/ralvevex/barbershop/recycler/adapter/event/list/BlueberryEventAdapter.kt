/*
 * Shows each event with one of two row layouts. getItemViewType returns the finished layout id
 * when isFinished() holds for the event and the default layout id otherwise. onCreateViewHolder
 * inflates whichever id arrives as the view type and builds the matching holder. Finished holders
 * get no attend listener, while default holders get the share, attend and location listeners. List
 * storage and binding come from BaseEventAdapter.
 */
package com.ralvevex.barbershop.recycler.adapter.event.list

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.recycler.holder.event.list.EventDefaultBlueberryViewHolder
import com.ralvevex.barbershop.recycler.holder.event.list.EventFinishedBlueberryViewHolder
import com.ralvevex.barbershop.util.extension.model.isFinished

class BlueberryEventAdapter(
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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventFinishedBlueberryViewHolder {
        // The view type is the layout resource id
        val layoutId = viewType
        // Passing false for attachToRoot leaves it to RecyclerView to attach the row.
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        // Any view type other than the finished layout id falls through to the default holder.
        return if (viewType == R.layout.item_event_finished_blueberry) {
            EventFinishedBlueberryViewHolder(
                view,
                menuController,
                onEventShareItemClickListener,
                onEventLocationClickListener
            )
        } else {
            EventDefaultBlueberryViewHolder(
                view,
                menuController,
                onEventShareItemClickListener,
                onEventAttendItemClickListener,
                onEventLocationClickListener
            )
        }
    }

    /**
     * Using the layout id as the view type lets onCreateViewHolder inflate it directly without a
     * separate mapping.
     */
    override fun getItemViewType(position: Int): Int {
        return if (events[position].isFinished()) R.layout.item_event_finished_blueberry
        else R.layout.item_event_default_blueberry
    }

}
