/*
 * Substance-style text message holder in which tapping a message toggles its selection through the
 * adapter callback, and a selected message shows an edit button. Selection comes back in through
 * bind's isSelected, which sets the button's visibility. selectMessage reads that visibility to
 * decide whether to select this row or clear the selection.
 */
package com.ralvevex.barbershop.recycler.holder.chat.message.mymessage

import android.view.View
import android.widget.ImageView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.chat.room.BackgroundType
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.recycler.adapter.chat.ChatRoomAdapter
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.isVisible
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.view.substance.SubstanceMenuView

class SubstanceMyMessageViewHolder(root: View, menuController: MenuController, onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback)
    : BaseMyMessageViewHolder(root, menuController, onMessageItemClicked) {

    private val userLogoIv: ImageView = root.findViewById(R.id.user_logo)
    private val editMessageBtn: SubstanceMenuView = root.findViewById(R.id.edit_message_button)

    override fun bind(model: ChatMessage, backgroundType: BackgroundType, isSelected: Boolean) {
        super.bind(model, backgroundType, isSelected)

        menuController.imageDownloader
                .downloadArtyGeekImage(userLogoIv, model.owner.imageName, R.drawable.placeholder_user_image)

        // The button's text and icon are set on every bind, after its visibility is decided from
        // isSelected.
        editMessageBtn.visibleIf(isSelected)
        editMessageBtn.setText(R.string.EDIT)
        editMessageBtn.setIcon(R.drawable.ic_edit_substance)
    }

    override fun initListeners(chatMessage: ChatMessage) {
        super.initListeners(chatMessage)

        messageTv.setOnClickListener {
            selectMessage()
        }

        // Both the text and the whole row trigger the same toggle, so a tap outside the bubble
        // also selects or clears.
        root.setOnClickListener {
            selectMessage()
        }

        editMessageBtn.setOnClickListener {
                // Hiding the button at once means that a later tap on the row finds it gone and
                // asks to select this row again rather than clear the selection.
                editMessageBtn.gone()
                onMessageItemClicked.editMessage(chatMessage, adapterPosition)
        }
    }

    // -1 clears the selection when the edit button is already shown
    private fun selectMessage() {
        onMessageItemClicked.selectMessage(if (editMessageBtn.isVisible) ChatRoomAdapter.NO_SELECTED_POSITION else adapterPosition)
    }

}
