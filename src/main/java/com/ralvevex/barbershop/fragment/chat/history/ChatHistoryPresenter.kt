/*
 * Links the chat history view to the chat repository and the notification handler. It takes both
 * from the menu controller once, when it is built. A history request passes the view's success and
 * error callbacks, together with the presenter's coroutineContext, straight to the repository.
 */
package com.ralvevex.barbershop.fragment.chat.history

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.component.network.repository.ChatRepository
import com.ralvevex.barbershop.component.notification.NotificationHandler

class ChatHistoryPresenter(private val view: ChatHistoryContract.View,
                           menuController: MenuController) : ChatHistoryContract.Presenter() {

    private val chatRepository: ChatRepository = menuController.chatRepository
    private val notificationHandler: NotificationHandler = menuController.notificationHandler

    override fun requestChatHistory() {
        chatRepository.getConversations(coroutineContext, view::onConversationsReceived, view::onConversationsError)
    }

    override fun registerChat(chatId: String?) {
        // A null id is skipped, so the handler only ever gets non-null chat ids; unregisterChat
        // below follows the same rule.
        chatId?.let {
            notificationHandler.registerChat(chatId)
        }
    }

    override fun unregisterChat(chatId: String?) {
        chatId?.let {
            notificationHandler.unregisterChat(chatId)
        }
    }
}
