/*
 * Shows a post's tags as one text row in the brand color, over a faint tint of the same color.
 * insetType 11 gives it the decorator's dp8 offset above and below.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView.items

import android.graphics.Color
import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemNewFeedTagsBinding
import com.xwray.groupie.viewbinding.BindableItem

class NewFeedTagsItem(
    private val tagsString: String,
    private val brandColor: Int
) : BindableItem<ItemNewFeedTagsBinding>() {

    init {
        extras["insetType"] = 11
    }

    /**
     * Alpha is out of 255. For an opaque red brand color, the background becomes argb(10, 255, 0,
     * 0), which is about 4% opaque.
     */
    private val bgAlpha = 10

    override fun bind(viewBinding: ItemNewFeedTagsBinding, position: Int) {
        viewBinding.root.apply {
            setBackgroundColor(Color.argb(
                bgAlpha,
                Color.red(brandColor), Color.green(brandColor), Color.blue(brandColor)
            ))
            setTextColor(brandColor)
            text = tagsString
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_new_feed_tags
    }

    override fun initializeViewBinding(view: View): ItemNewFeedTagsBinding {
        return ItemNewFeedTagsBinding.bind(view)
    }
}
