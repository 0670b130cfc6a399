/*
 * Derives a GeekFile's attachment kind, either from its names or from its type field.
 */
package com.ralvevex.barbershop.model.file.geekFile

import com.ralvevex.barbershop.model.file.ServerAttachmentType

const val UNKNOWN_TYPE = -1

fun GeekFile.typeOfAttachment(): ServerAttachmentType {
    // Order matters here: an image name without a video name gives IMAGE even if type says
    // YOUTUBE, and a file with no names and type IMAGE or VIDEO throws.
    return when {
        !imageName.isNullOrEmpty() && videoName.isNullOrEmpty() -> ServerAttachmentType.IMAGE
        type == ServerAttachmentType.YOUTUBE -> ServerAttachmentType.YOUTUBE
        type == ServerAttachmentType.YOUKU -> ServerAttachmentType.YOUKU
        !videoName.isNullOrEmpty() -> ServerAttachmentType.VIDEO
        else -> throw IllegalArgumentException()
    }
}

fun GeekFile.isVideoFile(): Boolean {
    return type == ServerAttachmentType.VIDEO
            || type == ServerAttachmentType.YOUTUBE
            || type == ServerAttachmentType.YOUKU
}
