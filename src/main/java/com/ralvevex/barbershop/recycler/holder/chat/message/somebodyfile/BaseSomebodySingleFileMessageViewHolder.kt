/*
 * Binds a chat message from another member that carries a single file attachment into a
 * RecyclerView row, and wires its taps. bind styles the bubble, loads the sender's avatar, shows
 * the first attachment's display name and the creation time, then calls setListeners, so a
 * subclass that overrides bind must call super.bind to get the listeners. Tapping the bubble
 * downloads the first attachment, and tapping the avatar opens the sender's profile.
 */
package com.ralvevex.barbershop.recycler.holder.chat.message.somebodyfile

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
import com.ralvevex.barbershop.util.downloadUrl
import com.ralvevex.barbershop.util.fileUrl
import com.ralvevex.barbershop.util.getDefaultTime

abstract class BaseSomebodySingleFileMessageViewHolder(root: View, protected val menuController: MenuController) : RecyclerView.ViewHolder(root) {

    protected val messageContainer = root.findViewById<View>(R.id.message_container)
    protected val userLogo = root.findViewById<ImageView>(R.id.user_logo)
    protected val folderIcon = root.findViewById<ImageView>(R.id.folder_icon)
    protected val messageDate = root.findViewById<TextView>(R.id.message_date)
    private val fileNameView = root.findViewById<TextView>(R.id.file_name)

    /**
     * Listeners are set again on each bind because the holder is recycled across messages, and
     * each click lambda captures the model of the latest bind.
     */
    open fun bind(model: ChatMessage, messageBackgroundType: BackgroundType) {
        setupMessageBackground(menuController, messageBackgroundType, messageContainer, false)
        menuController.imageDownloader.downloadArtyGeekImage(userLogo, model.owner.imageName, R.drawable.placeholder_user_image)
        fileNameView.text = model.getFirstAttachment()?.displayName
        messageDate.text = getDefaultTime(model.createdOn)
        setListeners(model)
    }

    protected open fun setListeners(model: ChatMessage) {
        messageContainer.setOnClickListener({
            val attachment = model.getFirstAttachment()
            // With no attachment, or an attachment with no file name, the tap does nothing.
            val fileName = attachment?.fileName ?: return@setOnClickListener
            menuController.downloadUrl(attachment?.displayName, fileUrl(fileName))
        })

        userLogo.setOnClickListener({
            val owner = model.owner
            // Only owners whose memberType is CLIENT lead to a profile; taps on any other owner do
            // nothing.
            if (owner.memberType == MemberType.CLIENT) {
                menuController.navigationController.goProfile(owner.id)
            }
        })
    }
}
