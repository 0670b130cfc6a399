/*
 * Binds an incoming chat message whose content is a single video. The sender's avatar and the
 * first attachment's thumbnail load through the menu controller's image downloader, the creation
 * time goes into the date label, and click listeners are attached last. Subclasses override bind
 * to style the preview, calling this base bind before or after their own work.
 */
package com.ralvevex.barbershop.recycler.holder.chat.message.somebodysinglevideo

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

abstract class BaseSomebodySingleVideoMessageViewHolder(
    root: View,
    protected val menuController: MenuController
) : RecyclerView.ViewHolder(root) {

    protected val userLogo = root.findViewById<ImageView>(R.id.user_logo)
    protected val videoContainer = root.findViewById<View>(R.id.preview_placeholder)
    protected val imageMessage = root.findViewById<SelectableRoundedImageView>(R.id.image_message)
    protected val messageDate = root.findViewById<TextView>(R.id.message_date)

    open fun bind(model: ChatMessage, messageBackgroundType: BackgroundType) {
        val imageName = model.owner.imageName
        menuController.imageDownloader.downloadArtyGeekImage(userLogo, imageName, R.drawable.placeholder_user_image)

        // Only the first attachment is shown. When there is none, a null thumbnail name is passed
        // along with the image placeholder resource.
        val firstAttachment = model.getFirstAttachment()
        menuController.imageDownloader.downloadArtyGeekImage(
            target = imageMessage,
            imageName = firstAttachment?.thumbnail,
            placeholderId = R.drawable.image_placeholder
        )

        messageDate.text = getDefaultTime(model.createdOn)

        setListeners(model)
    }

    /**
     * Each listener captures this model, so listeners are set again on every bind. Otherwise a
     * recycled holder would act on a previously bound message.
     */
    private fun setListeners(model: ChatMessage) {
        userLogo.setOnClickListener {
            // Tapping the avatar opens a profile only for client members; taps on other member
            // types do nothing.
            if (model.owner.memberType == MemberType.CLIENT) {
                menuController.navigationController.goProfile(model.owner.id)
            }
        }

        imageMessage.setOnClickListener {
            val firstAttachment = model.getFirstAttachment()
            menuController.navigationController
                .goVideoFullScreen(imageMessage, firstAttachment?.thumbnail, firstAttachment?.fileName!!)
        }
    }

}
