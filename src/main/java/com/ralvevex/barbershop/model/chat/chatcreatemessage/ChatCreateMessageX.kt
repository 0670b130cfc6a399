/*
 * Helpers that move data between the outgoing ChatCreateMessage payload and the displayed
 * ChatMessage model, and build first messages aimed at clients, an admin or an existing
 * conversation.
 */
package com.ralvevex.barbershop.model.chat.chatcreatemessage

import com.ralvevex.barbershop.model.chat.Member
import com.ralvevex.barbershop.model.chat.MemberType
import com.ralvevex.barbershop.model.chat.MessageStatus
import com.ralvevex.barbershop.model.chat.MessageType
import com.ralvevex.barbershop.model.chat.chatmember.ChatMember
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage

/**
 * Builds a local own message with status NOT_SENT and a CLIENT owner; conversationId!! throws if
 * the payload has no conversation.
 */
fun ChatCreateMessage.createMessageToRetry(userId: Int, messageType: MessageType) =
        ChatMessage(isOwn = true,
                status = MessageStatus.NOT_SENT,
                owner = ChatMember(userId, MemberType.CLIENT),
                messageType = messageType,
                conversationId = conversationId!!,
                randomId = randomId,
                body = body,
                location = location,
                attachments = attachments,
                members = members)

/**
 * Reuses the stored message's randomId instead of generating a new one.
 */
fun fromChatMessage(message: ChatMessage) =
        ChatCreateMessage(message.body,
                message.conversationId, message.members,
                message.randomId, message.attachments,
                message.location)

/**
 * Leaves conversationId null and targets the listed members instead.
 */
fun initialWithClients(memberIds: List<Int>, message: String) =
        ChatCreateMessage(members = object : ArrayList<Member>() {
            init {
                // Each id becomes one CLIENT member, in input order, and duplicates are kept.
                memberIds.forEach { clientId ->
                    add(Member(clientId, MemberType.CLIENT))
                }
            }
        }, body = message)

/**
 * The single ADMIN member carries a null id.
 */
fun initialWithAdmin(message: String) =
        ChatCreateMessage(members = listOf(Member(null, MemberType.ADMIN)), body = message)

/**
 * Members stay null, so only conversationId (possibly null) names the target.
 */
fun conversationMessage(conversationId: String?, message: String) =
        ChatCreateMessage(body = message, conversationId = conversationId)
