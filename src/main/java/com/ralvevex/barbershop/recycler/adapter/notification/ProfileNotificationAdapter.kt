/*
 * Lists the user's notification models the same way as the loyalty list. setNotification swaps in
 * a new list and triggers a full redraw. Each row inflates item_my_notification into a
 * ProfileNotificationViewHolder that is also handed the MenuController.
 */
package com.ralvevex.barbershop.recycler.adapter.notification

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.account.mynotoficationmodel.MyNotificationModel
import com.ralvevex.barbershop.recycler.holder.notification.ProfileNotificationViewHolder
import com.ralvevex.barbershop.util.extension.android.inflate

class ProfileNotificationAdapter(private val menuController: MenuController) : RecyclerView.Adapter<ProfileNotificationViewHolder>() {

    /**
     * This list is filled only by setNotification. Every bind and the item count read it, so a
     * position always refers to the list most recently set.
     */
    private val notifications = mutableListOf<MyNotificationModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileNotificationViewHolder =
            ProfileNotificationViewHolder(parent.inflate(R.layout.item_my_notification), menuController)

    override fun onBindViewHolder(holder: ProfileNotificationViewHolder, position: Int) {
        holder.bind(notifications[position])
    }

    override fun getItemCount() = notifications.size

    fun setNotification(modelList: List<MyNotificationModel>) {
        // The caller's list is copied rather than kept, so the caller can change that list later
        // without the adapter seeing it before the next call.
        notifications.clear()
        notifications.addAll(modelList)
        notifyDataSetChanged()
    }

}
