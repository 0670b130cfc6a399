/*
 * Turns GeekFile items back into ServerAttachment objects, one per item and in input order. The
 * media name or link goes to fileName and the preview image goes to thumbnail, which reverses how
 * ToGeekFileConverter spreads these fields.
 */
package com.ralvevex.barbershop.model.adapter

import com.ralvevex.barbershop.model.file.ServerAttachmentType
import com.ralvevex.barbershop.model.file.geekFile.GeekFile
import com.ralvevex.barbershop.model.serverattachment.ServerAttachment

class ToServerAttachmentConverter : ConvertAdapter<List<ServerAttachment>, List<GeekFile>> {
    override fun convert(obj: List<GeekFile>): List<ServerAttachment> {
        val serverAttachmentList : MutableList<ServerAttachment> = ArrayList()
        obj.forEach {
            var fileName : String? = null
            var thumbnail : String? = null
            // The type defaults to IMAGE, so an item of any unlisted type comes out as an IMAGE
            // attachment with a null fileName and an empty thumbnail.
            var type = ServerAttachmentType.IMAGE
            when(it.type) {
                ServerAttachmentType.IMAGE -> {
                    // An image's name is stored in fileName, where the reverse converter reads it,
                    // and also as the thumbnail.
                    thumbnail = it.imageName
                    fileName = it.imageName
                    type = ServerAttachmentType.IMAGE
                }

                ServerAttachmentType.VIDEO -> {
                    thumbnail = it.imageName
                    fileName = it.videoName
                    type = ServerAttachmentType.VIDEO
                }

                // For linked media the link is stored in fileName and the original YouTube or
                // Youku type is kept.
                ServerAttachmentType.YOUTUBE, ServerAttachmentType.YOUKU -> {
                    thumbnail = it.imageName
                    fileName = it.url
                    type = it.type
                }

                else -> {}
            }

            // A missing thumbnail becomes an empty string, while fileName may stay null.
            val serverAttachment = ServerAttachment(
                fileName = fileName,
                thumbnail = thumbnail ?: "",
                url = thumbnail ?: "",
                type = type
            )

            serverAttachmentList.add(serverAttachment)
        }
        return serverAttachmentList
    }
}
