/*
 * Base for rows that show a single file sent by the current user. bind styles the bubble, shows
 * the first attachment's display name, lets ChatMessageStatusHelper set up the date and retry
 * views with the brand color, then calls setListeners. Subclasses override bind and setListeners
 * and call super first, which keeps this order. Tapping the bubble downloads the file, and tapping
 * retry hands the message to the MessagesActionCallback.
 */
package com.ralvevex.barbershop.recycler.holder.chat.message.myfile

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
import com.ralvevex.barbershop.util.downloadUrl
import com.ralvevex.barbershop.util.fileUrl
import com.ralvevex.barbershop.util.setupMessageBackground

abstract class BaseMySingleFileMessageViewHolder(root: View, protected val menuController: MenuController,
                                                 protected val onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback)
    : RecyclerView.ViewHolder(root) {

    protected val messageView: View = root.findViewById(R.id.message_container)
    protected val fileNameTv: TextView = root.findViewById(R.id.file_name)
    protected val messageDateTv: TextView = root.findViewById(R.id.message_date)
    protected val retryBtn: ImageView = root.findViewById(R.id.retry_button)

    open fun bind(model: ChatMessage, messageBackgroundType: BackgroundType, uploading: Boolean) {
        setupMessageBackground(menuController, messageBackgroundType, messageView, true)
        model.getFirstAttachment().run {
            // With no attachment the file name view is set to null and shows empty.
            fileNameTv.text = this?.displayName
        }
        ChatMessageStatusHelper.initStatus(model, messageDateTv, retryBtn, menuController.brandColor)
        setListeners(model)
    }

    /**
     * Open so that subclasses can add listeners after these. It runs on every bind and replaces
     * earlier listeners with ones that capture the current model.
     */
    protected open fun setListeners(model: ChatMessage) {
        messageView.setOnClickListener {
            // The attachment is read again at click time; a missing attachment or file name makes
            // the tap do nothing.
            model.getFirstAttachment().run {
                val fileName = this?.fileName ?: return@run
                // fileUrl builds the URL from fileName alone; displayName goes to downloadUrl as a
                // separate argument.
                menuController.downloadUrl(this?.displayName, fileUrl(fileName))
            }
        }
        retryBtn.setOnClickListener {
            onMessageItemClicked.onRetryClicked(model)
        }
    }
}
