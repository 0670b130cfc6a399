/*
 * Shows optional styled text in a Groupie row whose root view is the text view, optionally capped
 * to a line count and ending in an ellipsis.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView.items

import android.text.Spanned
import android.text.TextUtils
import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemNewFeedTextBinding
import com.xwray.groupie.viewbinding.BindableItem

class NewFeedTextItem(
    private val itemText: Spanned?,
    private val linesLimit: Int? = null
) : BindableItem<ItemNewFeedTextBinding>() {

    override fun bind(viewBinding: ItemNewFeedTextBinding, position: Int) {
        with(viewBinding.root) {
            text = itemText
            // When linesLimit is null, maxLines and ellipsize are left as they already are on the
            // recycled view.
            linesLimit?.let {
                maxLines = it
                ellipsize = TextUtils.TruncateAt.END
            }
        }
    }

    override fun initializeViewBinding(view: View): ItemNewFeedTextBinding =
        ItemNewFeedTextBinding.bind(view)

    override fun getLayout(): Int = R.layout.item_new_feed_text
}
