package com.ralvevex.barbershop.model.comment.newcomment

import com.google.gson.annotations.SerializedName

/**
 * Request body for posting a comment on a gallery album file.
 */
data class GalleryNewCommentModel(

        @SerializedName("albumFileId")
        val mAlbumFileId: Int,

        @SerializedName("text")
        var text: String? = null

)
