/*
 * Binds one of the current user's chat messages that carries a single audio attachment to a
 * recycled row. bind does the work in a fixed order: it attaches a player obtained for the
 * activity to the AudioView and stops it, styles the bubble, points the player at the first
 * attachment's audio, renders the send status and finally installs listeners through
 * initListeners. Subclasses override bind and initListeners, call super first and then restyle or
 * add listeners, so their changes land on top of the base setup.
 */
package com.ralvevex.barbershop.recycler.holder.chat.message.mysingleaudio

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.chat.room.BackgroundType
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.model.chat.chatmessage.getFirstAttachment
import com.ralvevex.barbershop.model.serverattachment.ServerAttachment
import com.ralvevex.barbershop.recycler.adapter.chat.ChatRoomAdapter
import com.ralvevex.barbershop.recycler.util.ChatMessageStatusHelper
import com.ralvevex.barbershop.util.setupMessageBackground
import com.ralvevex.barbershop.util.audioUrl
import com.ralvevex.barbershop.view.audioplayer.AudioView
import com.ralvevex.barbershop.view.audioplayer.impl.ExoAudioPlayer

abstract class BaseMySingleAudioMessageViewHolder(
        root: View,
        protected val menuController: MenuController,
        protected val onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback
) : RecyclerView.ViewHolder(root) {

    /**
     * Views are looked up once, when the holder is built, and reused for every message bound to it
     * later.
     */
    protected val messageView: View = root.findViewById(R.id.message_container)
    protected val audioView: AudioView = root.findViewById(R.id.audio_view)
    protected val messageDateTv: TextView = root.findViewById(R.id.message_date)
    /**
     * Kept private, so only the listener set in initListeners and the status helper touch the
     * retry button.
     */
    private val retryBtn: ImageView = root.findViewById(R.id.retry_button)

    open fun bind(
                model: ChatMessage, 
                messageBackgroundType: BackgroundType,
                isUploading: Boolean,
                onPlayPauseClickListener: AudioView.OnPlayPauseClickListener
    ) {
        // The player is fetched through the activity on every bind instead of being kept in a
        // field, so a recycled holder always uses whatever player the activity supplies now.
        val exoAudioPlayer = ExoAudioPlayer.from(menuController.activity)
        audioView.apply {
            setPlayer(exoAudioPlayer)
            // Stopping before a new source is set means a recycled view does not carry playback of
            // the previous row's audio into this message.
            stop()
        }

        // The background is applied before the subclass's bind continues, so a subclass that
        // recolours messageView's background, as the Blueberry holder does, works on the result of
        // this call.
        setupMessageBackground(menuController, messageBackgroundType, messageView, true)
        bindAudio(getFirstAttachment(model), onPlayPauseClickListener)
        
        // The helper gets the date view, the retry button and the brand colour, and fills in the
        // message's delivery state.
        ChatMessageStatusHelper.initStatus(model, messageDateTv, retryBtn, menuController.brandColor)

        // Listeners go in last and are replaced on every bind, so they always capture the model of
        // the current row rather than one bound earlier.
        initListeners(model)
    }

    protected open fun initListeners(chatMessage: ChatMessage) {
        // The lambda captures this bind's message, so a retry is reported for the message the row
        // shows now.
        retryBtn.setOnClickListener { onMessageItemClicked.onRetryClicked(chatMessage) }
    }

    // The audio source is always taken from the message's first server attachment.
    private fun bindAudio(attachment: ServerAttachment?,
                          onPlayPauseClickListener: AudioView.OnPlayPauseClickListener) =
                audioView.apply {
                    setOnPlayPauseClickListener(onPlayPauseClickListener)
                    // The source is cleared when the message has no first attachment or its file name is null.
                    setPlayingFileSource(audioUrl(attachment?.fileName))
                }
}
