/*
 * Blueberry variant of the audio row: after the base bind sets up the source and bubble, it tints
 * the duration text and play button with the brand color and swaps in a grey voice animation.
 */
package com.ralvevex.barbershop.recycler.holder.chat.message.somebodysingleaudio

import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.chat.room.BackgroundType
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.view.audioplayer.AudioView

class BlueberrySomebodySingleAudioMessageViewHolder(root: View, menuController: MenuController)
    : BaseSomebodySingleAudioMessageViewHolder(root, menuController) {

    override fun bind(model: ChatMessage, messageBackgroundType: BackgroundType,
                      onPlayPauseClickListener: AudioView.OnPlayPauseClickListener) {
        // Runs first so that the colors and animation set below override whatever the base left on
        // the reused view.
        super.bind(model, messageBackgroundType, onPlayPauseClickListener)
        with(audioView) {
            setDurationViewTextColor(menuController.brandColor)
            setPlayButtonColor(menuController.brandColor)
            setLottieAnimation(R.raw.chat_voice_grey_blueberry)
        }
    }
}
