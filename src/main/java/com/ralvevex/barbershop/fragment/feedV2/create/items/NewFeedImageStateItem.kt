/*
 * Shows a fixed piece of styled text as a list row whose root is itself the text view, with any
 * clickable spans in the text responding to taps.
 */
package com.ralvevex.barbershop.fragment.feedV2.create.items

import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemNewFeedImageStateBinding
import com.xwray.groupie.viewbinding.BindableItem

class NewFeedImageStateItem(private val itemText: Spanned) : BindableItem<ItemNewFeedImageStateBinding>() {

    override fun getLayout(): Int = R.layout.item_new_feed_image_state

    override fun initializeViewBinding(view: View): ItemNewFeedImageStateBinding = ItemNewFeedImageStateBinding.bind(view)

    override fun bind(viewBinding: ItemNewFeedImageStateBinding, position: Int) {
        viewBinding.root.text = itemText
        // Without LinkMovementMethod, ClickableSpan parts of itemText would still be drawn but
        // would ignore taps.
        viewBinding.root.movementMethod = LinkMovementMethod.getInstance()
    }
}
