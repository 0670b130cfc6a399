/*
 * Substance styling of the user's image message, which adds the sender's avatar after the base
 * bind.
 */
package com.ralvevex.barbershop.recycler.holder.chat.message.mysingleimage

import android.view.View
import android.widget.ImageView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.chat.room.BackgroundType
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.recycler.adapter.chat.ChatRoomAdapter

class SubstanceMySingleImageMessageViewHolder(
                root: View,
                menuController: MenuController,
                onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback
        ) : BaseMySingleImageMessageViewHolder(root, menuController, onMessageItemClicked) {

    private val userLogo: ImageView = root.findViewById(R.id.user_logo)
    
    override fun bind(model: ChatMessage, messageBackgroundType: BackgroundType, isUploading: Boolean) {
        super.bind(model, messageBackgroundType, isUploading)
        // Requested on every bind with the owner's image name and a placeholder, so a recycled row
        // does not show a previous sender's avatar.
        menuController.imageDownloader.downloadArtyGeekImage(userLogo, model.owner.imageName, R.drawable.placeholder_user_image)
    }
}
