/*
 * Groupie item for a saved substance entry in list form that spans the full grid width: bind loads
 * the image with Picasso using placeholder and error drawables, then fills the tag, title, author
 * and date text views from values the caller has already prepared.
 */
package com.ralvevex.barbershop.fragment.feedV2.saved.items

import android.text.Spanned
import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemSubstanceFeedSavedListBinding
import com.squareup.picasso.Picasso
import com.xwray.groupie.viewbinding.BindableItem

class SubstanceFeedListItem(
    private val tagsString: Spanned,
    private val imageUrl: String?,
    private val title: String,
    private val author: String,
    private val date: String
) : BindableItem<ItemSubstanceFeedSavedListBinding>() {

    init {
        // Inset type read by the list's item decoration
        extras["insetType"] = 7
    }

    override fun getLayout(): Int = R.layout.item_substance_feed_saved_list

    override fun bind(viewBinding: ItemSubstanceFeedSavedListBinding, position: Int) {
        Picasso.get()
            .load(imageUrl)
            .placeholder(R.drawable.img_placeholder)
            .error(R.drawable.img_error)
            .into(viewBinding.iv)
        // Tags arrive as a Spanned, so any styling the caller built stays in the text.
        viewBinding.tvTags.text = tagsString
        viewBinding.tvTitle.text = title
        viewBinding.tvAuthor.text = author
        viewBinding.tvDate.text = date
    }

    override fun initializeViewBinding(view: View): ItemSubstanceFeedSavedListBinding {
        return ItemSubstanceFeedSavedListBinding.bind(view)
    }

    /**
     * Taking every span puts each list item on its own row.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int = spanCount
}
