/*
 * A variant of the single-file holder that, after the base binding, recolors the message bubble
 * with the template's background color for other members' messages.
 */
package com.ralvevex.barbershop.recycler.holder.chat.message.somebodyfile

import android.view.View

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.chat.room.BackgroundType
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.util.extension.android.colorizeDrawable

class SubstanceSomebodySingleFileMessageViewHolder(root: View, menuController: MenuController) : BaseSomebodySingleFileMessageViewHolder(root, menuController) {

    override fun bind(model: ChatMessage, messageBackgroundType: BackgroundType) {
        super.bind(model, messageBackgroundType)
        // This follows super.bind, so the tint is applied on top of the background that
        // setupMessageBackground left on the container.
        messageContainer.background.colorizeDrawable(
                menuController.mainTemplate.getChatRoomSomebodyMessageBackgroundColor(menuController))
    }
}
