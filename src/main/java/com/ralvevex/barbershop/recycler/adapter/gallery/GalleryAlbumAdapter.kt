/*
 * Lists gallery albums in a private list that only updateList fills, either replacing the list or
 * appending a page to it. Rows use the item layout of the gallery template.
 */
package com.ralvevex.barbershop.recycler.adapter.gallery

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.gallery.Album
import com.ralvevex.barbershop.recycler.holder.gallery.GalleryAlbumViewHolder
import com.ralvevex.barbershop.util.extension.isEmptyOrNullCollection

class GalleryAlbumAdapter(private val menuController: MenuController) :
	RecyclerView.Adapter<GalleryAlbumViewHolder>() {

    private val items = mutableListOf<Album>()
	/**
	 * The template is read once, when the adapter is built, and then reused for every inflated
	 * row.
	 */
	private val galleryTemplate = menuController.galleryTemplate

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryAlbumViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(galleryTemplate.getGalleryItemRes(), parent, false)
        return GalleryAlbumViewHolder(view, menuController)
    }

    val isEmpty: Boolean
        get() = items.isEmptyOrNullCollection()

    override fun onBindViewHolder(holder: GalleryAlbumViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * If pagination is false the list is replaced, and if it is true the list grows; for example,
     * 20 shown plus a page of 10 gives 30. The returned value is the internal list itself, so
     * changing it alters the adapter without any notification.
     */
    fun updateList(albums: MutableList<Album>, pagination: Boolean): MutableList<Album> {
        if (!pagination) {
            items.clear()
        }
        items.addAll(albums)
        notifyDataSetChanged()
		return items
    }
}
