/*
 * Base view holder for text messages the user sent. bind styles the text bubble, shows the body
 * only when there is one, and fills the date, status and retry button through
 * ChatMessageStatusHelper. It then calls initListeners. Subclasses override both methods, calling
 * super first, to add their own views and buttons.
 */
package com.ralvevex.barbershop.recycler.holder.chat.message.mymessage

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.chat.room.BackgroundType
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.recycler.adapter.chat.ChatRoomAdapter
import com.ralvevex.barbershop.recycler.util.ChatMessageStatusHelper
import com.ralvevex.barbershop.util.setupMessageBackground
import com.ralvevex.barbershop.util.extension.android.isVisible
import com.ralvevex.barbershop.util.extension.android.visibleIf

abstract class BaseMyMessageViewHolder(val root: View,
                                       val menuController: MenuController,
                                       val onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback)
    : RecyclerView.ViewHolder(root) {

    protected val messageTv: TextView = root.findViewById(R.id.message_text)
    protected val messageDateTv: TextView = root.findViewById(R.id.message_status)
    private val retryBtn: ImageView = root.findViewById(R.id.retry_button)

    /**
     * isSelected is not read here; it is passed on so subclasses can use it.
     */
    open fun bind(model: ChatMessage, backgroundType: BackgroundType, isSelected: Boolean) {
        setupMessageBackground(menuController, backgroundType, messageTv, true)

        val body = model.body
        // For example, a body of "" makes the condition false, so the text view is hidden and the
        // text assignment below is skipped.
        messageTv.visibleIf(!body.isNullOrEmpty())

        if (messageTv.isVisible) {
            messageTv.text = body
        }

        ChatMessageStatusHelper.initStatus(model, messageDateTv, retryBtn, menuController.brandColor)
        initListeners(model)
    }

    protected open fun initListeners(chatMessage: ChatMessage) {
        // Setting the listener on each bind replaces the previous one, so a recycled holder
        // retries only the message it now shows.
        retryBtn.setOnClickListener { onMessageItemClicked.onRetryClicked(chatMessage) }
    }

}
