/*
 * Blueberry variant of the file row. After the base binding it tints the bubble with the brand
 * color and turns swiping off, and it adds a remove button that reports the message to the
 * callback.
 */
package com.ralvevex.barbershop.recycler.holder.chat.message.myfile

import android.view.View
import android.widget.FrameLayout

import com.ralvevex.app13166.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.chat.room.BackgroundType
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.recycler.adapter.chat.ChatRoomAdapter
import com.ralvevex.barbershop.util.extension.android.colorizeDrawable

import ru.rambler.libs.swipe_layout.SwipeLayout

class BlueberryMySingleFileMessageViewHolder(root: View, menuController: MenuController,
                                             onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback)
    : BaseMySingleFileMessageViewHolder(root, menuController, onMessageItemClicked) {

    private val swipeLayout: SwipeLayout = root.findViewById(R.id.swipeLayout)
    private val removeMessageBtn: FrameLayout = root.findViewById(com.ralvevex.barbershop.R.id.remove_message_button)

    override fun bind(model: ChatMessage, messageBackgroundType: BackgroundType, uploading: Boolean) {
        super.bind(model, messageBackgroundType, uploading)
        // Runs after super.bind, so the brand tint is applied on top of the background the base
        // set up.
        messageView.background.colorizeDrawable(menuController.brandColor)
        swipeLayout.setSwipeEnabled(false)
    }

    override fun setListeners(model: ChatMessage) {
        super.setListeners(model)
        removeMessageBtn.setOnClickListener {
            // adapterPosition is read when the button is tapped, not at bind time, so it reflects
            // moves made since binding.
            onMessageItemClicked.removeMessage(model, adapterPosition)
        }
    }
}
