/*
 * Renders one chat message carrying a single video attachment as a tappable thumbnail with status,
 * date and retry controls, leaving each variant to add its own extras. bind drives everything: it
 * picks the loading or play indicator, loads or clears the thumbnail, sets the status views, then
 * calls setListeners last so subclass overrides of either hook run with the current model. Tapping
 * the thumbnail opens YouTube attachments externally and every other attachment in the full-screen
 * player.
 */
package com.ralvevex.barbershop.recycler.holder.chat.message.mysinglevideo

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.chat.room.BackgroundType
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.model.chat.chatmessage.getFirstAttachment
import com.ralvevex.barbershop.model.file.ServerAttachmentType
import com.ralvevex.barbershop.recycler.adapter.chat.ChatRoomAdapter
import com.ralvevex.barbershop.recycler.util.ChatMessageStatusHelper
import com.joooonho.SelectableRoundedImageView

abstract class BaseMySingleVideoMessageViewHolder(root: View, protected val menuController: MenuController, protected val onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback)
    : RecyclerView.ViewHolder(root) {

    companion object {
        /**
         * Child indices inside loading_view_flipper, so they must follow the order of that
         * flipper's children in the layout.
         */
        private const val PLAY_CHILD = 0
        private const val LOADING_CHILD = 1
    }

    protected val messageIv = itemView.findViewById<SelectableRoundedImageView>(R.id.image_message)
    protected val messageDateTv = itemView.findViewById<TextView>(R.id.message_date)
    private val retryBtn = itemView.findViewById<ImageView>(R.id.retry_button)
    private val loadingVf = itemView.findViewById<ViewFlipper>(R.id.loading_view_flipper)

    open fun bind(model: ChatMessage, messageBackgroundType: BackgroundType, isUploading: Boolean) {
        // Chosen on every bind, so a recycled holder never keeps the spinner from an earlier
        // upload.
        loadingVf.displayedChild = if (isUploading) LOADING_CHILD else PLAY_CHILD

        // Thumbnail loads only when attachmentModel is null and attachments exist; in every other
        // case the image is cleared so a reused holder shows nothing from its previous message.
        if (model.attachmentModel == null && model.attachments != null) {
            menuController.imageDownloader.downloadArtyGeekImage(messageIv, model.getFirstAttachment()?.thumbnail, R.drawable.image_placeholder)
        } else {
            messageIv.setImageDrawable(null)
        }

        ChatMessageStatusHelper.initStatus(model, messageDateTv, retryBtn, menuController.brandColor)

        // Rebound on each bind because the click lambdas capture this model; stale listeners would
        // act on the previous message.
        setListeners(model)
    }

    protected open fun setListeners(model: ChatMessage) {
        messageIv.setOnClickListener {
            // Only the first attachment decides the action; for YouTube its fileName is parsed as
            // the link and handed to any app handling ACTION_VIEW.
            if (model.attachments?.firstOrNull()?.type == ServerAttachmentType.YOUTUBE) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(model.getFirstAttachment()?.fileName))
                messageDateTv.context.startActivity(intent)
            } else {
                // fileName is preferred as the video source, with url used only when fileName is
                // null.
                menuController.navigationController.goVideoFullScreen(messageIv, model.getFirstAttachment()?.thumbnail,
                                                                                                    model.getFirstAttachment()?.fileName ?: model.getFirstAttachment()?.url!!)
            }
        }
        retryBtn.setOnClickListener {
            onMessageItemClicked.onRetryClicked(model)
        }
    }
}
