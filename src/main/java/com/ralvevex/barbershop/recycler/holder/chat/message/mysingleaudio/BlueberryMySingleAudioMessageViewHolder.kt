/*
 * Blueberry styling of the user's audio message: after the base bind, it tints the bubble with the
 * brand colour, switches to a white voice animation, turns swiping off and adds a remove button.
 * The swipe layout id comes from the imported app R class, while the remove button and the
 * animation use the fully qualified barbershop R class.
 */
package com.ralvevex.barbershop.recycler.holder.chat.message.mysingleaudio

import android.view.View
import android.widget.FrameLayout

import com.ralvevex.app13166.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.chat.room.BackgroundType
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.recycler.adapter.chat.ChatRoomAdapter
import com.ralvevex.barbershop.util.extension.android.colorizeDrawable
import com.ralvevex.barbershop.view.audioplayer.AudioView

import ru.rambler.libs.swipe_layout.SwipeLayout

class BlueberryMySingleAudioMessageViewHolder(
                root: View,
                menuController: MenuController,
                onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback
        ) : BaseMySingleAudioMessageViewHolder(root, menuController, onMessageItemClicked) {

    private val swipeLayout: SwipeLayout = root.findViewById(R.id.swipeLayout)
    private val removeMessageBtn: FrameLayout = root.findViewById(com.ralvevex.barbershop.R.id.remove_message_button)
    
    override fun bind(
                model: ChatMessage,
                messageBackgroundType: BackgroundType,
                isUploading: Boolean,
                onPlayPauseClickListener: AudioView.OnPlayPauseClickListener
    ) {
        // The base bind runs first, so the tint and animation below override the background and
        // defaults it has just set.
        super.bind(model, messageBackgroundType, isUploading, onPlayPauseClickListener)
        // Colours the drawable the base bind installed on messageView, so it has to follow
        // super.bind.
        messageView.background.colorizeDrawable(menuController.brandColor)
        audioView.setLottieAnimation(com.ralvevex.barbershop.R.raw.chat_voice_white_blueberry)
        // Swiping is switched off on every bind, so a recycled row never keeps a swipe state
        // enabled elsewhere.
        swipeLayout.setSwipeEnabled(false)
    }

    override fun initListeners(chatMessage: ChatMessage) {
        super.initListeners(chatMessage)
        removeMessageBtn.setOnClickListener {
            // adapterPosition is read when the button is clicked, not when the row is bound, so it
            // reflects moves since binding and can be RecyclerView.NO_POSITION (-1) if the holder
            // is no longer laid out.
            onMessageItemClicked.removeMessage(chatMessage, adapterPosition)
        }
    }
}
