/*
 * Variant of the incoming chat-video holder that styles the preview image with the
 * incoming-message background for the given type, then runs the base bind.
 */
package com.ralvevex.barbershop.recycler.holder.chat.message.somebodysinglevideo

import android.view.View

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.chat.room.BackgroundType
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.util.setupImageMsgBackground

class BlueberrySomebodySingleVideoMessageViewHolder(
    root: View,
    menuController: MenuController
) : BaseSomebodySingleVideoMessageViewHolder(root, menuController) {

    override fun bind(model: ChatMessage, messageBackgroundType: BackgroundType) {
        // isMineMsg is false because this holder shows messages from other members.
        setupImageMsgBackground(menuController, imageMessage, messageBackgroundType, isMineMsg = false)
        super.bind(model, messageBackgroundType)
    }

}
