package com.ralvevex.barbershop.recycler.holder.chat

import android.view.View

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.chat.search.chatconversation.ChatConversationModel
import com.ralvevex.barbershop.recycler.adapter.chat.ChatSearchAdapter

/**
 * A found conversation: shown as in the chat history, a tap hands it to the search screen.
 */
class ChatSearchConversationViewHolder(
    root: View,
    menuController: MenuController,
    private val onSendMessageClickListener: ChatSearchAdapter.OnSendMessageClickListener
) : ChatHistoryViewHolder(root, menuController) {

    override fun onConversationClicked(model: ChatConversationModel) {
        // The history behaviour is replaced: the unread count is not cleared and no room is opened
        // here, since the search screen decides what follows.
        onSendMessageClickListener.onOpenConversationClicked(model)
    }
}
