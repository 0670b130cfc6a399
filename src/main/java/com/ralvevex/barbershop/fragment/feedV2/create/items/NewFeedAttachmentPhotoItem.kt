/*
 * Grid cell that shows one attached photo from a Uri and fills a single span. bind loads the photo
 * into iv with Picasso's resize to getDp(116) on each side, and tints the progress bar, stroke and
 * both labels with brandColor. It then hides the progress bar, both labels and the stroke, so each
 * newly bound cell shows only the photo.
 */
package com.ralvevex.barbershop.fragment.feedV2.create.items

import android.content.res.ColorStateList
import android.net.Uri
import android.view.View
import androidx.core.view.isVisible
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemNewFeedAttachmentPhotoBinding
import com.ralvevex.barbershop.util.getDp
import com.squareup.picasso.Picasso
import com.xwray.groupie.viewbinding.BindableItem

/**
 * uri is public, unlike brandColor, so code holding the item can read which photo it shows.
 */
class NewFeedAttachmentPhotoItem(val uri: Uri, private val brandColor: Int) : BindableItem<ItemNewFeedAttachmentPhotoBinding>() {

    override fun bind(viewBinding: ItemNewFeedAttachmentPhotoBinding, position: Int) {
        Picasso.get()
            .load(uri)
            .resize(getDp(116), getDp(116))
            .into(viewBinding.iv)

        // One ColorStateList serves every tinted view, while the stroke takes the raw color int.
        val brandSate = ColorStateList.valueOf(brandColor)
        viewBinding.pb.indeterminateTintList = brandSate
        viewBinding.root.strokeColor = brandColor
        viewBinding.tvFeatured.backgroundTintList = brandSate
        viewBinding.tvPosition.backgroundTintList = brandSate

        viewBinding.pb.isVisible = false
        viewBinding.tvFeatured.isVisible = false
        viewBinding.tvPosition.isVisible = false
        viewBinding.root.strokeWidth = 0
    }

    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return 1
    }

    override fun getLayout(): Int {
        return R.layout.item_new_feed_attachment_photo
    }

    override fun initializeViewBinding(view: View): ItemNewFeedAttachmentPhotoBinding {
        return ItemNewFeedAttachmentPhotoBinding.bind(view)
    }
}
