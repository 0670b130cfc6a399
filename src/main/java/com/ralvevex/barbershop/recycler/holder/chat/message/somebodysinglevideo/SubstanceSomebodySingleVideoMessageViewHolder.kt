/*
 * Variant of the incoming chat-video holder that runs the base bind first, then tints the preview
 * container's background with the template's color for other members' messages.
 */
package com.ralvevex.barbershop.recycler.holder.chat.message.somebodysinglevideo

import android.view.View

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.chat.room.BackgroundType
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.util.extension.android.colorizeDrawable

class SubstanceSomebodySingleVideoMessageViewHolder(
    root: View,
    menuController: MenuController
) : BaseSomebodySingleVideoMessageViewHolder(root, menuController) {

    override fun bind(model: ChatMessage, messageBackgroundType: BackgroundType) {
        super.bind(model, messageBackgroundType)
        val mainTemplate = menuController.mainTemplate
        // The container's existing background drawable is tinted rather than replaced. The color
        // is fetched again on every bind.
        val drawable = videoContainer.background
        val color = mainTemplate.getChatRoomSomebodyMessageBackgroundColor(menuController)
        drawable.colorizeDrawable(color)
    }

}
