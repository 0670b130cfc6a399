/*
 * Feeds a pager of AlbumFile pages from a private list that addAll replaces as a whole. Every page
 * uses the fixed item_gallery_pager layout instead of a template layout. Each holder receives both
 * Boolean callbacks, one for zoom changes and one for image loads.
 */
package com.ralvevex.barbershop.recycler.adapter.gallery

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.gallery.albumfile.AlbumFile
import com.ralvevex.barbershop.recycler.holder.gallery.GalleryPagerViewHolder
import com.ralvevex.barbershop.util.extension.android.inflate

class GalleryPagerAdapter(private val menuController: MenuController,
                          private val onImageZoomListener: ((isZoom: Boolean) -> Unit),
                          private val onImageLoadedListener: ((isZoom: Boolean) -> Unit)) :
	RecyclerView.Adapter<GalleryPagerViewHolder>() {

    private val items = mutableListOf<AlbumFile>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryPagerViewHolder {
        return GalleryPagerViewHolder(parent.inflate(R.layout.item_gallery_pager),
			menuController,
			onImageZoomListener,
			onImageLoadedListener)
    }

    override fun onBindViewHolder(holder: GalleryPagerViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Despite its name, this call replaces the contents instead of appending, then refreshes every
     * page with one notifyDataSetChanged.
     */
    fun addAll(newItems: MutableList<AlbumFile>) {
		with(items) {
			clear()
			addAll(newItems)
		}
        notifyDataSetChanged()
    }
}
