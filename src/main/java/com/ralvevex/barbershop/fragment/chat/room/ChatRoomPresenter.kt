/*
 * Presenter for the chat room screen. It passes each view request to the chat or file repository
 * along with its own coroutineContext, then sends each repository success or failure back to a
 * matching View method. Messages that could not be sent are kept in a retry table, which is
 * created on first use and registered with addCloseable. Notification registration is forwarded
 * for non-null chat ids only. Uploads are dispatched on attachment type to one of four upload
 * routines.
 */
package com.ralvevex.barbershop.fragment.chat.room

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.db.repository.chat.ChatRetryMessageTableRepository
import com.ralvevex.barbershop.model.chat.ChatSeenModel
import com.ralvevex.barbershop.model.chat.ConversationId
import com.ralvevex.barbershop.model.chat.ListItem
import com.ralvevex.barbershop.model.chat.chatconversationdata.ChatConversationData
import com.ralvevex.barbershop.model.chat.chatconversationdata.hasConversationId
import com.ralvevex.barbershop.model.chat.chatcreatemessage.ChatCreateMessage
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.model.file.ServerAttachmentType
import com.ralvevex.barbershop.model.file.attachmentmodel.AttachmentModel
import com.ralvevex.barbershop.util.getLastMessage
import com.ralvevex.barbershop.util.isExistMoreThenOneMessage

class ChatRoomPresenter(private val view: ChatRoomContract.View, menuController: MenuController) : ChatRoomContract.Presenter() {

    private val chatRepository = menuController.chatRepository
    private val fileRepository = menuController.fileRepository
    private val notificationHandler = menuController.notificationHandler
    /**
     * Null until saveRetryMessage, tryGetNotSentMessages or removeNotSentMessageIfNeed first needs
     * it. Whichever creates it also registers it with addCloseable, so it is tied to the
     * presenter's lifetime.
     */
    private var retryMessageRepository : ChatRetryMessageTableRepository? = null

    public override fun registerChat(chatId: String?) {
        // A null chat id makes this a no-op, and unregisterChat does the same.
        chatId?.let {
            notificationHandler.registerChat(it)
        }
    }

    public override fun unregisterChat(chatId: String?) {
        chatId?.let {
            notificationHandler.unregisterChat(it)
        }
    }

    public override fun getConversationMessages(conversationId: String?, messageId: Int?, isPagination: Boolean) {
        // A null conversationId throws NullPointerException here, before any request is made.
        // isPagination is passed to the view unchanged, so the view can tell whether the result is
        // a page of older messages or a fresh load.
        chatRepository.getConversationMessages(conversationId!!, messageId, coroutineContext, { response ->
            view.onMessagesReceived(response, isPagination)
        }, view::onMessagesReceivedError)
    }

    public override fun requestConversationWithAdmin() {
        chatRepository.getConversationWithAdmin(coroutineContext, { conversationWithAdmin ->
            view.onConversationWithAdminReceived(conversationWithAdmin)
        }, view::onConversationWithAdminReceivedError)
    }

    public override fun requestSendMessage(message: ChatCreateMessage) {
        // Both error arguments are dropped, so every send failure reaches the view as the same
        // onMessageSentError call.
        chatRepository.sendMessage(message, coroutineContext, { sentChatMessage ->
            view.onMessageSentSuccess(sentChatMessage)
        }, { _, _ ->
            view.onMessageSentError()
        })
    }

    public override fun requestEditMessage(message: ChatMessage) {
        // An edit failure is reported through onMessageSentError, the same callback used for send
        // failures.
        chatRepository.editMessage(message!!, coroutineContext, {
            view.onMessageEditSuccess(it)
        }, { _, _ ->
            view.onMessageSentError()
        })
    }

    public override fun saveRetryMessage(messageToRetry: ChatMessage) {
        if (retryMessageRepository == null) {
            retryMessageRepository = ChatRetryMessageTableRepository().also {
                addCloseable(it)
            }
        }
        // Stored under the message's conversationId, so a later tryGetNotSentMessages with that id
        // returns it.
        retryMessageRepository?.add(messageToRetry.conversationId, messageToRetry)
    }

