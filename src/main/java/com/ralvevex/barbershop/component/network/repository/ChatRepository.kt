/*
 * Wraps the chat endpoints of ChatApi so callers receive results through callbacks instead of
 * handling network calls themselves. Each method calls the matching ChatApi function and passes
 * its result, the caller's CoroutineContext, both callbacks and the shared TokenErrorHandler to
 * runAsync. Where success carries no value, it uses runWithoutResultAsync instead. The class keeps
 * no state beyond its two constructor dependencies, so calls are independent and need no
 * particular order.
 */
package com.ralvevex.barbershop.component.network.repository

import com.ralvevex.barbershop.component.network.TokenErrorHandler
import com.ralvevex.barbershop.component.network.api.ChatApi
import com.ralvevex.barbershop.model.PaginationResponse
import com.ralvevex.barbershop.model.chat.ChatSeenModel
import com.ralvevex.barbershop.model.chat.ConversationId
import com.ralvevex.barbershop.model.chat.chatcreatemessage.ChatCreateMessage
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.model.chat.search.chatconversation.ChatConversationModel
import com.ralvevex.barbershop.model.chat.search.newuserconversation.NewUserConversationModel
import com.ralvevex.barbershop.util.extension.runAsync
import com.ralvevex.barbershop.util.extension.runWithoutResultAsync
import kotlin.coroutines.CoroutineContext

/**
 * Both dependencies are injected once, and the same tokenErrorHandler is handed to every chat
 * request made through this instance.
 */
class ChatRepository(private val chatApi: ChatApi,
                     private val tokenErrorHandler: TokenErrorHandler) {

    /**
     * The ChatApi call runs here, as an argument evaluated before runAsync is entered. Its outcome
     * is delivered as a ChatMessage to onSuccess, or as an Int and a String to onFailed.
     */
    fun sendMessage(message: ChatCreateMessage,
                    coroutineContext: CoroutineContext,
                    onSuccess: (ChatMessage) -> Unit,
                    onFailed: (Int, String) -> Unit) {
        runAsync(chatApi.sendMessage(message), coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    /**
     * Takes a full ChatMessage rather than the ChatCreateMessage that sendMessage uses. The
     * ChatMessage given to onSuccess is the API's result, not the argument.
     */
    fun editMessage(message: ChatMessage,
                    coroutineContext: CoroutineContext,
                    onSuccess: (ChatMessage) -> Unit,
                    onFailed: (Int, String) -> Unit) {
        runAsync(chatApi.editMessage(message), coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    fun getConversationWithAdmin(coroutineContext: CoroutineContext,
                                 onSuccess: (ChatConversationModel) -> Unit,
                                 onFailed: (Int, String) -> Unit) {
        runAsync(chatApi.conversationWithAdmin(), coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    fun getConversations(coroutineContext: CoroutineContext,
                         onSuccess: (List<ChatConversationModel>) -> Unit,
                         onFailed: (Int, String) -> Unit) {
        runAsync(chatApi.conversations(), coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    /**
     * messageId may be null and is forwarded unchanged. conversationId is a plain String here,
     * while sendIsTyping takes it wrapped in a ConversationId.
     */
    fun getConversationMessages(conversationId: String,
                                messageId: Int?,
                                coroutineContext: CoroutineContext,
                                onSuccess: (PaginationResponse<ChatMessage>) -> Unit,
                                onFailed: (Int, String) -> Unit) {
        runAsync(chatApi.getConversationMessages(conversationId, messageId),
                coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    /**
     * Uses runWithoutResultAsync, so onSuccess takes no arguments. The same holds for sendSeen
     * below.
     */
    fun sendIsTyping(request: ConversationId,
                     coroutineContext: CoroutineContext,
                     onSuccess: () -> Unit,
                     onFailed: (Int, String) -> Unit) {
        runWithoutResultAsync(chatApi.sendIsTyping(request),
                coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    fun sendSeen(request: ChatSeenModel,
                 coroutineContext: CoroutineContext,
                 onSuccess: () -> Unit,
                 onFailed: (Int, String) -> Unit) {
        runWithoutResultAsync(chatApi.sendSeen(request),
                coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    /**
     * key and conversationId are both nullable and are passed as given, together with count. The
     * result is a page of ChatConversationModel, the same type getConversations returns as a plain
     * list.
     */
    fun getChatSearchResult(key: String?,
                            conversationId: String?,
                            count: Int,
                            coroutineContext: CoroutineContext,
                            onSuccess: (PaginationResponse<ChatConversationModel>) -> Unit,
                            onFailed: (Int, String) -> Unit) {
        runAsync(chatApi.getSearchedModels(key, conversationId, count),
                coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    /**
     * Takes a nullable clientId where getChatSearchResult takes conversationId, and yields pages
     * of NewUserConversationModel.
     */
    fun getChatSearchNewUser(key: String?,
                            clientId: Int?,
                            count: Int,
                            coroutineContext: CoroutineContext,
                            onSuccess: (PaginationResponse<NewUserConversationModel>) -> Unit,
                            onFailed: (Int, String) -> Unit) {
        runAsync(chatApi.getSearchedNewUser(key, clientId, count),
                coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    /**
     * Uses runAsync rather than runWithoutResultAsync, so onSuccess receives the ChatMessage
     * returned by the endpoint.
     */
    fun deleteMessage(messageId: Int,
                      coroutineContext: CoroutineContext,
                      onSuccess: (ChatMessage) -> Unit,
                      onFailed: (Int, String) -> Unit) {
        runAsync(chatApi.deleteMessage(messageId), coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }
}
