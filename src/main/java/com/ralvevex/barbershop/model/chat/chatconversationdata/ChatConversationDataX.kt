/*
 * Builds ChatConversationData for the three ways a chat opens and tests its pending user id. A new
 * chat with a user sets that user's name and id, a chat with the admin uses the ADMIN sentinel,
 * and an existing conversation gets its id and a title taken from its first member.
 */
package com.ralvevex.barbershop.model.chat.chatconversationdata

import com.ralvevex.barbershop.model.account.usermodel.User
import com.ralvevex.barbershop.model.account.usermodel.fullName
import com.ralvevex.barbershop.model.chat.ChatInitialMessage
import com.ralvevex.barbershop.model.chat.MemberType
import com.ralvevex.barbershop.model.chat.chatmember.fullName
import com.ralvevex.barbershop.model.chat.search.chatconversation.ChatConversationModel
import com.ralvevex.barbershop.model.chat.search.newuserconversation.NewUserConversationModel
import com.ralvevex.barbershop.model.chat.search.newuserconversation.fullName

const val ADMIN = 0 //admin id
const val NO_USER = -1 //no user - initial value

fun ChatConversationData.isPendingUserAdmin(): Boolean = pendingUserId == ADMIN

val ChatConversationData.hasConversationId: Boolean
    get() = conversationId != null

/**
 * True only for a real user id, because ADMIN (0) and NO_USER (-1) are both sentinels;
 * pendingUserId 0 gives false.
 */
val ChatConversationData.hasPendingUserId: Boolean
    get() = pendingUserId != NO_USER && pendingUserId != ADMIN

fun initialChatRoomWithUser(user: NewUserConversationModel) = ChatConversationData(user.fullName, pendingUserId = user.id)

fun initialChatRoomWithUser(user: User) = ChatConversationData(user.fullName(), pendingUserId = user.id)

fun existedChatRoomWithUser(conversation: ChatConversationModel,
                            adminTitle: String): ChatConversationData {
    // Uses adminTitle when the first member is an admin and that member's name otherwise; a
    // conversation with no members gets an empty title.
    val title = if (conversation.members.isNotEmpty()) {
        val chatMember = conversation.members.first()
        if (chatMember.memberType == MemberType.ADMIN) {
            adminTitle
        } else {
            chatMember.fullName
        }
    } else {
        ""
    }
    return ChatConversationData(title, conversation.id)
}

fun chatRoomWithAdmin(title: String, initialMessage: ChatInitialMessage?) =
    ChatConversationData(title, initialMessage = initialMessage, pendingUserId = ADMIN)
