/*
 * Binds one of the current user's chat messages that carries a single image to a recycled row.
 * bind shows a loading overlay while uploading, picks the image source, renders the send status
 * and installs listeners through setListeners, which subclasses extend after calling super. The
 * views are looked up with `!!`, so a layout that lacks any of these ids fails with a
 * NullPointerException when the holder is built.
 */
package com.ralvevex.barbershop.recycler.holder.chat.message.mysingleimage

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.chat.room.BackgroundType
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.model.chat.chatmessage.getFirstAttachment
import com.ralvevex.barbershop.recycler.adapter.chat.ChatRoomAdapter
import com.ralvevex.barbershop.recycler.util.ChatMessageStatusHelper
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.joooonho.SelectableRoundedImageView

abstract class BaseMySingleImageMessageViewHolder(
        root: View,
        protected val menuController: MenuController,
        protected val onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback
) : RecyclerView.ViewHolder(root) {

    protected val messageIv: SelectableRoundedImageView = root.findViewById<SelectableRoundedImageView>(R.id.image_message)!!
    protected val messageDateTv: TextView = root.findViewById<TextView>(R.id.message_date)!!
    protected val retryBtn: ImageView = root.findViewById<ImageView>(R.id.retry_button)!!
    protected val loadingView: View = root.findViewById<View>(R.id.image_loader_placeholder)!!

    open fun bind(model: ChatMessage, messageBackgroundType: BackgroundType, isUploading: Boolean) {
        // The loader's visibility is set from isUploading on every bind, which resets it when a
        // holder moves from an uploading row to a sent one.
        loadingView.visibleIf(isUploading)
        // A local attachment model wins over the server copy: a message that has both shows its
        // local fileUri without downloading. If neither exists, messageIv is left as it was.
        model.attachmentModel?.let {
            messageIv.setImageURI(it.fileUri)
        } ?: getFirstAttachment(model)?.let { attachment ->
            menuController.imageDownloader.downloadArtyGeekImage(
                    messageIv,
                    attachment.fileName,
                    R.drawable.image_placeholder)
        }

        // Status is rendered after the image, using the same date view, retry button and brand
        // colour as the audio holders.
        ChatMessageStatusHelper.initStatus(model, messageDateTv, retryBtn, menuController.brandColor)

        setListeners(model)
    }

    protected open fun setListeners(model: ChatMessage) {
        messageIv.setOnClickListener {
            // The file name is read at click time; with no server attachment the click does
            // nothing.
            getFirstAttachment(model)?.fileName?.let { fileName ->
                menuController.navigationController.goImageFullScreen(messageIv, fileName)
            }
        }
        // Captures this bind's model, so a retry is reported for the message currently shown.
        retryBtn.setOnClickListener { onMessageItemClicked.onRetryClicked(model) }
    }
}
