/*
 * Blueberry variant of the single video message holder: after the shared bind it turns off swiping
 * on the row and applies the image message background, and it adds a remove button whose click
 * reports the message and its current adapter position to the callback.
 */
package com.ralvevex.barbershop.recycler.holder.chat.message.mysinglevideo

import android.view.View

import com.ralvevex.app13166.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.chat.room.BackgroundType
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.recycler.adapter.chat.ChatRoomAdapter
import com.ralvevex.barbershop.util.setupImageMsgBackground

import ru.rambler.libs.swipe_layout.SwipeLayout

class BlueberryMySingleVideoMessageViewHolder(root: View, menuController: MenuController, onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback)
    : BaseMySingleVideoMessageViewHolder(root, menuController, onMessageItemClicked) {

    private val swipeLayout = itemView.findViewById<SwipeLayout>(R.id.swipeLayout)
    /**
     * Qualified with the barbershop R because the imported R here belongs to another package.
     */
    private val removeBtn = itemView.findViewById<View>(com.ralvevex.barbershop.R.id.remove_message_button)

    override fun bind(model: ChatMessage, messageBackgroundType: BackgroundType, isUploading: Boolean) {
        super.bind(model, messageBackgroundType, isUploading)
        // Reset on every bind after super.bind, so no earlier state on a reused row leaves swiping
        // on.
        swipeLayout.isSwipeEnabled = false

        setupImageMsgBackground(menuController, messageIv, messageBackgroundType, true)
    }

    override fun setListeners(model: ChatMessage) {
        super.setListeners(model)

        removeBtn.setOnClickListener {
            // adapterPosition is read at click time, not bind time, so it reflects later inserts
            // or removals; RecyclerView returns NO_POSITION (-1) while the holder is detached or
            // pending removal.
            onMessageItemClicked.removeMessage(model, adapterPosition)
        }
    }
}
