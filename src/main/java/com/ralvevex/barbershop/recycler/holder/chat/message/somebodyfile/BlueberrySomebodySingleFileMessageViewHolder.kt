/*
 * A variant of the single-file holder that, after the base binding, tints the folder icon with the
 * controller's brand color.
 */
package com.ralvevex.barbershop.recycler.holder.chat.message.somebodyfile

import android.view.View

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.chat.room.BackgroundType
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.util.extension.android.colorizeDrawable

class BlueberrySomebodySingleFileMessageViewHolder(root: View, menuController: MenuController) : BaseSomebodySingleFileMessageViewHolder(root, menuController) {

    override fun bind(model: ChatMessage, messageBackgroundType: BackgroundType) {
        super.bind(model, messageBackgroundType)
        // The tint is applied on every bind, so a recycled row always shows the current brand
        // color.
        folderIcon.drawable.colorizeDrawable(menuController.brandColor)
    }
}
