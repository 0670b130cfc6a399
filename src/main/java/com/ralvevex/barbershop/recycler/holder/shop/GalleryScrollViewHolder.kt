/*
 * Sizes and animates one square tile of a gallery of server attachments. bind sets the container
 * to the given dimension, shrinks the inner card by a fixed ratio, loads the image and shows a
 * play icon for videos. The selected tile is animated to full size and full opacity, and the
 * others to base size at half opacity. A tap opens the full-screen gallery at this position, with
 * every attachment converted for it.
 */
package com.ralvevex.barbershop.recycler.holder.shop

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.adapter.ToGeekFileConverter
import com.ralvevex.barbershop.model.serverattachment.ServerAttachment
import com.ralvevex.barbershop.model.serverattachment.isVideo
import com.ralvevex.barbershop.util.extension.android.visibleIf

class GalleryScrollViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {

        /**
         * Card side as a fraction of the container; its inverse is the scale that makes the
         * selected card fill the container again.
         */
        private const val CARD_SCALE_RATIO = 0.9f
    }

    private val image = itemView.findViewById<ImageView>(R.id.image)
    private val frameContainer = itemView.findViewById<FrameLayout>(R.id.frame_container)
    private val card = itemView.findViewById<CardView>(R.id.card)
    private val playBtn = itemView.findViewById<ImageView>(R.id.play_btn)

    fun bind(
        position: Int,
        imageName: String?,
        menuController: MenuController,
        mediaFileDimension: Int,
        attachments: List<ServerAttachment>,
        isSelected: Boolean,
    ) {
        // position indexes attachments directly, so it must lie within the list's range.
        playBtn.visibleIf(attachments[position].isVideo())

        val containerLayoutParams = frameContainer.layoutParams
        containerLayoutParams.height = mediaFileDimension
        containerLayoutParams.width = mediaFileDimension

        // For a dimension of 200 the card becomes 180 by 180, with its pivot at (90, 180), so
        // scaling grows it from the bottom centre; a scale of 1/0.9 brings it back to 200.
        val targetWidth = CARD_SCALE_RATIO * mediaFileDimension
        card.pivotX = targetWidth / 2
        card.pivotY = targetWidth
        val cardLayoutParams = card.layoutParams
        cardLayoutParams.width = targetWidth.toInt()
        cardLayoutParams.height = targetWidth.toInt()

        menuController.imageDownloader.downloadArtyGeekImage(image, imageName, R.drawable.image_placeholder)
        // The selected card is scaled back up to fill the whole container
        if (isSelected) {
            card.animate()
                .scaleX(1 / CARD_SCALE_RATIO)
                .scaleY(1 / CARD_SCALE_RATIO)
                .alpha(1f)
                .start()
        } else {
            card.animate()
                .scaleX(1f)
                .scaleY(1f)
                .alpha(0.5f)
                .start()
        }

        // The listener is replaced on every bind, so it always captures this bind's position and
        // attachment list.
        image.setOnClickListener {
            menuController.navigationController.goFullScreenGallery(
                image,
                ToGeekFileConverter().convert(attachments),
                position
            )
        }
    }
}
