/*
 * Shows one album tile in a RecyclerView. bind fills the title, the optional photo count and the
 * preview image from an Album, and makes the whole root open that album. Views resolve through the
 * view and optionalView delegates.
 */
package com.ralvevex.barbershop.recycler.holder.gallery

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.gallery.Album
import com.ralvevex.barbershop.util.extension.android.optionalView
import com.ralvevex.barbershop.util.extension.android.view

class GalleryAlbumViewHolder(root: View, private val menuController: MenuController) : RecyclerView.ViewHolder(root) {

    val title: TextView by view(R.id.album_title)
    /**
     * Nullable, so a layout without this id still binds; the count line is then skipped by the
     * safe call.
     */
    val photosCount: TextView? by optionalView(R.id.photos_count)
    val albumImage: ImageView by view(R.id.album_preview)
    val root: View by view(com.ralvevex.app13166.R.id.root)

    fun bind(album: Album) {
        title.text = album.name
        // itemsCount both picks the plural form and fills the number, so 1 and 5 get different
        // wordings.
        photosCount?.text = root.resources.getQuantityString(R.plurals.PHOTO, album.itemsCount, album.itemsCount)
        menuController.imageDownloader.downloadArtyGeekImage(albumImage, album.imageName, R.drawable.image_placeholder)
        // The listener is replaced on every bind, so a recycled holder opens the album it
        // currently shows.
        root.setOnClickListener { menuController.navigationController.goGalleryAlbum(album) }
    }
}
