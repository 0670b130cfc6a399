/*
 * Wraps an album file id for a like-toggle request, sent under the JSON key ablumFileId.
 */
package com.ralvevex.barbershop.model.gallery

import com.google.gson.annotations.SerializedName

data class ToggleAlbumItemLikeModel(
        @SerializedName("ablumFileId") val albumItemId: Int
)
