/*
 * Shows a feed post's author line and date as one list item. bind builds a styled "posted by" line
 * in which the author name is bold and in the brand color, and it formats the date with a fixed
 * pattern. The insetType of 10 makes the feed decorator give this row its dp14 top and dp32 bottom
 * offsets.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView.items

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemNewFeedAuthorBinding
import com.xwray.groupie.viewbinding.BindableItem
import org.joda.time.LocalDateTime

class NewFeedAuthorItem(
    private val date: LocalDateTime,
    private val author: String,
    private val brandColor: Int
) : BindableItem<ItemNewFeedAuthorBinding>() {

    init {
        this.extras["insetType"] = 10
    }

    /**
     * This Joda pattern gives a two-digit day and month, then the year, separated by dots.
     */
    private val dateFormat = "dd.MM.YYYY"

    override fun bind(viewBinding: ItemNewFeedAuthorBinding, position: Int) {

        viewBinding.tvAuthor.text = provideAuthorString(viewBinding.root.context)
        viewBinding.tvDate.text = provideDateString(date)
    }

    override fun getLayout(): Int {
        return R.layout.item_new_feed_author
    }

    override fun initializeViewBinding(view: View): ItemNewFeedAuthorBinding {
        return ItemNewFeedAuthorBinding.bind(view)
    }

//  TODO: убрать в extensions
    private fun provideDateString(date: LocalDateTime): String {
        return date.toString(dateFormat)
    }

//  TODO: убрать в extensions
    private fun provideAuthorString(context: Context): SpannedString {
        val builder = SpannableStringBuilder()

        builder.append(context.getString(R.string.posted_by))
        builder.append(' ')
        val boldSpan = StyleSpan(Typeface.BOLD)
        // spanStart and colorStart are the same index, just past the prefix and its space, so both
        // spans cover exactly the author name. For example, a 9-character prefix puts both spans
        // from index 10 to the builder's end.
        val spanStart = builder.length
        val textColorSpan = ForegroundColorSpan(brandColor)
        val colorStart = builder.length
        builder.append(author)
        builder.setSpan(
            textColorSpan,
            colorStart,
            builder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(
            boldSpan,
            spanStart,
            builder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return SpannedString.valueOf(builder)
    }
}
