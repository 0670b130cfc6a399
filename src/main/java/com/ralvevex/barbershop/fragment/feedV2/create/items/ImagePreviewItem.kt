/*
 * Groupie list row that shows one image from a Uri: getLayout names the row layout,
 * initializeViewBinding binds it, and bind has Picasso load the Uri straight into the binding's
 * root view, with no placeholder or error image.
 */
package com.ralvevex.barbershop.fragment.feedV2.create.items

import android.net.Uri
import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemImagePreviewBinding
import com.squareup.picasso.Picasso
import com.xwray.groupie.viewbinding.BindableItem

class ImagePreviewItem(private val uri: Uri) : BindableItem<ItemImagePreviewBinding>() {

    override fun bind(viewBinding: ItemImagePreviewBinding, position: Int) {
        Picasso.get()
            .load(uri)
            .into(viewBinding.root)
    }

    override fun getLayout(): Int {
        return R.layout.item_image_preview
    }

    override fun initializeViewBinding(view: View): ItemImagePreviewBinding {
        return ItemImagePreviewBinding.bind(view)
    }
}
