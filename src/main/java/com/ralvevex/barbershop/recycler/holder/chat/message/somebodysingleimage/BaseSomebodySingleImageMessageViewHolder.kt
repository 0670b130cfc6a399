/*
 * Binds another member's single-image chat message into a recycled row: loads the avatar and the
 * first attachment's image through the shared downloader, writes the time, then wires taps. A tap
 * on the avatar opens a client's profile, and a tap on the image opens it full screen. Bubble
 * styling is left to subclasses.
 */
package com.ralvevex.barbershop.recycler.holder.chat.message.somebodysingleimage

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
import com.ralvevex.barbershop.util.getDefaultTime
import com.joooonho.SelectableRoundedImageView

@Suppress("LeakingThis")
abstract class BaseSomebodySingleImageMessageViewHolder(root: View, protected val menuController: MenuController)
    : RecyclerView.ViewHolder(root) {

    protected val userLogo = root.findViewById<ImageView>(R.id.user_logo)
    protected val imageView = root.findViewById<SelectableRoundedImageView>(R.id.image_message)
    protected val messageDate = root.findViewById<TextView>(R.id.message_date)

    open fun bind(model: ChatMessage, messageBackgroundType: BackgroundType) {
        menuController.imageDownloader.downloadArtyGeekImage(userLogo, model.owner.imageName, R.drawable.placeholder_user_image)
        with(menuController.imageDownloader) {
            // The file name lookup is null-safe here, while the click handler below asserts that
            // the name exists.
            downloadArtyGeekImage(imageView, model.getFirstAttachment()?.fileName, R.drawable.image_placeholder)
        }

        messageDate.text = getDefaultTime(model.createdOn)
        setListeners(model)
    }

    private fun setListeners(model: ChatMessage) {
        userLogo.setOnClickListener {
            val member = model.owner
            if (member.memberType == MemberType.CLIENT) {
                menuController.navigationController.goProfile(member.id)
            }
        }

        imageView.setOnClickListener {
            // The assertion is only checked at tap time and throws if the message has no first
            // attachment with a file name.
            menuController.navigationController.goImageFullScreen(imageView, model.getFirstAttachment()?.fileName!!)
        }
    }
}
