/*
 * Renders a post's author header: an avatar loaded by Picasso, the tag text, and an options button
 * tinted with the brand color. The click listener is attached once, when the view holder is
 * created. The image, text and tint are refreshed on each bind. Diffing treats any two author rows
 * as the same slot and compares only the image URL and the tag text.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView.items

import android.content.res.ColorStateList
import android.text.Spanned
import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemSubstanceFeedAuthorBinding
import com.squareup.picasso.Picasso
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class SubstanceFeedAuthorItem(
    private val authorImageUrl: String?,
    private val authorTagsText: Spanned,
    private val onOptionsClick: () -> Unit,
    private val brandColor: Int
) : BindableItem<ItemSubstanceFeedAuthorBinding>() {

    override fun bind(viewBinding: ItemSubstanceFeedAuthorBinding, position: Int) {
        // Picasso shows the placeholder while the image loads and swaps in the error drawable if
        // the load fails.
        Picasso.get().load(authorImageUrl)
            .placeholder(R.drawable.placeholder_user_image)
            .error(R.drawable.img_error)
            .into(viewBinding.ivAuthor)
        viewBinding.tvAuthorTags.text = authorTagsText
        viewBinding.btnOptions.backgroundTintList = ColorStateList.valueOf(brandColor)
    }

    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemSubstanceFeedAuthorBinding> {
        val binding = initializeViewBinding(itemView)
        // This is set here rather than in bind, so it is registered once per holder and calls the
        // onOptionsClick of the item that created the holder.
        binding.btnOptions.setOnClickListener { onOptionsClick.invoke() }
        return GroupieViewHolder(binding)
    }

    override fun initializeViewBinding(view: View): ItemSubstanceFeedAuthorBinding =
        ItemSubstanceFeedAuthorBinding.bind(view)

    override fun isSameAs(other: Item<*>): Boolean = other is SubstanceFeedAuthorItem

    /**
     * Tags are compared as plain strings, so a change to spans alone, with the same characters,
     * counts as the same content.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is SubstanceFeedAuthorItem
                && other.authorImageUrl == authorImageUrl
                && other.authorTagsText.toString() == authorTagsText.toString()
    }

    override fun getLayout(): Int = R.layout.item_substance_feed_author
}
