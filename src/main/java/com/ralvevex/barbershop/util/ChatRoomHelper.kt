/*
 * Builds and styles the chat room's message list. Messages are grouped by day into a newest-first
 * list in which each day's messages are followed by a DateItem, and new messages are later pushed
 * onto the front of that same list. For a given position, getMessageBackgroundType compares the
 * neighbouring items to decide whether a message stands alone or begins, continues or ends a run
 * from one owner. The setup functions then turn that BackgroundType into a template drawable,
 * avatar visibility or image corner radii.
 */
package com.ralvevex.barbershop.util

import android.view.View
import androidx.cardview.widget.CardView
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.chat.room.BackgroundType
import com.ralvevex.barbershop.model.Location
import com.ralvevex.barbershop.model.chat.DateItem
import com.ralvevex.barbershop.model.chat.ListItem
import com.ralvevex.barbershop.model.chat.MemberType
import com.ralvevex.barbershop.model.chat.MessageStatus
import com.ralvevex.barbershop.model.chat.MessageType
import com.ralvevex.barbershop.model.chat.chatcreatemessage.ChatCreateMessage
import com.ralvevex.barbershop.model.chat.chatmember.ChatMember
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.model.file.attachmentmodel.AttachmentModel
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractMainTemplate
import com.ralvevex.barbershop.util.extension.isEmptyOrNullCollection
import com.joooonho.SelectableRoundedImageView
import java.util.Date
import java.util.TreeMap
import java.util.UUID

/**
 * The TreeMap's keys come back oldest first, so walking them backwards emits the newest day first,
 * and each day's messages keep their input order. Example: m1 and m2 on Monday and m3 on Tuesday
 * give [m3, Tuesday, m1, m2, Monday]. An empty input gives an empty list.
 */
fun consolidateMessages(messages: List<ChatMessage>): List<ListItem> {
    val result: MutableList<ListItem> = mutableListOf()
    val groupedMessages = groupDataIntoHashMap(messages)
    val keys = ArrayList(groupedMessages.keys)
    for (i in keys.indices.reversed()) {
        val date: Date = keys[i]
        result.addAll(groupedMessages[date]!!)
        result.add(DateItem().apply { this.date = date })
    }

    return result
}

/**
 * Compares the getDate() values of both createdOn stamps. lastMessage must be non-null even though
 * the type allows null, because the !! throws a NullPointerException otherwise, so check
 * getLastMessage's result first.
 */
fun isMessageFromNewDate(newChatMessage: ChatMessage,
                         lastMessage: ChatMessage?): Boolean {
    val newMessageDate = newChatMessage.createdOn.getDate()
    val lastMessageDate = lastMessage!!.createdOn.getDate()
    return newMessageDate != lastMessageDate
}

/**
 * Index 0 holds the newest item, since addNewDateMessageGroup inserts there, so the first message
 * found is the latest one. The result is null when the list is empty or holds only date items.
 */
fun getLastMessage(listItems: List<ListItem>): ChatMessage? {
    // items of type 1 are chat messages
    return listItems.firstOrNull { it.type == ListItem.TYPE_MESSAGE } as ChatMessage?
}

/**
 * Counts every item, date headers included, against MIN_SIZE_OF_ITEMS_LIST. For example, [message,
 * date] gives false, while any third item gives true.
 */
fun isExistMoreThenOneMessage(listItems: List<ListItem>): Boolean {
    return !listItems.isEmptyOrNullCollection() && listItems.size > MIN_SIZE_OF_ITEMS_LIST
}

