/*
 * Blueberry variant of the image row: it styles the image's background from the message background
 * type, then lets the base bind load the content.
 */
package com.ralvevex.barbershop.recycler.holder.chat.message.somebodysingleimage

import android.view.View

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.chat.room.BackgroundType
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.util.setupImageMsgBackground

class BlueberrySomebodySingleImageMessageViewHolder(root: View, menuController: MenuController)
    : BaseSomebodySingleImageMessageViewHolder(root, menuController) {

    override fun bind(model: ChatMessage, messageBackgroundType: BackgroundType) {
        // Applied before super.bind, whereas the substance variant colors its container after it.
        setupImageMsgBackground(menuController, imageView, messageBackgroundType, false)
        super.bind(model, messageBackgroundType)
    }
}
