/*
 * Substance variant of the image row: after the base bind, it tints the background drawable of an
 * extra container view with the template's color for other members' messages.
 */
package com.ralvevex.barbershop.recycler.holder.chat.message.somebodysingleimage

import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.chat.room.BackgroundType
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.util.extension.android.colorizeDrawable

class SubstanceSomebodySingleImageMessageViewHolder(root: View, menuController: MenuController)
    : BaseSomebodySingleImageMessageViewHolder(root, menuController) {

    /**
     * Looked up once in the constructor, so each bind only recolors it.
     */
    private val containerImageMessage = root.findViewById<View>(R.id.container_image_message)

    override fun bind(model: ChatMessage, messageBackgroundType: BackgroundType) {
        super.bind(model, messageBackgroundType)
        containerImageMessage.background.colorizeDrawable(menuController.mainTemplate.getChatRoomSomebodyMessageBackgroundColor(menuController))
    }
}
