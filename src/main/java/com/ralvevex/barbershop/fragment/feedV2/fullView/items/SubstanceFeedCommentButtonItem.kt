/*
 * Shows a static comment-button row with nothing to bind, so its layout alone defines its look. It
 * stores INSET_NONE under the "insetType" extra so that code reading item extras can tell how to
 * inset it. All instances diff as the same item with unchanged content.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView.items

import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemSubstanceFeedCommentButtonBinding
import com.ralvevex.barbershop.fragment.feedV2.comments.items.INSET_NONE
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class SubstanceFeedCommentButtonItem : BindableItem<ItemSubstanceFeedCommentButtonBinding>() {

    init {
        extras["insetType"] = INSET_NONE
    }

    override fun initializeViewBinding(view: View): ItemSubstanceFeedCommentButtonBinding =
        ItemSubstanceFeedCommentButtonBinding.bind(view)

    override fun bind(viewBinding: ItemSubstanceFeedCommentButtonBinding, position: Int) = Unit

    override fun isSameAs(other: Item<*>): Boolean = other is SubstanceFeedCommentButtonItem

    override fun hasSameContentAs(other: Item<*>): Boolean = isSameAs(other)

    override fun getLayout(): Int = R.layout.item_substance_feed_comment_button
}
