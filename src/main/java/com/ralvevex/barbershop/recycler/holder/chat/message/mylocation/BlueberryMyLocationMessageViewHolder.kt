/*
 * Blueberry-style location message holder that adds a brand-tinted bubble, a map preview image and
 * a remove button to the base holder's binding.
 */
package com.ralvevex.barbershop.recycler.holder.chat.message.mylocation

import android.view.View
import android.widget.ImageView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.chat.room.BackgroundType
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.recycler.adapter.chat.ChatRoomAdapter
import com.ralvevex.barbershop.util.extension.android.colorizeDrawable
import com.ralvevex.barbershop.util.getGoogleMapLink

class BlueberryMyLocationMessageViewHolder(root: View, menuController: MenuController, onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback)
    : BaseMyLocationMessageViewHolder(root, menuController, onMessageItemClicked) {

    private val mapIv: ImageView = root.findViewById(R.id.my_location_msg_map)
    private val removeMessageBtn: View = root.findViewById(R.id.remove_message_button)

    override fun bind(model: ChatMessage, messageBackgroundType: BackgroundType) {
        super.bind(model, messageBackgroundType)

        // This runs after super.bind, so the tint is applied to the background that
        // setupMessageBackground left on the container.
        val backgroundDrawable = messageContainer.background
        backgroundDrawable.colorizeDrawable(menuController.brandColor)

        // getGoogleMapLink builds the preview URL from the location. With no location, no download
        // starts and mapIv keeps its current image.
        model.location?.also {
            val linkToImage = getGoogleMapLink(it)
            menuController.imageDownloader
                    .downloadSimpleImage(linkToImage, R.drawable.image_placeholder, mapIv)
        }
    }

    override fun setListeners(chatMessage: ChatMessage) {
        super.setListeners(chatMessage)

        removeMessageBtn.setOnClickListener {
            // adapterPosition is read when the button is tapped, not when the row was bound.
            onMessageItemClicked.removeMessage(chatMessage, adapterPosition)
        }
    }

}
