/*
 * Builds a search conversation entry from one chat message.
 */
package com.ralvevex.barbershop.model.chat.search.chatconversation

import com.ralvevex.barbershop.model.chat.chatmember.ChatMember
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage

/**
 * Assumes a new single message: one unread, CLIENT_TO_CLIENT type, and only the sender as member.
 */
fun fromMessage(message: ChatMessage): ChatConversationModel {
    return ChatConversationModel(
            id = message.conversationId,
            amountOfNewMessages = 1,
            type = ChatConversationModel.Type.CLIENT_TO_CLIENT,
            lastMessage = message,
            members = arrayListOf<ChatMember>(message.owner)
    )
}
