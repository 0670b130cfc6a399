/*
 * Produces the preview text for a conversation's last message. A non-empty body is used as-is.
 * Otherwise the text is one label per attachment type or, when there are no attachments, a
 * location label. Attachment types are first counted and then passed through sortHashMapByValue.
 */
package com.ralvevex.barbershop.util

import android.content.Context

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.chat.search.chatconversation.ChatConversationModel
import com.ralvevex.barbershop.model.file.ServerAttachmentType
import com.ralvevex.barbershop.model.serverattachment.ServerAttachment
import com.ralvevex.barbershop.util.extension.sortHashMapByValue

import java.util.HashMap

fun getLastMessageChatHistory(model: ChatConversationModel, context: Context): String {
    val lastMessage = model.lastMessage?.body
    return if (lastMessage.isNullOrEmpty()) {
        getLastMessageString(model, context)
    } else {
        lastMessage
    }
}

private fun getLastMessageString(model: ChatConversationModel, context: Context): String {
    // Reached only when the body is empty; a missing lastMessage or attachment list counts as
    // no attachments.
    val attachmentsMessage = model.lastMessage?.attachments?.getAttachmentsMessage() ?: hashMapOf()
    // Labels are concatenated with no separator. An empty string results when there are no
    // attachments and no location.
    val stringBuffer = StringBuilder()
    if (attachmentsMessage.isNotEmpty()) {
        // Only the type keys are used, so each type adds its label once whatever its count.
        // Unrecognised types add nothing.
        for ((key) in attachmentsMessage) {
            when (key) {
                ServerAttachmentType.IMAGE.value -> {
                    stringBuffer.append(context.getString(R.string.ATTACHMENT_IMAGE))
                }
                ServerAttachmentType.VIDEO.value -> {
                    stringBuffer.append(context.getString(R.string.ATTACHMENT_VIDEO))
                }
                ServerAttachmentType.AUDIO.value -> {
                    stringBuffer.append(context.getString(R.string.ATTACHMENT_AUDIO))
                }
                ServerAttachmentType.FILE.value -> {
                    stringBuffer.append(context.getString(R.string.ATTACHMENT_FILE))
                }
            }
        }
    } else if (model.lastMessage?.location != null) {
        stringBuffer.append(context.getString(R.string.LOCATION))
    }
    return stringBuffer.toString()
}

private fun List<ServerAttachment>.getAttachmentsMessage(): HashMap<Int, Int> {
    val result = hashMapOf<Int, Int>()
    for (attachment in this) {
        val attachmentType = attachment.type.value
        // Tallies attachments per type value. For example, two images and one video give image→2
        // and video→1.
        if (result.containsKey(attachmentType)) {
            val count = result[attachmentType]
            result[attachmentType] = (count?: 0) + 1
        } else {
            result[attachmentType] = 1
        }
    }
    return result.sortHashMapByValue()
}
