/*
 * Draws one gallery grid thumbnail, shows a play icon for video and URL items, and reports taps by
 * adapter position.
 */
package com.ralvevex.barbershop.recycler.holder.gallery

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.component.network.ImageDownloader
import com.ralvevex.barbershop.model.gallery.AlbumFileType
import com.ralvevex.barbershop.model.gallery.albumfile.AlbumFile
import com.ralvevex.barbershop.model.gallery.albumfile.previewImage
import com.ralvevex.barbershop.util.extension.android.visibleIf

class GalleryPhotoHolder(val root: View, private val imageDownloader: ImageDownloader, private val onItemClickListener: (Int) -> Unit) : RecyclerView.ViewHolder(root) {

    private val imageView = root.findViewById<ImageView>(R.id.imageView)
    private val play: ImageView = root.findViewById(R.id.play)

    /**
     * With itemSize, only the height is copied onto the root, and the image is requested resized
     * to width by height, e.g. 300 by 300. Without it, the image loads unresized.
     */
    fun bind(album: AlbumFile, itemSize: ViewGroup.LayoutParams? = null) {
        if (itemSize != null) {
            root.layoutParams.height = itemSize.height
            imageDownloader.downloadResizedArtyGeekImage(album.previewImage(), R.drawable.image_placeholder, itemSize.width, itemSize.height, imageView)
        } else {
            imageDownloader.downloadArtyGeekImage(imageView, album.previewImage(), R.drawable.image_placeholder)
        }
        play.visibleIf(album.type == AlbumFileType.VIDEO || album.type == AlbumFileType.URL)
        // adapterPosition is read at click time, so the position is current after moves; it is
        // RecyclerView.NO_POSITION (-1) if the holder is detached.
        imageView.setOnClickListener { onItemClickListener.invoke(adapterPosition) }
        imageView.transitionName = album.previewImage()
    }
}
