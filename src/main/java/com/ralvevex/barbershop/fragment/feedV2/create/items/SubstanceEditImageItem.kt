/*
 * Loads an optional image URL with Picasso straight into the root view of
 * item_substance_edit_image, which must therefore be an ImageView. A placeholder drawable shows
 * while loading and an error drawable shows on failure.
 */
package com.ralvevex.barbershop.fragment.feedV2.create.items

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemSubstanceEditImageBinding
import com.squareup.picasso.Picasso
import com.xwray.groupie.viewbinding.BindableItem

class SubstanceEditImageItem(
    private val imageUrl: String?
) : BindableItem<ItemSubstanceEditImageBinding>() {

    /**
     * The value is stored in Groupie's per-item extras map at construction, so code that reads the
     * item's extras sees it before the first bind.
     */
    init {
        extras["insetType"] = 8
    }

    override fun getLayout(): Int {
        return R.layout.item_substance_edit_image
    }

    override fun initializeViewBinding(view: View): ItemSubstanceEditImageBinding {
        return ItemSubstanceEditImageBinding.bind(view)
    }

    override fun bind(viewBinding: ItemSubstanceEditImageBinding, position: Int) {
        Picasso.get().load(imageUrl).placeholder(R.drawable.img_placeholder).error(R.drawable.img_error).into(
            viewBinding.root
        )
    }

}
