/*
 * Row that shows actionText in tvAction and lets the clickable spans in that text receive taps
 * through LinkMovementMethod.
 */
package com.ralvevex.barbershop.fragment.feedV2.create.items

import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemSubstanceAddMediaBinding
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Overrides neither isSameAs nor hasSameContentAs, so list diffing uses Groupie's defaults for
 * this item.
 */
class SubstanceAddMediaItem(private val actionText: Spanned) : BindableItem<ItemSubstanceAddMediaBinding>() {

    override fun getLayout(): Int = R.layout.item_substance_add_media

    override fun initializeViewBinding(view: View): ItemSubstanceAddMediaBinding = ItemSubstanceAddMediaBinding.bind(view)

    override fun bind(viewBinding: ItemSubstanceAddMediaBinding, position: Int) {
        viewBinding.tvAction.text = actionText
        viewBinding.tvAction.movementMethod = LinkMovementMethod.getInstance()
    }
}
