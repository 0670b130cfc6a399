/*
 * A location holder variant that tints the bubble with the brand color and loads a map preview
 * image for the location.
 */
package com.ralvevex.barbershop.recycler.holder.chat.message.somebodylocation

import android.view.View
import android.widget.ImageView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.chat.room.BackgroundType
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.util.getGoogleMapLink
import com.ralvevex.barbershop.util.extension.android.colorizeDrawable

class BlueberrySomebodyLocationMessageViewHolder(
        root: View,
        menuController: MenuController
) : BaseSomebodyLocationMessageViewHolder(root, menuController) {

    private val mapPreviewIv = root.findViewById<ImageView>(R.id.map_preview_iv)

    override fun bind(model: ChatMessage, messageBackgroundType: BackgroundType) {
        super.bind(model, messageBackgroundType)
        // This runs after super.bind, so the tint goes over the background set by
        // setupMessageBackground.
        messageContainer.background.colorizeDrawable(menuController.brandColor)
        val location = model.location
        if (location != null) {
            // The preview URL is built from the location. When the message has no location, no
            // preview is requested.
            val mapLink = location.getGoogleMapLink()
            menuController.imageDownloader.downloadSimpleImage(mapLink, R.drawable.image_placeholder, mapPreviewIv)
        }
    }
}
