/*
 * Substance styling of the user's audio message: after the base bind it loads the sender's avatar
 * and recolours the AudioView's duration text, voice animation and play button.
 */
package com.ralvevex.barbershop.recycler.holder.chat.message.mysingleaudio

import android.view.View
import android.widget.ImageView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.chat.room.BackgroundType
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.recycler.adapter.chat.ChatRoomAdapter
import com.ralvevex.barbershop.view.audioplayer.AudioView

class SubstanceMySingleAudioMessageViewHolder(
                root: View,
                menuController: MenuController,
                onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback
        ) : BaseMySingleAudioMessageViewHolder(root, menuController, onMessageItemClicked) {

    private val userLogo: ImageView = root.findViewById(R.id.user_logo)

    override fun bind(
                model: ChatMessage,
                messageBackgroundType: BackgroundType,
                isUploading: Boolean,
                onPlayPauseClickListener: AudioView.OnPlayPauseClickListener
    ) {
        super.bind(model, messageBackgroundType, isUploading, onPlayPauseClickListener)
        // The avatar is requested on every bind with the owner's image name, and a placeholder is
        // shown until it arrives, so a recycled row does not keep the previous sender's picture.
        menuController.imageDownloader.downloadArtyGeekImage(userLogo, model.owner.imageName, R.drawable.placeholder_user_image)
        audioView.apply {
            // The duration colour is given as a colour resource id, while the play button below
            // gets the brand colour value.
            setDurationViewTextColor(R.color.text_color_primary_substance)
            setLottieAnimation(R.raw.chat_voice_grey_substance)
            setPlayButtonColor(menuController.brandColor)
        }
    }
}
