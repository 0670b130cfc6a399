/*
 * Offers queries on a message's attachment list, each with a name Java can call. A null list
 * counts as having no attachments and no first attachment.
 */
package com.ralvevex.barbershop.model.chat.chatmessage

import com.ralvevex.barbershop.model.serverattachment.ServerAttachment

fun ChatMessage.hasOnlyOneAttachment() = this.attachments?.size == 1

@JvmName("hasOnlyOneAttachmentOf")
fun hasOnlyOneAttachment(message: ChatMessage) = message.hasOnlyOneAttachment()

val ChatMessage.firstAttachment: ServerAttachment?
    get() = this.attachments?.firstOrNull()

@JvmName("firstAttachmentOf")
fun ChatMessage.getFirstAttachment(): ServerAttachment? = firstAttachment

@JvmName("firstAttachmentOfMessage")
fun getFirstAttachment(message: ChatMessage): ServerAttachment? = message.firstAttachment
