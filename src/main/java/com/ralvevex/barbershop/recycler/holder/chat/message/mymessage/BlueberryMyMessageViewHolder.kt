/*
 * Blueberry-style text message holder that tints the message bubble with the brand color and adds
 * an edit button that also resets the swipe layout.
 */
package com.ralvevex.barbershop.recycler.holder.chat.message.mymessage

import android.view.View

import com.ralvevex.app13166.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.chat.room.BackgroundType
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.recycler.adapter.chat.ChatRoomAdapter
import com.ralvevex.barbershop.util.extension.android.colorizeDrawable

import ru.rambler.libs.swipe_layout.SwipeLayout

class BlueberryMyMessageViewHolder(root: View, menuController: MenuController, onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback)
    : BaseMyMessageViewHolder(root, menuController, onMessageItemClicked) {

    private val swipeLayout: SwipeLayout = root.findViewById(R.id.swipeLayout)
    private val editMessageBtn: View = root.findViewById(com.ralvevex.barbershop.R.id.edit_message_button)

    override fun bind(model: ChatMessage, backgroundType: BackgroundType, isSelected: Boolean) {
        super.bind(model, backgroundType, isSelected)

        // This runs after super.bind, so the tint lands on the background that
        // setupMessageBackground set on messageTv.
        val backgroundDrawable = messageTv.background
        backgroundDrawable.colorizeDrawable(menuController.brandColor)
    }

    override fun initListeners(chatMessage: ChatMessage) {
        super.initListeners(chatMessage)

        editMessageBtn.setOnClickListener {
            // The swipe layout is reset before the edit callback fires. The position passed along
            // is read from adapterPosition at tap time.
            swipeLayout.reset()
            onMessageItemClicked.editMessage(chatMessage, adapterPosition)
        }
    }

}
