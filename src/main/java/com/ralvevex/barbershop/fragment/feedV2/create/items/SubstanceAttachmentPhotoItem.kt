/*
 * Shows one picked photo as a square grid tile tinted with a brand colour, with a loading spinner
 * and a selection badge. Partial rebinds deliver a Boolean or Int payload. The payload bind stores
 * it in isLoading or number and then hands off to the full bind, which redraws every view from the
 * uri, the colour and those two fields.
 */
package com.ralvevex.barbershop.fragment.feedV2.create.items

import android.content.res.ColorStateList
import android.net.Uri
import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemNewFeedAttachmentPhotoBinding
import com.ralvevex.barbershop.util.getDp
import com.squareup.picasso.Picasso
import com.xwray.groupie.viewbinding.BindableItem

class SubstanceAttachmentPhotoItem(val uri: Uri, private val brandColor: Int) : BindableItem<ItemNewFeedAttachmentPhotoBinding>() {

    /**
     * Controls the spinner's visibility; only a Boolean payload changes it.
     */
    private var isLoading = false
    /**
     * Selection position, where null means unselected. Only positive Int payloads replace it, so a
     * payload of 0 or less leaves it as it was and never clears it back to null.
     */
    private var number: Int? = null

    override fun getLayout(): Int {
        return R.layout.item_new_feed_attachment_photo
    }

    override fun initializeViewBinding(view: View): ItemNewFeedAttachmentPhotoBinding {
        return ItemNewFeedAttachmentPhotoBinding.bind(view)
    }

    /**
     * Each photo fills exactly one grid cell, whatever the span count.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return 1
    }

    /**
     * Every payload is read in order, and both fields persist; the full bind below always runs
     * afterwards.
     */
    override fun bind(viewBinding: ItemNewFeedAttachmentPhotoBinding, position: Int, payloads: MutableList<Any>) {
        // A Boolean payload sets the loading state, a positive Int sets the selection number
        for (payload in payloads) {
            if (payload is Boolean) {
                isLoading = payload
            } else if (payload is Int) {
                if (payload > 0) {
                    number = payload
                }
            }
        }
        super.bind(viewBinding, position, payloads)
    }

    override fun bind(viewBinding: ItemNewFeedAttachmentPhotoBinding, position: Int) {
        // The image is resized to getDp(116) on both sides, and the brand colour tints the
        // spinner, the stroke and both labels before the visibility checks.
        Picasso.get().load(uri).resize(getDp(116), getDp(116)).into(viewBinding.iv)
        val colorStateList = ColorStateList.valueOf(brandColor)
        viewBinding.pb.indeterminateTintList = colorStateList
        viewBinding.root.strokeColor = brandColor
        viewBinding.tvFeatured.backgroundTintList = colorStateList
        viewBinding.tvPosition.backgroundTintList = colorStateList
        viewBinding.pb.visibility = if (isLoading) View.VISIBLE else View.GONE
        // For example, number 1 shows both the featured label and a badge reading "1", number 3
        // shows only the badge "3", and in both cases the stroke is getDp(2) wide. When number is
        // null, both labels are hidden and the stroke width is 0.
        viewBinding.tvFeatured.visibility = if (number == 1) View.VISIBLE else View.GONE
        viewBinding.tvPosition.visibility = if (number == null) View.GONE else View.VISIBLE
        viewBinding.tvPosition.text = number.toString()
        viewBinding.root.strokeWidth = if (number == null) 0 else getDp(2)
    }

}
