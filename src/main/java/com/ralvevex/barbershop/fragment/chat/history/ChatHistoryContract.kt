/*
 * Declares what the chat history screen and its presenter owe each other. The view handles
 * swipe-to-refresh and drawer options, and it gets back either a list of conversations or an
 * optional error code and message. The presenter requests history and registers or unregisters
 * chats by a nullable id.
 */
package com.ralvevex.barbershop.fragment.chat.history

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.barbershop.model.chat.search.chatconversation.ChatConversationModel

interface ChatHistoryContract {

    interface View : SwipeRefreshLayout.OnRefreshListener, OnDrawerOptionEnabled {
        fun onConversationsReceived(list: List<ChatConversationModel>)
        fun onConversationsError(errorCode: Int?, errorMessage: String?)
    }

    abstract class Presenter : BasePresenter() {
        abstract fun requestChatHistory()
        abstract fun registerChat(chatId: String?)
        abstract fun unregisterChat(chatId: String?)
    }
}