/*
*
* return message for ui representation of list items
*
* */
fun getMessageForPreview(chatCreateMessage: ChatCreateMessage,
                         attachmentModel: AttachmentModel?, messageType: MessageType,
                         location: Location?, userId: Int): ChatMessage {
    // Stamped with the current time, marked as own and NOT_SENT, and owned by a CLIENT member with
    // userId, with randomId carried over from the request. conversationId must be set, or the !!
    // throws.
    return ChatMessage(createdOn = System.currentTimeMillis(),
        isOwn = true,
        status = MessageStatus.NOT_SENT,
        owner = ChatMember(userId, MemberType.CLIENT),
        messageType = messageType,
        conversationId = chatCreateMessage.conversationId!!,
        randomId = chatCreateMessage.randomId, body = chatCreateMessage.body,
        location = location, members = chatCreateMessage.members,
        attachmentModel = attachmentModel)
}

/**
 * Radii come in dp from the template and fill four positions, and SINGLE rounds all four. Own and
 * other messages mirror each other: own messages square the second or fourth position, others the
 * first or third. TOP squares the second or the first, BOTTOM the fourth or the third, and MIDDLE
 * squares both.
 */
fun setupImageMsgBackground(menuController: MenuController,
                            imageView: SelectableRoundedImageView,
                            messageBackgroundType: BackgroundType,
                            isMineMsg: Boolean) {
    val defaultEdgeSize: Float = menuController.mainTemplate.getChatRoomImgCornerRadiusDp(menuController.activity)
    when (messageBackgroundType) {
        BackgroundType.SINGLE -> {
            imageView.setCornerRadiiDP(defaultEdgeSize, defaultEdgeSize, defaultEdgeSize, defaultEdgeSize)
        }
        BackgroundType.TOP -> {
            if (isMineMsg) {
                imageView.setCornerRadiiDP(defaultEdgeSize, 0F, defaultEdgeSize, defaultEdgeSize)
            } else {
                imageView.setCornerRadiiDP(0F, defaultEdgeSize, defaultEdgeSize, defaultEdgeSize)
            }
        }
        BackgroundType.BOTTOM -> {
            if (isMineMsg) {
                imageView.setCornerRadiiDP(defaultEdgeSize, defaultEdgeSize, defaultEdgeSize, 0F)
            } else {
                imageView.setCornerRadiiDP(defaultEdgeSize, defaultEdgeSize, 0F, defaultEdgeSize)
            }
        }
        BackgroundType.MIDDLE -> {
            if (isMineMsg) {
                imageView.setCornerRadiiDP(defaultEdgeSize, 0F, defaultEdgeSize, 0F)
            } else {
                imageView.setCornerRadiiDP(0F, defaultEdgeSize, 0F, defaultEdgeSize)
            }
        }
    }
}

/**
 * Passes a null logo, so the SINGLE and TOP branches change only the background, while MIDDLE and
 * BOTTOM hand null to setUserPhotoVisibility.
 */
fun setupMessageBackground(menuController: MenuController,
                           backgroundType: BackgroundType,
                           messageView: View,
                           isMineMsg: Boolean) {
    setupMessageBackground(menuController, backgroundType, messageView, null, isMineMsg)
}

fun setupMessageBackground(menuController: MenuController,
                           backgroundType: BackgroundType,
                           messageView: View,
                           userLogo: CardView?,
                           isMineMsg: Boolean) {
    val mainTemplate: AbstractMainTemplate = menuController.mainTemplate
    // SINGLE and TOP always show the logo, skipping it when it is null. MIDDLE and BOTTOM leave
    // its visibility to the template, passing the own flag.
    when (backgroundType) {
        BackgroundType.SINGLE -> {
            messageView.setBackgroundResource(
                if (isMineMsg) mainTemplate.getChatRoomMineSingleBgDrawable() else mainTemplate.getChatRoomOtherSingleBgDrawable())
            userLogo?.visibility = View.VISIBLE
        }
        BackgroundType.TOP -> {
            messageView.setBackgroundResource(
                if (isMineMsg) mainTemplate.getChatRoomMineTopBgDrawable() else mainTemplate.getChatRoomOtherTopBgDrawable())
            userLogo?.visibility = View.VISIBLE
        }
        BackgroundType.MIDDLE -> {
            messageView.setBackgroundResource(
                if (isMineMsg) mainTemplate.getChatRoomMineMiddleBgDrawable() else mainTemplate.getChatRoomOtherMiddleBgDrawable())
            mainTemplate.setUserPhotoVisibility(isMineMsg, userLogo)
        }
        BackgroundType.BOTTOM -> {
            messageView.setBackgroundResource(
                if (isMineMsg) mainTemplate.getChatRoomMineBottomBgDrawable() else mainTemplate.getChatRoomOtherBottomBgDrawable())
            mainTemplate.setUserPhotoVisibility(isMineMsg, userLogo)
        }
    }
}

