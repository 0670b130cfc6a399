/*
 * Substance variant of the file row. It keeps all base binding and listeners and only adds loading
 * the owner's avatar into user_logo.
 */
package com.ralvevex.barbershop.recycler.holder.chat.message.myfile

import android.view.View
import android.widget.ImageView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.chat.room.BackgroundType
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.recycler.adapter.chat.ChatRoomAdapter

class SubstanceMySingleFileMessageViewHolder(root: View, menuController: MenuController,
                                             onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback)
    : BaseMySingleFileMessageViewHolder(root, menuController, onMessageItemClicked) {

    private val userLogo: ImageView = root.findViewById(R.id.user_logo)

    override fun bind(model: ChatMessage, messageBackgroundType: BackgroundType, uploading: Boolean) {
        super.bind(model, messageBackgroundType, uploading)
        // The avatar loads after the base bind. The downloader gets the owner's imageName along
        // with placeholder_user_image.
        menuController.imageDownloader.downloadArtyGeekImage(userLogo, model.owner.imageName, R.drawable.placeholder_user_image)
    }
}
