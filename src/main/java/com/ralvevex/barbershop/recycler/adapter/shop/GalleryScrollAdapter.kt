/*
 * Shows a strip of media attachments with one position marked as selected; video attachments show
 * their thumbnail. setMenuController must be called before any row is bound, because it sets a
 * lateinit property. setAttachments accepts only lists of two or more items. updateItemByPosition
 * moves the selection and redraws every row.
 */
package com.ralvevex.barbershop.recycler.adapter.shop

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.serverattachment.ServerAttachment
import com.ralvevex.barbershop.model.serverattachment.isVideo
import com.ralvevex.barbershop.recycler.holder.shop.GalleryScrollViewHolder
import com.ralvevex.barbershop.util.extension.android.inflate

class GalleryScrollAdapter(
    private val mediaFileDimension: Int
) : RecyclerView.Adapter<GalleryScrollViewHolder>() {

    private lateinit var menuController: MenuController
    private val attachments = ArrayList<ServerAttachment>()
    /**
     * This is the index of the highlighted item. It starts at 0 and is compared against each
     * position while binding.
     */
    private var lastSelectedPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryScrollViewHolder {
        return GalleryScrollViewHolder(parent.inflate(R.layout.item_gallery_scroll))
    }

    override fun onBindViewHolder(holder: GalleryScrollViewHolder, position: Int) {
        val attachment = attachments[position]
        // Video attachments bind their thumbnail name, and all other attachments bind their file
        // name.
        val fileName = if (attachment.isVideo()) attachment.thumbnail else attachment.fileName
        holder.bind(position, fileName, menuController, mediaFileDimension, attachments, lastSelectedPosition == position)
    }

    override fun getItemCount(): Int {
        return attachments.size
    }

    fun setAttachments(attachments: List<ServerAttachment>?) {
        // A null list, an empty list or a single-item list throws IllegalArgumentException before
        // anything is cleared, so the previous contents stay in place.
        if (attachments == null || attachments.size <= 1) throw IllegalArgumentException("images must be not null and more than 1")
        this.attachments.clear()
        this.attachments.addAll(attachments)
        notifyDataSetChanged()
    }

    fun setMenuController(menuController: MenuController) {
        this.menuController = menuController
    }

    fun resetState() {
        // No redraw is requested here, so the reset only shows after the next bind.
        lastSelectedPosition = 0
    }

    internal fun updateItemByPosition(position: Int) {
        // Choosing the position that is already selected does nothing. Otherwise every row is
        // rebound, so both the old and the new selected rows refresh.
        if (position != lastSelectedPosition) {
            notifyDataSetChanged()
            lastSelectedPosition = position
        }
    }
}
