/*
 * Substance variant of the audio row: it keeps the base bind as is and only swaps in a white voice
 * animation, leaving the duration and play button colors alone.
 */
package com.ralvevex.barbershop.recycler.holder.chat.message.somebodysingleaudio

import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.chat.room.BackgroundType
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.view.audioplayer.AudioView

class SubstanceSomebodySingleAudioMessageViewHolder(root: View, menuController: MenuController)
    : BaseSomebodySingleAudioMessageViewHolder(root, menuController) {

    override fun bind(model: ChatMessage, messageBackgroundType: BackgroundType,
                      onPlayPauseClickListener: AudioView.OnPlayPauseClickListener) {
        // Called before the animation is set, so this variant's animation is the last one applied
        // to the view.
        super.bind(model, messageBackgroundType, onPlayPauseClickListener)
        audioView.setLottieAnimation(R.raw.chat_voice_white_substance)
    }
}
