/*
 * Declares how images are loaded into ImageView targets from an image name, a local file or a
 * plain URL. Loads can use placeholder and error resources, resizing and crop modes. It also
 * covers prefetching and delivering a Drawable through a callback.
 */
package com.ralvevex.barbershop.component.network

import android.graphics.drawable.Drawable
import android.widget.ImageView
import java.io.File

interface ImageDownloader {
    /**
     * This is the only overload that reports success as a flag. The placeholder, the error image
     * and the listener may all be left out.
     */
    fun downloadArtyGeekImage(target: ImageView, imageName: String?, placeholderId: Int? = null,
                              errorResId: Int? = null, onLoadFinishedListener: ((success: Boolean) -> Unit)? = null)
    fun downloadArtyGeekImage(localImage: File, placeholderId: Int, target: ImageView)
    fun downloadResizedArtyGeekImage(imageName: String?, placeholderId: Int, targetWidth: Int, targetHeight: Int, target: ImageView)
    fun downloadSimpleImage(simpleImageUrl: String?, placeholderId: Int, target: ImageView)
    fun prefetchArtyGeekImage(imageName: String?)
    fun downloadArtyGeekDrawable(imageName: String?, callback: (drawable: Drawable) -> Unit)
    fun downloadArtyGeekCenterCropImageWithCenterInsidePlaceholder(
            imageName: String?, placeholderId: Int, target: ImageView)
}
