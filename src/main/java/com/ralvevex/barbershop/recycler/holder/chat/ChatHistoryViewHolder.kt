package com.ralvevex.barbershop.recycler.holder.chat

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.chat.MemberType
import com.ralvevex.barbershop.model.chat.chatmember.fullName
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.model.chat.search.chatconversation.ChatConversationModel
import com.ralvevex.barbershop.util.getLastMessageChatHistory
import com.ralvevex.barbershop.util.getRelativeTime
import com.ralvevex.barbershop.util.extension.android.visibleIf

/**
 * One conversation of the chat history: the other member's picture and name (Support for an
 * admin), the last message with its day, and the count of unread messages. A tap opens the
 * conversation.
 */
open class ChatHistoryViewHolder(root: View, protected val menuController: MenuController) :
    RecyclerView.ViewHolder(root) {

    private val userLogo: ImageView = root.findViewById(R.id.user_logo)
    private val userName: TextView = root.findViewById(R.id.user_name)
    private val userMessage: TextView = root.findViewById(R.id.user_message)
    private val userMessageDate: TextView = root.findViewById(R.id.user_message_date)
    private val newMessagesCount: TextView = root.findViewById(R.id.new_messages_count)

    /**
     * Set on each bind; the click handler and receiveNewMessage act on it.
     */
    protected lateinit var conversation: ChatConversationModel

    init {
        // The listener reads conversation at click time, so it acts on the latest bound model;
        // bind must run before the row can be clicked.
        root.setOnClickListener { onConversationClicked(conversation) }
    }

    fun bind(model: ChatConversationModel) {
        conversation = model
        // Only the first member is shown. With no members the name is empty and an empty image
        // name is passed, leaving the placeholder.
        val member = model.members.firstOrNull()
        userName.text = when {
            member == null -> ""
            // An admin member is shown under the Support label instead of their own name.
            member.memberType == MemberType.ADMIN -> itemView.context.getString(R.string.SUPPORT)
            else -> member.fullName
        }
        menuController.imageDownloader.downloadArtyGeekImage(
            userLogo, member?.imageName.orEmpty(), R.drawable.placeholder_user_image, R.drawable.placeholder_user_image
        )
        bindLastMessage(model)
    }

    /**
     * A message that arrived for this conversation while the list is shown: it becomes the last
     * message and, unless it is the user's own, counts as unread.
     */
    fun receiveNewMessage(message: ChatMessage) {
        // The message is ignored if the row is not yet bound or shows another conversation.
        if (!::conversation.isInitialized || message.conversationId != conversation.id) return
        // The bound model itself is changed, so a later rebind with the same object keeps the new
        // message and count.
        conversation.lastMessage = message
        if (!message.isOwn) conversation.amountOfNewMessages++
        bindLastMessage(conversation)
    }

    protected open fun onConversationClicked(model: ChatConversationModel) {
        // Opening the room reads its messages, so the unread count of this row is cleared.
        model.amountOfNewMessages = 0
        bindLastMessage(model)
        menuController.navigationController.goExistedChatRoom(model)
    }

    private fun bindLastMessage(model: ChatConversationModel) {
        val lastMessage = model.lastMessage
        // With no last message both texts are cleared, so a recycled row shows nothing from its
        // previous conversation.
        userMessage.text = if (lastMessage != null) getLastMessageChatHistory(model, itemView.context) else ""
        userMessageDate.text = if (lastMessage != null) getRelativeTime(lastMessage.createdOn) else ""
        newMessagesCount.text = model.amountOfNewMessages.toString()
        // The count text is always set, but the badge shows only when it is above zero.
        newMessagesCount.visibleIf(model.amountOfNewMessages > 0)
        // mutate keeps the brand tint from reaching other views that share the same background
        // drawable.
        newMessagesCount.background?.mutate()?.setTint(menuController.brandColor)
    }
}
