/*
 * Substance-style location message holder that adds the sender's avatar and a brand-tinted
 * location icon to the base holder's binding.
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

class SubstanceMyLocationMessageViewHolder(root: View, menuController: MenuController, onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback)
    :BaseMyLocationMessageViewHolder(root, menuController, onMessageItemClicked) {

    private val userLogo: ImageView = root.findViewById(R.id.user_logo)
    private val locationIcon: ImageView  = root.findViewById(R.id.location_icon)

    override fun bind(model: ChatMessage, messageBackgroundType: BackgroundType) {
        super.bind(model, messageBackgroundType)

        // The avatar is looked up by the owner's image name, and the user placeholder drawable is
        // passed as the fallback image.
        menuController.imageDownloader
                .downloadArtyGeekImage(userLogo, model.owner.imageName, R.drawable.placeholder_user_image)

        // Tinting runs on every bind, so the icon's drawable follows the current brandColor.
        locationIcon.drawable.colorizeDrawable(menuController.brandColor)
    }

}
