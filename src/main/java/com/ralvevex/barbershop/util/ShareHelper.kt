/*
 * Turns share text and an optional server attachment into a single plain-text share intent. For an
 * image or video, it appends a URL built from the attachment's file name. share picks the branch
 * from the attachment type, and the @JvmName wrappers expose the extensions as plain functions.
 * getFeedShareLink fills a feed pattern from ShareConfig.
 */
package com.ralvevex.barbershop.util

import android.content.Context
import com.ralvevex.barbershop.model.file.ServerAttachmentType
import com.ralvevex.barbershop.model.serverattachment.ServerAttachment
import com.ralvevex.barbershop.model.settings.ShareConfig

fun Context.shareImage(shareText: String, attachment: ServerAttachment?) {
    val imageUrl = imageUrl(attachment?.fileName)
    // With no file name the text goes out unchanged; otherwise the text, a label line and the URL
    // follow on separate lines.
    val sharedTextWSignature = imageUrl?.let { "$shareText\nImage URL:\n$imageUrl" } ?: shareText
    startShareTextIntent(this, sharedTextWSignature)
}

fun Context.shareVideo(shareText: String, attachment: ServerAttachment?) {
    val videoUrl = videoUrl(attachment?.fileName)
    val sharedTextWSignature = videoUrl?.let { "$shareText\nVideo URL:\n$videoUrl" } ?: shareText
    startShareTextIntent(this, sharedTextWSignature)
}

fun Context.shareText(shareText: String) {
    startShareTextIntent(this, shareText)
}

@JvmName("shareTextOf")
fun shareText(context: Context, shareText: String) = context.shareText(shareText)

@JvmName("shareImageOf")
fun shareImage(context: Context, shareText: String, attachment: ServerAttachment?) =
        context.shareImage(shareText, attachment)

fun Context.share(shareText: String, attachment: ServerAttachment?) {
    // A null attachment shares nothing, not even the text; any type other than VIDEO or IMAGE
    // shares the text alone.
    attachment?.let {
        when (it.type) {
            ServerAttachmentType.VIDEO -> shareVideo(shareText, it)
            ServerAttachmentType.IMAGE -> shareImage(shareText, it)
            else -> shareText(shareText)
        }
    }
}

/**
 * Example: pattern "feed/{id}", key "{id}" and feedId "7" give "feed/7"; if the key or the pattern
 * is null, the app link is returned.
 */
fun getFeedShareLink(shareConfig: ShareConfig, feedId: String): String? {
    val shareLink = shareConfig.replaceableKey?.let {
        shareConfig.feedPattern?.replace(it, feedId)
    }
    return shareLink
        ?: shareConfig.app
}
