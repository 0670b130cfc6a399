/*
 * Shows AlbumFile thumbnails, optionally with a parallel list of layout sizes that setItems checks
 * to be the same length. Each holder gets the image downloader and a click callback that receives
 * a position. The item id is taken from each file's id.
 */
package com.ralvevex.barbershop.recycler.adapter.gallery

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.gallery.albumfile.AlbumFile
import com.ralvevex.barbershop.recycler.holder.gallery.GalleryPhotoHolder

class GalleryPhotoAdapter(private val menuController: MenuController,
                          private val onItemClickListener: ((position: Int) -> Unit)) : RecyclerView.Adapter<GalleryPhotoHolder>() {

    private val albumFiles = mutableListOf<AlbumFile>()
    /**
     * A null value means holders are bound with a null size.
     */
    private var itemSizes: List<ViewGroup.LayoutParams>? = null

    override fun getItemCount(): Int {
        return albumFiles.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryPhotoHolder {
        val view = LayoutInflater.from(parent.context).inflate(menuController.galleryTemplate.getFileLayoutId(), parent, false)
        return GalleryPhotoHolder(view, menuController.imageDownloader, onItemClickListener)
    }

    override fun onBindViewHolder(holder: GalleryPhotoHolder, position: Int) {
        // When itemSizes is null the safe call passes null; otherwise the size at the same index
        // as the file is passed.
        holder.bind(albumFiles[position], itemSizes?.get(position))
    }

    override fun getItemId(position: Int): Long {
        return albumFiles[position].id.toLong()
    }

    /**
     * Validation runs before any state changes, so a mismatched call throws and leaves the old
     * items and sizes in place.
     */
    fun setItems(albumFiles: MutableList<AlbumFile>, itemSizes: List<ViewGroup.LayoutParams>?) {
        validateItemsSizes(albumFiles, itemSizes)
        this.itemSizes = itemSizes
        with(this.albumFiles) {
            // The old count must be read before clear; for example, 5 old files and 8 new ones
            // give a removal of 0..5 and then an insertion of 8 at 0.
            val oldItemsSize = size
            clear()
            addAll(albumFiles)
            notifyItemRangeRemoved(0, oldItemsSize)
            // After the removal the list is empty, so the new items start at position 0
            notifyItemRangeInserted(0, albumFiles.size)
        }
    }

    /**
     * A null list of sizes is always accepted; otherwise, for example, 3 sizes for 4 files throws
     * an IllegalArgumentException that names both counts.
     */
    private fun validateItemsSizes(albumFiles: MutableList<AlbumFile>, itemSizes: List<ViewGroup.LayoutParams>?) {
        if (itemSizes == null) {
            return
        }
        val itemsSizes = itemSizes.size
        if (albumFiles.size != itemsSizes) {
            throw IllegalArgumentException("itemSizes.size=" + itemsSizes + " must be the same as albumFiles.size=" + albumFiles.size)
        }
    }
}
