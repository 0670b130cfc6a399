/*
 * Binds a chat message from another member that holds one audio clip into a recycled list row.
 * Construction looks up the row's views and attaches a player; each bind then resets playback,
 * colors the bubble, loads the avatar, points the player at the clip's URL, writes the time and
 * wires the avatar tap. Subclasses call this bind first and then restyle the player.
 */
package com.ralvevex.barbershop.recycler.holder.chat.message.somebodysingleaudio

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.chat.room.BackgroundType
import com.ralvevex.barbershop.model.chat.MemberType
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.model.chat.chatmessage.getFirstAttachment
import com.ralvevex.barbershop.util.setupMessageBackground
import com.ralvevex.barbershop.util.audioUrl
import com.ralvevex.barbershop.util.getDefaultTime
import com.ralvevex.barbershop.util.extension.android.colorizeDrawable
import com.ralvevex.barbershop.view.audioplayer.AudioView
import com.ralvevex.barbershop.view.audioplayer.impl.ExoAudioPlayer

@Suppress("LeakingThis")
abstract class BaseSomebodySingleAudioMessageViewHolder(root: View, protected val menuController: MenuController)
    : RecyclerView.ViewHolder(root) {

    protected val userLogo = root.findViewById<ImageView>(R.id.user_logo)
    protected val messageContainer = root.findViewById<View>(R.id.message_container)
    protected val audioView = root.findViewById<AudioView>(R.id.audio_view)
    protected val messageDate = root.findViewById<TextView>(R.id.message_date)

    init {
        // The player is attached once per holder at construction, not on each bind, so every later
        // bind of a recycled row reuses it.
        val exoPlayer = ExoAudioPlayer.from(menuController.activity)
        audioView.setPlayer(exoPlayer)
    }

    open fun bind(model: ChatMessage, messageBackgroundType: BackgroundType,
                  onPlayPauseClickListener: AudioView.OnPlayPauseClickListener) {
        // Stopped before the source changes, since a recycled row may still be playing the
        // previous message's audio.
        audioView.stop()
        setupMessageBackground(menuController, messageBackgroundType, messageContainer, false)
        messageContainer.background.colorizeDrawable(menuController.mainTemplate.getChatRoomSomebodyMessageBackgroundColor(menuController))
        menuController.imageDownloader.downloadArtyGeekImage(userLogo, model.owner.imageName, R.drawable.placeholder_user_image)
        val attachment = model.getFirstAttachment()
        with(audioView) {
            setOnPlayPauseClickListener(onPlayPauseClickListener)
            // Requires a first attachment with a file name; without one the non-null assertion
            // throws here.
            setPlayingFileSource(audioUrl(attachment?.fileName!!))
        }
        messageDate.text = getDefaultTime(model.createdOn)
        setListeners(model)
    }

    private fun setListeners(model: ChatMessage) {
        userLogo.setOnClickListener {
            val member = model.owner
            // Only client profiles are opened; taps on other member types do nothing.
            if (member.memberType == MemberType.CLIENT) {
                menuController.navigationController.goProfile(member.id)
            }
        }
    }
}
