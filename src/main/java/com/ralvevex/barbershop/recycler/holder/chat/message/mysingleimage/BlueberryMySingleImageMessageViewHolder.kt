/*
 * Blueberry styling of the user's image message: after the base bind it applies the image
 * background, turns swiping off and adds a remove button. The swipe layout id comes from the
 * imported app R class and the remove button from the fully qualified barbershop R class.
 */
package com.ralvevex.barbershop.recycler.holder.chat.message.mysingleimage

import android.view.View

import com.ralvevex.app13166.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.chat.room.BackgroundType
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.recycler.adapter.chat.ChatRoomAdapter
import com.ralvevex.barbershop.util.setupImageMsgBackground

import ru.rambler.libs.swipe_layout.SwipeLayout

class BlueberryMySingleImageMessageViewHolder(
                root: View,
                menuController: MenuController,
                onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback
        ) : BaseMySingleImageMessageViewHolder(root, menuController, onMessageItemClicked) {

    private val swipeLayout: SwipeLayout = root.findViewById(R.id.swipeLayout)
    private val removeMessageBtn: View = root.findViewById(com.ralvevex.barbershop.R.id.remove_message_button)
    
    override fun bind(model: ChatMessage, messageBackgroundType: BackgroundType, isUploading: Boolean) {
        super.bind(model, messageBackgroundType, isUploading)
        // Runs after super.bind, so it works on the image the base bind has already set or
        // requested.
        setupImageMsgBackground(menuController, messageIv, messageBackgroundType, true)
        // Swiping is turned off on each bind, so recycled rows stay non-swipeable.
        swipeLayout.setSwipeEnabled(false)
    }

    override fun setListeners(model: ChatMessage) {
        super.setListeners(model)
        removeMessageBtn.setOnClickListener {
            // adapterPosition is read at click time, so it follows later inserts and removals, and
            // it can be RecyclerView.NO_POSITION (-1) for a holder that is no longer laid out.
            onMessageItemClicked.removeMessage(model, adapterPosition)
        }
    }
}
