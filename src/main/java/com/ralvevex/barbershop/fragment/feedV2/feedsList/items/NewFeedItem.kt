/*
 * A Groupie row showing three styled text lines and an image. Bind hands each text to
 * PrecomputedTextCompat, which works out its layout using the target TextView's own metrics
 * params, and then loads the image with Picasso. For diffing, any two rows match as the same item,
 * and their content is compared by feedId alone.
 */
package com.ralvevex.barbershop.fragment.feedV2.feedsList.items

import android.text.SpannedString
import android.view.View

import androidx.core.text.PrecomputedTextCompat
import androidx.core.widget.TextViewCompat

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemNewFeedBinding
import com.squareup.picasso.Picasso
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class NewFeedItem(
    private val titleText: SpannedString,
    private val authorText: SpannedString,
    private val dateCategoryText: SpannedString,
    private val imageUrl: String?,
    val feedId: Int
) : BindableItem<ItemNewFeedBinding>() {

    override fun bind(viewBinding: ItemNewFeedBinding, position: Int) {
        with(viewBinding) {
            // With a null executor, PrecomputedTextCompat uses its own background executor, and
            // setTextFuture makes the view wait for the result when it next measures.
            tvTitle.setTextFuture(
                PrecomputedTextCompat.getTextFuture(
                    titleText, TextViewCompat.getTextMetricsParams(tvTitle), null
                )
            )
            tvAuthor.setTextFuture(
                PrecomputedTextCompat.getTextFuture(
                    authorText, TextViewCompat.getTextMetricsParams(tvAuthor), null
                )
            )
            tvDateCategory.setTextFuture(
                PrecomputedTextCompat.getTextFuture(
                    dateCategoryText, TextViewCompat.getTextMetricsParams(tvDateCategory), null
                )
            )

            // A null or blank imageUrl makes Picasso show the placeholder instead of loading.
            Picasso.get()
                .load(imageUrl?.takeIf { it.isNotBlank() })
                .placeholder(R.drawable.img_placeholder)
                .error(R.drawable.img_error)
                .into(iv)
        }
    }

    /**
     * Only feedId is compared, so an item with the same feedId but new text or a new imageUrl is
     * not rebound.
     */
    override fun hasSameContentAs(other: Item<*>) = (other as? NewFeedItem)?.feedId == feedId

    override fun isSameAs(other: Item<*>) = other is NewFeedItem

    override fun initializeViewBinding(view: View) = ItemNewFeedBinding.bind(view)

    override fun getLayout() = R.layout.item_new_feed
}
