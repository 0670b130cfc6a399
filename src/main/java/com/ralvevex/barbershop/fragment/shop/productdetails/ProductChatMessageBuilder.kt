/*
 * Builds the opening chat message for a product: a text line of name and price, then a
 * description, plus an optional attachment made from the product's first file. build composes the
 * text, wraps it in a ChatInitialMessage, then picks the attachment fields by the first file's
 * attachment type. No state is kept between calls, and each call returns a new message.
 */
package com.ralvevex.barbershop.fragment.shop.productdetails

import android.content.Context
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.chat.ChatInitialMessage
import com.ralvevex.barbershop.model.file.ServerAttachmentType
import com.ralvevex.barbershop.model.file.geekFile.typeOfAttachment
import com.ralvevex.barbershop.model.serverattachment.ServerAttachment
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.model.shop.productdetails.product.firstFile
import com.ralvevex.barbershop.model.shop.productdetails.product.simpleDescription

object ProductChatMessageBuilder {

    fun build(context: Context, product: ProductModel, currentFormattedPrice: String): ChatInitialMessage {
        val productName = product.name
        // The text is name, a space, the formatted price, the platform line separator, then the
        // simple description or the NO_DESCRIPTION string; e.g. "Comb", "$5" and "Wooden" give
        // "Comb $5" and "Wooden" on two lines.
        val msg = productName + " " +
                currentFormattedPrice + System.getProperty("line.separator") +
                (product.simpleDescription() ?: context.getString(R.string.NO_DESCRIPTION))

        val chatInitialMessage = ChatInitialMessage(msg)

        // When the first-file chain yields null, the elvis returns the text-only message before
        // any attachment is built.
        when (product.firstFile()?.typeOfAttachment() ?: return chatInitialMessage) {
            ServerAttachmentType.IMAGE -> {
                val attachment = ServerAttachment()
                attachment.type = ServerAttachmentType.IMAGE
                attachment.fileName = product.firstFile()?.imageName
                // Display name is the product name plus ".jpg", so "Comb" becomes "Comb.jpg".
                attachment.displayName = productName + ".jpg"
                chatInitialMessage.attachment = attachment
            }
            ServerAttachmentType.VIDEO -> {
                val attachment = ServerAttachment()
                attachment.type = ServerAttachmentType.VIDEO
                // The video file comes from videoName, and imageName serves as its thumbnail.
                attachment.displayName = productName + ".mp4"
                attachment.thumbnail = product.firstFile()?.imageName
                attachment.fileName = product.firstFile()?.videoName
                chatInitialMessage.attachment = attachment
            }
            ServerAttachmentType.YOUTUBE -> {
                val attachment = ServerAttachment()
                attachment.type = ServerAttachmentType.YOUTUBE
                // For YouTube, videoName is the shown name, the url is the file name, and
                // mediaSize is copied over too.
                attachment.displayName = product.firstFile()?.videoName
                attachment.fileName = product.firstFile()?.url
                attachment.thumbnail = product.firstFile()?.imageName
                attachment.mediaSize = product.firstFile()?.mediaSize
                chatInitialMessage.attachment = attachment
            }
            else -> throw IllegalArgumentException()
        }
        return chatInitialMessage
    }
}
