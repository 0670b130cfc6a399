/*
 * Binds one chat message from another member into a row. bind styles the bubble, loads the
 * sender's avatar, shows the body and send time, then wires the avatar tap. The MenuController
 * passed at construction supplies the template colors, the image downloader and the navigation
 * used on every bind. Listeners are set again on each bind, so a recycled holder acts on the
 * message it currently shows.
 */
package com.ralvevex.barbershop.recycler.holder.chat.message

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.chat.room.BackgroundType
import com.ralvevex.barbershop.model.chat.MemberType
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.util.getDefaultTime
import com.ralvevex.barbershop.util.setupMessageBackground
import com.ralvevex.barbershop.util.extension.android.colorizeDrawable
import com.ralvevex.barbershop.util.extension.android.isVisible
import com.ralvevex.barbershop.util.extension.android.visibleIf

class SomebodyMessageViewHolder(root: View, private val menuController: MenuController) : RecyclerView.ViewHolder(root) {

    private val userLogo: ImageView = root.findViewById(R.id.user_logo)
    private val messageTv: TextView = root.findViewById(R.id.message)
    private val messageContainer: View = root.findViewById(R.id.message_container)
    private val userPhotoCardView: CardView = root.findViewById(R.id.user_photo_card_view)
    private val messageDate: TextView = root.findViewById(R.id.message_date)

    fun bind(model: ChatMessage, messageBackgroundType: BackgroundType) {
        setupMessageBackground(menuController, messageBackgroundType, messageContainer, userPhotoCardView, false)

        // Tinting runs after setupMessageBackground, so it applies to whatever drawable that call
        // leaves on the container.
        messageContainer.background.colorizeDrawable(menuController.mainTemplate.getChatRoomSomebodyMessageBackgroundColor(menuController))

        menuController.imageDownloader.downloadArtyGeekImage(userLogo, model.owner.imageName, R.drawable.placeholder_user_image)
        val body = model.body
        // A null or empty body hides the text view, and the text is then not set.
        messageTv.visibleIf(body.isNullOrEmpty().not())
        if (messageTv.isVisible) {
            messageTv.text = body
        }
        messageDate.text = getDefaultTime(model.createdOn)
        setListeners(model)
    }

    private fun setListeners(model: ChatMessage) {
        // Only owners with MemberType.CLIENT open a profile by their id; tapping any other
        // member's avatar does nothing.
        userLogo.setOnClickListener {
            model.owner.apply {
                if (memberType == MemberType.CLIENT) {
                    menuController.navigationController.goProfile(id)
                }
            }
        }
    }
}
