/*
 * Declares what the chat room screen and its presenter owe each other. The view gets results for
 * file uploads, sending, editing and deleting messages, loading pages of messages, finding the
 * conversation with an admin, and typing and seen notices. Most failures arrive as an optional
 * code and message. Every presenter method is internal, so only code in the same module can call
 * them.
 */
package com.ralvevex.barbershop.fragment.chat.room

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.barbershop.model.PaginationResponse
import com.ralvevex.barbershop.model.chat.ListItem
import com.ralvevex.barbershop.model.chat.chatconversationdata.ChatConversationData
import com.ralvevex.barbershop.model.chat.chatcreatemessage.ChatCreateMessage
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.model.chat.search.chatconversation.ChatConversationModel
import com.ralvevex.barbershop.model.file.UploadedFileModel
import com.ralvevex.barbershop.model.file.attachmentmodel.AttachmentModel
import com.ralvevex.barbershop.recycler.adapter.chat.ChatRoomAdapter
import com.ralvevex.barbershop.view.ChatBottomPicker

interface ChatRoomContract {

    /**
     * Apart from its own callbacks, the view must also handle clicks on bottom picker items,
     * swipe-to-refresh, message actions from ChatRoomAdapter and drawer options.
     */
    interface View : ChatBottomPicker.OnPickerItemsClickListener, SwipeRefreshLayout.OnRefreshListener,
            ChatRoomAdapter.MessagesActionCallback, OnDrawerOptionEnabled {
        fun onUploadSuccess(uploadedFile: UploadedFileModel, attachmentModel: AttachmentModel)
        fun onUploadError(errorCode: Int?, errorMessage: String?)

        fun onMessageSentSuccess(message: ChatMessage)

        fun onConversationWithAdminReceived(conversation: ChatConversationModel)
        fun onConversationWithAdminReceivedError(errorCode: Int?, errorMessage: String?)

        fun addNotSentMessages(list: List<ChatMessage>)
        /**
         * The page comes wrapped in PaginationResponse, and isPagination carries the same kind of
         * flag that getConversationMessages takes.
         */
        fun onMessagesReceived(list: PaginationResponse<ChatMessage>,
                               isPagination: Boolean)
        fun onMessagesReceivedError(errorCode: Int?, errorMessage: String?)
        /**
         * onMessageSentError, onSendIsTypingError and onSendSeenError take no code or message,
         * unlike the other error callbacks here.
         */
        fun onMessageSentError()

        fun onMessageEditSuccess(editedMessage: ChatMessage)
        /**
         * Success reports only an adapter position, of the same kind that removeMessage takes
         * alongside the message.
         */
        fun onDeleteMessageSuccess(adapterPosition: Int)
        fun onDeleteMessageFail(errorCode: Int?, errorMessage: String?)

        fun onSendIsTypingError()
        fun onSendSeenError()

    }

    abstract class Presenter : BasePresenter() {
        internal abstract fun upload(file: AttachmentModel)
        internal abstract fun cancelUpload()

        internal abstract fun requestSendMessage(message: ChatCreateMessage)

        internal abstract fun requestConversationWithAdmin()
        /**
         * Both ids may be null, so each implementation has to decide what a missing conversation
         * or message id means.
         */
        internal abstract fun getConversationMessages(conversationId: String?, messageId: Int?,
                                                      isPagination: Boolean)
        internal abstract fun tryGetNotSentMessages(chatId: String?)
        internal abstract fun requestEditMessage(message: ChatMessage)
        internal abstract fun removeMessage(message: ChatMessage, adapterPosition: Int)
        internal abstract fun saveRetryMessage(messageToRetry: ChatMessage)
        internal abstract fun sendSeenRequest(listItems: List<ListItem>, conversation: ChatConversationData)
        internal abstract fun sendIsTyping(conversationId: String?)
        /**
         * Like the chat history presenter, registration takes a nullable chat id.
         */
        internal abstract fun registerChat(chatId: String?)
        internal abstract fun unregisterChat(chatId: String?)
        internal abstract fun removeNotSentMessageIfNeed(message: ChatMessage)
    }
}
