/*
 * Substance variant of the single video message holder, adding only the sender's avatar, loaded
 * after the shared bind from the message owner's imageName.
 */
package com.ralvevex.barbershop.recycler.holder.chat.message.mysinglevideo

import android.view.View
import android.widget.ImageView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.chat.room.BackgroundType
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.recycler.adapter.chat.ChatRoomAdapter

class SubstanceMySingleVideoMessageViewHolder(root: View, menuController: MenuController, onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback)
    : BaseMySingleVideoMessageViewHolder(root, menuController, onMessageItemClicked) {

    private val userLogo = itemView.findViewById<ImageView>(R.id.user_logo)

    override fun bind(model: ChatMessage, messageBackgroundType: BackgroundType, isUploading: Boolean) {
        super.bind(model, messageBackgroundType, isUploading)
        // Reloaded on every bind so a recycled row shows this owner's picture, with the user
        // placeholder drawable passed for the load.
        menuController.imageDownloader.downloadArtyGeekImage(userLogo, model.owner.imageName, R.drawable.placeholder_user_image)
    }
}