/**
 * The item at position must be a ChatMessage, or the cast throws. A neighbour continues the run
 * only if it is a message with the same owner id, so a DateItem breaks it. Example with [A1, A2,
 * A3, date], all from owner A: position 0 gives TOP, 1 gives MIDDLE and 2 gives BOTTOM.
 */
fun getMessageBackgroundType(listItems: List<ListItem>, position: Int): BackgroundType {
    val previousIndex: Int = position - 1
    val previousItem: ListItem? = if (previousIndex < 0) null else listItems[previousIndex]
    val nextIndex: Int = position + 1
    val nextItem: ListItem? = if (nextIndex < listItems.size) listItems[nextIndex] else null
    val currentItem: ListItem = listItems[position]
    val currentUserId: Int = (currentItem as ChatMessage).owner.id

    if (previousItem == null) {
        if (nextItem == null) {
            return BackgroundType.SINGLE
        }
        return if (nextItem.type == ListItem.TYPE_MESSAGE
            && (nextItem as ChatMessage).owner.id == currentUserId) BackgroundType.TOP else BackgroundType.SINGLE
    }

    // At the last index, with an earlier item present, the result is TOP without checking the
    // previous item.
    if (nextItem == null) {
        return BackgroundType.TOP
    }

    val isPreviousMessageOwnerSame: Boolean =
        previousItem.type == ListItem.TYPE_MESSAGE && (previousItem as ChatMessage).owner.id == currentUserId
    val isNextMessageOwnerSame: Boolean =
        nextItem.type == ListItem.TYPE_MESSAGE && (nextItem as ChatMessage).owner.id == currentUserId

    if (!isPreviousMessageOwnerSame && !isNextMessageOwnerSame) {
        return BackgroundType.SINGLE
    }

    if (isPreviousMessageOwnerSame && isNextMessageOwnerSame) {
        return BackgroundType.MIDDLE
    }

    return if (isPreviousMessageOwnerSame) {
        BackgroundType.BOTTOM
    } else BackgroundType.TOP
}

/**
 * The DateItem goes in first and the message second, so the list starts [message, date, ...], the
 * same layout consolidateMessages builds.
 */
fun addNewDateMessageGroup(message: ChatMessage, listItems: MutableList<ListItem>) {
    val newDate = DateItem().apply { date = message.createdOn.getDate() }
    listItems.add(0, newDate)
    listItems.add(0, message)
}

// group chat messages by date, keys sorted ascending
private fun groupDataIntoHashMap(chatMessages: List<ChatMessage>):
    TreeMap<Date, MutableList<ChatMessage>> {
    val groupedHashMap: TreeMap<Date, MutableList<ChatMessage>> = TreeMap()
    for (message: ChatMessage in chatMessages) {
        val hashMapKey: Date = message.createdOn.getDate()

        // Messages whose createdOn gives an equal getDate() value share one list, appended in
        // input order.
        if (groupedHashMap.containsKey(hashMapKey)) {
            groupedHashMap[hashMapKey]?.add(message)
        } else {
            val list: MutableList<ChatMessage> = mutableListOf()
            list.add(message)
            groupedHashMap.put(hashMapKey, list)
        }
    }
    return groupedHashMap
}

private const val MIN_SIZE_OF_ITEMS_LIST = 2

/**
 * A new id for a message being sent, so the copy the server sends back can be matched to it.
 */
fun generateChatRandomId(): String = UUID.randomUUID().toString()
