/*
 * Sets up a chat message's status area. An unsent message shows the retry button in place of the
 * date. Any other message shows its formatted creation time, with a status icon chosen by
 * setMessageDate at the start of the date text.
 */
package com.ralvevex.barbershop.recycler.util

import android.widget.ImageView
import android.widget.TextView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.chat.MessageStatus
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.util.getDefaultTime
import com.ralvevex.barbershop.util.extension.android.colorizeDrawable
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.visible

object ChatMessageStatusHelper {

    fun initStatus(model: ChatMessage, messageDate: TextView, retryButton: ImageView,
                   brandColor: Int) {
        val status = model.status
        // Only NOT_SENT takes this branch, so a null status goes to the else branch and gets a
        // date with no icon.
        if (status == MessageStatus.NOT_SENT) {
            retryButton.visible()
            messageDate.gone()
        } else {
            retryButton.gone()
            messageDate.visible()
            messageDate.text = getDefaultTime(model.createdOn)
            setMessageDate(status, messageDate, brandColor)
        }
    }

    /**
     * SENT gets the plain sent icon and SEEN gets the seen icon tinted with brandColor. Any other
     * status, null included, falls through and clears every compound drawable, so an icon set on
     * an earlier bind does not stay on the view.
     */
    private fun setMessageDate(status: MessageStatus?, messageDate: TextView, brandColor: Int) {
        when (status) {
            MessageStatus.SENT -> {
                messageDate.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_message_sent,
                        0, 0, 0)
                // Returning early skips the clearing call at the end of the method.
                return
            }
            MessageStatus.SEEN -> {
                val drawable = messageDate.resources.getDrawable(R.drawable.ic_message_seen)
                drawable.colorizeDrawable(brandColor)
                messageDate.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                return
            }
            else -> {
            }
        }
        messageDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }
}