    public override fun sendIsTyping(conversationId: String?){
        // Success is ignored and only failures reach the view. A null id is still wrapped in
        // ConversationId and sent.
        chatRepository.sendIsTyping(ConversationId(conversationId), coroutineContext, {}, { _, _ ->
            view.onSendIsTypingError()
        })
    }

    private fun sendSeen(conversationId: String, messageId: Int) {
        // Only called from sendSeenRequest, and as with typing, only failures are reported.
        chatRepository.sendSeen(ChatSeenModel(conversationId, messageId), coroutineContext, {}, { _, _ ->
            view.onSendSeenError()
        })
    }

    public override fun cancelUpload() {
        onDestroy()
    }

    public override fun upload(attachment: AttachmentModel) {
        // Any type other than these four throws IllegalArgumentException without a message.
        when (attachment.type) {
            ServerAttachmentType.IMAGE -> uploadImage(attachment)
            ServerAttachmentType.VIDEO -> uploadVideo(attachment)
            ServerAttachmentType.AUDIO -> uploadAudioFile(attachment)
            ServerAttachmentType.FILE -> uploadFile(attachment)
            else -> throw IllegalArgumentException()
        }
    }

    public override fun tryGetNotSentMessages(chatId: String?) {
        if (retryMessageRepository == null) {
            retryMessageRepository = ChatRetryMessageTableRepository().also {
                addCloseable(it)
            }
        }
        // The stored values are copied into a new ArrayList before being handed to the view.
        val messageList = ArrayList(retryMessageRepository!!.toValuesList(chatId))
        view.addNotSentMessages(messageList)
    }

    public override fun removeNotSentMessageIfNeed(message: ChatMessage){
        if (retryMessageRepository == null) {
            retryMessageRepository = ChatRetryMessageTableRepository().also {
                addCloseable(it)
            }
        }
        // The message is passed as given, so it has to identify an entry the repository already
        // holds.
        retryMessageRepository!!.remove(message)
    }

    override fun sendSeenRequest(listItems: List<ListItem>, conversationData: ChatConversationData) {
        // Seen is sent only when both checks pass and getLastMessage finds a message. The
        // conversationId!! below relies on hasConversationId having been true.
        if (conversationData.hasConversationId && isExistMoreThenOneMessage(listItems)) {
            getLastMessage(listItems)?.let { lastMessage ->
                sendSeen(conversationData.conversationId!!, lastMessage.id)
            }
        }

    }

    override fun removeMessage(message: ChatMessage, adapterPosition: Int) {
        chatRepository.deleteMessage(message.id, coroutineContext, {
            // On success the view gets back the adapterPosition captured when the call was made,
            // not the deleted message.
            view.onDeleteMessageSuccess(adapterPosition)
        }, view::onDeleteMessageFail)
    }

    private fun uploadImage(attachment: AttachmentModel) {
        fileRepository.uploadImage(attachment.fileUri, coroutineContext, { uploadedFileList ->
            if (uploadedFileList.isNotEmpty()) {
                view.onUploadSuccess(uploadedFileList.first(), attachment)
            }
        }, view::onUploadError)
    }

    private fun uploadVideo(attachment: AttachmentModel) {
        // The video upload callback receives a single uploaded item rather than a list, so no
        // emptiness check is done.
        fileRepository.uploadVideo(attachment.fileUri, coroutineContext, { uploadedFile ->
            view.onUploadSuccess(uploadedFile, attachment)
        }, view::onUploadError)
    }

    private fun uploadAudioFile(attachment: AttachmentModel) {
        fileRepository.uploadAudio(attachment.fileUri, coroutineContext, { uploadedFile ->
            if (uploadedFile.isNotEmpty()) {
                view.onUploadSuccess(uploadedFile.first(), attachment)
            }
        }, view::onUploadError)
    }

    private fun uploadFile(attachment: AttachmentModel) {
        fileRepository.uploadFile(attachment.fileUri, coroutineContext, { uploadedFile ->
            if (uploadedFile.isNotEmpty()) {
                view.onUploadSuccess(uploadedFile.first(), attachment)
            }
        }, view::onUploadError)
    }

}
