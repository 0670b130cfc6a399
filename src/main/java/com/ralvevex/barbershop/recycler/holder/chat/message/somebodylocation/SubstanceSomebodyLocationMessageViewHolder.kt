/*
 * A location holder variant that, after the base binding, tints the bubble with the template's
 * color for other members' messages.
 */
package com.ralvevex.barbershop.recycler.holder.chat.message.somebodylocation

import android.view.View

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.chat.room.BackgroundType
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.util.extension.android.colorizeDrawable

class SubstanceSomebodyLocationMessageViewHolder(
        root: View,
        menuController: MenuController
) : BaseSomebodyLocationMessageViewHolder(root, menuController) {

    override fun bind(model: ChatMessage, messageBackgroundType: BackgroundType) {
        super.bind(model, messageBackgroundType)
        // The color is looked up from mainTemplate on every bind instead of being cached in the
        // holder.
        val color = menuController.mainTemplate.getChatRoomSomebodyMessageBackgroundColor(menuController)
        messageContainer.background.colorizeDrawable(color)
    }
}
