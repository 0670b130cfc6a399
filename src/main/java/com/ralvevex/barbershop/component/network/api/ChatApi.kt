/*
 * Retrofit endpoints for in-app chat: listing conversations and the support conversation, paging a
 * conversation's messages, searching conversations or users, sending, editing, deleting and
 * marking messages seen, and typing notices. The paged calls take an optional cursor id and return
 * a PaginationResponse. Null cursors and null search terms are left out of the URL.
 */
package com.ralvevex.barbershop.component.network.api

import com.ralvevex.barbershop.model.PaginationResponse
import com.ralvevex.barbershop.model.chat.ChatSeenModel
import com.ralvevex.barbershop.model.chat.ConversationId
import com.ralvevex.barbershop.model.chat.chatcreatemessage.ChatCreateMessage
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.model.chat.search.chatconversation.ChatConversationModel
import com.ralvevex.barbershop.model.chat.search.newuserconversation.NewUserConversationModel
import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ChatApi {

    @GET("Chat/App/Support")
    fun conversationWithAdmin(): Deferred<ChatConversationModel>

    @GET("Chat/App")
    fun conversations(): Deferred<List<ChatConversationModel>>

    /**
     * The message id travels as a query parameter on the DELETE, and the response body is parsed
     * as a ChatMessage.
     */
    @DELETE("Chat/App")
    fun deleteMessage(@Query("messageId") messageId: Int): Deferred<ChatMessage>

    @PUT("Chat/App/Message")
    fun editMessage(@Body message: ChatMessage): Deferred<ChatMessage>

    /**
     * conversationId is a string path segment. A null messageId sends the request without that
     * parameter.
     */
    @GET("v2/Chat/App/{conversationId}")
    fun getConversationMessages(
        @Path("conversationId") conversationId: String,
        @Query("messageId") messageId: Int?
    ):
            Deferred<PaginationResponse<ChatMessage>>

    @GET("v2/Chat/App")
    fun getSearchedModels(
        @Query("search") search: String?,
        @Query("conversationId") conversationId: String?,
        @Query("count") count: Int
    ): Deferred<PaginationResponse<ChatConversationModel>>

    /**
     * Differs from getSearchedModels by filtering on an optional clientId and returning
     * NewUserConversationModel items.
     */
    @GET("v2/Chat/App/Search")
    fun getSearchedNewUser(
        @Query("search") search: String?,
        @Query("clientId") clientId: Int?,
        @Query("count") count: Int
    ): Deferred<PaginationResponse<NewUserConversationModel>>

    @PUT("Chat/IsTyping")
    fun sendIsTyping(@Body request: ConversationId): Deferred<ResponseBody>

    @POST("Chat/App")
    fun sendMessage(@Body message: ChatCreateMessage): Deferred<ChatMessage>

    @PUT("Chat/Seen")
    fun sendSeen(@Body request: ChatSeenModel): Deferred<ResponseBody>
}
