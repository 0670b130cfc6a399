/*
 * Chooses the preview image for an album file from its type.
 */
package com.ralvevex.barbershop.model.gallery.albumfile

import com.ralvevex.barbershop.model.gallery.AlbumFileType

fun AlbumFile.previewImage(): String? {
    // Any other type, and a null type, yields an empty string rather than null.
    return when (type) {
        AlbumFileType.IMAGE -> fileName
        AlbumFileType.VIDEO -> thumbnail
        AlbumFileType.URL -> thumbnail
        else -> ""
    }
}
