/*
 * Binds drawer rows. The base holder finds the title and badge views once, then each bind sets the
 * badge, the title and the click action. Subclasses supply the two colors through abstract
 * properties that are read during binding.
 */
package com.ralvevex.barbershop.recycler.holder.drawer

import android.view.View
import android.widget.TextView

import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.DrawerItem
import com.ralvevex.barbershop.view.NotificationBadgeView

abstract class BaseDrawerViewHolder(itemView: View, protected val brandColor: Int) : RecyclerView.ViewHolder(itemView) {

    private val drawerItemView: TextView = itemView.findViewById(R.id.item_text)
    private val notificationBadgeView: NotificationBadgeView = itemView.findViewById(R.id.notification_badge_view)

    @CallSuper
    open fun bind(drawerItem: DrawerItem) {
        // The background color is passed in as the badge color, so each subclass's row background
        // also tints its badge.
        showNotificationBadgeIfNeed(drawerItem, backgroundColor, textColor, notificationBadgeView)
        drawerItemView.text = drawerItem.title
        itemView.setOnClickListener { drawerItem.onClickedListener.run() }
    }

    abstract val backgroundColor: Int
    abstract val textColor: Int

}
