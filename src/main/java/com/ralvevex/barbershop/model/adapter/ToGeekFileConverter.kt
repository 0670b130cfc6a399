/*
 * Maps each server attachment, in input order, to a GeekFile whose fields depend on the attachment
 * type. Images keep their file name, videos split into a thumbnail image and a video file, and
 * YouTube or Youku entries become URL-based files with the thumbnail as image.
 */
package com.ralvevex.barbershop.model.adapter

import com.ralvevex.barbershop.model.file.ServerAttachmentType
import com.ralvevex.barbershop.model.file.geekFile.GeekFile
import com.ralvevex.barbershop.model.serverattachment.ServerAttachment

class ToGeekFileConverter : ConvertAdapter<ArrayList<GeekFile>, List<ServerAttachment>> {

    override fun convert(attachments: List<ServerAttachment>): ArrayList<GeekFile> {
        val geekFiles = arrayListOf<GeekFile>()

        attachments.forEach {
            var imageName: String? = null
            var videoName: String? = null
            var url: String? = null

            // Any type other than the four listed leaves all three locals null, giving a GeekFile
            // with only size and type.
            when (it.type) {
                ServerAttachmentType.IMAGE -> {
                    imageName = it.fileName
                }
                ServerAttachmentType.VIDEO -> {
                    imageName = it.thumbnail
                    videoName = it.fileName
                }
                ServerAttachmentType.YOUTUBE, ServerAttachmentType.YOUKU -> {
                    url = it.url

                }
                else -> {}
            }
            // A non-null url selects the URL form; a YouTube or Youku attachment whose url is null
            // falls through to the name form with both names null.
            val geekFile = if (url != null) {
                GeekFile(imageName = it.thumbnail, type = it.type, mediaSize = it.mediaSize, url = url)
            } else GeekFile(imageName, videoName, it.mediaSize, type = it.type)

            geekFiles.add(geekFile)
        }
        return geekFiles
    }
}
