/*
 * Shows GeekFile photos in an ArrayAdapter using the violet photo layout. getView reuses the
 * holder stored in a recycled view's tag, or inflates a new view and records its holder by
 * position. Binding shows a play overlay for video files and loads the image into the view, with a
 * placeholder, through the controller's image downloader. The position-keyed map lets callers
 * fetch a view later by position alone.
 */
package com.ralvevex.barbershop.recycler.adapter.shop

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.file.geekFile.GeekFile
import com.ralvevex.barbershop.model.file.geekFile.isVideoFile
import com.ralvevex.barbershop.util.extension.android.inflate
import com.ralvevex.barbershop.util.extension.android.visibleIf
import kotlinx.android.synthetic.main.item_violet_product_photo.view.*

class VioletProductPhotoAdapter(
    context: Context,
    val menuController: MenuController
) : ArrayAdapter<GeekFile>(context, 0) {

    // An entry is added only when a new holder is inflated, keyed by the position it was first
    // created for.
    private val viewHolders = mutableMapOf<Int, ViewHolder>()

    override fun getView(position: Int, contentView: View?, parent: ViewGroup): View {
        val item = getItem(position)
        // The holder was stored in the tag below when this view was first inflated.
        var holder = contentView?.let { it.tag as ViewHolder }
        if (holder == null) {
            val view = parent.inflate(R.layout.item_violet_product_photo)
            holder = ViewHolder(view, menuController)
            view.tag = holder
            viewHolders[position] = holder
        }

        // When the item is null, the holder is left showing whatever it last bound.
        item?.let { holder.bind(it) }
        return holder.itemView
    }

    // Returns null for any position whose holder was never created in getView.
    fun getView(position: Int): View? {
        return viewHolders[position]?.itemView
    }

    private class ViewHolder(val itemView: View,
                             val menuController: MenuController) {

        fun bind(photo: GeekFile) {
            // The overlay is visible only for video files.
            itemView.playOverlayView.visibleIf(photo.isVideoFile())
            menuController.imageDownloader.downloadArtyGeekCenterCropImageWithCenterInsidePlaceholder(
                photo.imageName,
                R.drawable.ic_violet_big_placeholder,
                itemView.violetProductPhotoIv
            )
        }

    }

}
