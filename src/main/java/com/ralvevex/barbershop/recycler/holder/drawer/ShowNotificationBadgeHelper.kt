/*
 * Shows a count badge on chat drawer rows that have unread messages, colored to match the row.
 */
package com.ralvevex.barbershop.recycler.holder.drawer

import com.ralvevex.barbershop.model.DrawerItem
import com.ralvevex.barbershop.model.settings.NavigationItem
import com.ralvevex.barbershop.util.extension.android.isVisible
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.view.NotificationBadgeView

fun showNotificationBadgeIfNeed(item: DrawerItem, brandColor: Int, textColor: Int, notificationBadgeView: NotificationBadgeView) {
    val newMessagesCount = item.counter
    // Only CHAT items with a counter above zero show the badge; a counter of 0 hides it, and a
    // chat with counter 3 shows 3.
    notificationBadgeView.visibleIf(item.type == NavigationItem.MenuType.CHAT && newMessagesCount > 0)
    if (notificationBadgeView.isVisible) {
        with(notificationBadgeView) {
            notificationCount = newMessagesCount
            badgeColor = brandColor
            setTextColor(textColor)
        }
    }
}
