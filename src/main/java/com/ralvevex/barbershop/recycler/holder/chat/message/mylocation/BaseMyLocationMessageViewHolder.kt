/*
 * Base view holder for location messages the user sent. bind styles the container through
 * setupMessageBackground, shows the location's address, and fills the date, status and retry
 * button through ChatMessageStatusHelper using the brand color. It then calls setListeners, which
 * subclasses extend to add their own buttons. A tap on the container sends a broadcast carrying
 * the coordinates, and a tap on retry goes back to the adapter callback.
 */
package com.ralvevex.barbershop.recycler.holder.chat.message.mylocation

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.chat.room.BackgroundType
import com.ralvevex.barbershop.model.broadcast.IntentExtraKey
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.recycler.adapter.chat.ChatRoomAdapter
import com.ralvevex.barbershop.recycler.util.ChatMessageStatusHelper
import com.ralvevex.barbershop.util.setupMessageBackground

abstract class BaseMyLocationMessageViewHolder(root: View,
                                               protected val menuController: MenuController,
                                               protected val onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback)
    : RecyclerView.ViewHolder(root) {

    protected val messageContainer: View = root.findViewById(R.id.location_message_container)
    protected val addressTv: TextView = root.findViewById(R.id.address_tv)
    protected val messageDateTv: TextView = root.findViewById(R.id.message_date)
    protected val retryBtn: ImageView = root.findViewById(R.id.retry_button)

    /**
     * Subclasses call super.bind first and then style or load their own views, so anything they do
     * to messageContainer acts on the background set up here.
     */
    open fun bind(model: ChatMessage, messageBackgroundType: BackgroundType) {
        setupMessageBackground(menuController, messageBackgroundType, messageContainer, true)
        // A message with no location leaves the address text as it was.
        model.location?.also { addressTv.text = it.address }
        ChatMessageStatusHelper.initStatus(model, messageDateTv, retryBtn, menuController.brandColor)
        setListeners(model)
    }

    protected open fun setListeners(chatMessage: ChatMessage) {
        // Asks the app to open the map at the message's coordinates
        messageContainer.setOnClickListener {
            // A tap does nothing when either the location or its coordinates are null.
            chatMessage.location?.coordinates?.also {
                with(itemView.rootView.context) {
                    sendBroadcast(Intent("com.ralvevex.app13166.EVENT_OPEN_MAP").apply {
                        putExtra(IntentExtraKey.COORDINATES_KEY.name, it)
                    })
                }
            }
        }

        retryBtn.setOnClickListener { onMessageItemClicked.onRetryClicked(chatMessage) }
    }
}
