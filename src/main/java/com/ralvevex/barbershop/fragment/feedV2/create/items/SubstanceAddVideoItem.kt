/*
 * Row for attaching a video link: a preview image loaded with Picasso, an editable link field and
 * a metadata text below it. A full bind shows the stored imageUrl and link. Partial binds with a
 * payload show fetched PostMetaData or an error string without touching the field. The text
 * watcher writes each edit back into the item currently bound to the holder and forwards it
 * through onLinkChange, so the item's state follows the field.
 */
package com.ralvevex.barbershop.fragment.feedV2.create.items

import android.content.Context
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemSubstanceAddVideoBinding
import com.ralvevex.barbershop.fragment.feedV2.model.PostMetaData
import com.ralvevex.barbershop.util.extension.android.setTint
import com.squareup.picasso.Picasso
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class SubstanceAddVideoItem(
    private val onLinkChange: (Spannable) -> Unit,
    private var imageUrl: String? = null,
    private var link: String? = null,
    private val isEdit: Boolean = false,
    private val brandColor: Int
) : BindableItem<ItemSubstanceAddVideoBinding>() {

    override fun getLayout(): Int = R.layout.item_substance_add_video

    override fun initializeViewBinding(view: View): ItemSubstanceAddVideoBinding = ItemSubstanceAddVideoBinding.bind(view)

    /**
     * Identity rests on imageUrl alone, so two items with equal preview URLs, both null included,
     * stand for the same row.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is SubstanceAddVideoItem && other.imageUrl == imageUrl
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        // brandColor and onLinkChange are not compared, so changing only those does not trigger a
        // rebind.
        return other is SubstanceAddVideoItem && other.imageUrl == imageUrl && other.link == link && other.isEdit == isEdit
    }

    override fun bind(viewBinding: ItemSubstanceAddVideoBinding, position: Int) {
        Picasso.get().load(imageUrl)
            .placeholder(R.drawable.img_placeholder)
            .error(R.drawable.img_error)
            .into(viewBinding.ivPreview)
        // setText fires the watcher added in createViewHolder, so each full bind also reports link
        // through onLinkChange.
        viewBinding.etLink.setText(link)
        // The link field accepts input only when isEdit is true.
        viewBinding.etLink.isEnabled = isEdit
        viewBinding.btnPlay.setTint(brandColor)
    }

    override fun bind(viewBinding: ItemSubstanceAddVideoBinding, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            // Only the first payload is read: a PostMetaData clears the error and shows its image
            // and text, a String becomes the error message, and any other type changes nothing.
            when (val payload = payloads[0]) {
                is PostMetaData -> {
                    viewBinding.tilLink.error = null
                    Picasso.get().load(payload.image?.url)
                        .placeholder(R.drawable.img_placeholder)
                        .error(R.drawable.img_error)
                        .into(viewBinding.ivPreview)
                    viewBinding.tvMetadata.text = provideMetadataText(viewBinding.root.context, payload)
                }

                is String -> viewBinding.tilLink.error = payload
            }
        } else {
            // With no payloads, BindableItem's default forwards to the full bind above.
            super.bind(viewBinding, position, payloads)
        }
    }

    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemSubstanceAddVideoBinding> {
        val binding = initializeViewBinding(itemView)
        val holder = GroupieViewHolder(binding)

        binding.etLink.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
            // Storing the typed text in the bound item's link keeps hasSameContentAs and later full
            // binds in step with what the user entered.
            override fun afterTextChanged(s: Editable) {
                // Holders are reused, so the item is read from the holder at each edit; if no
                // SubstanceAddVideoItem is bound, the edit is dropped.
                val bound = holder.item as? SubstanceAddVideoItem ?: return
                bound.link = s.toString()
                bound.onLinkChange(s)
            }
        })

        return holder
    }

    /**
     * Puts the title and a newline in black, then the description, a blank line, the domain and a
     * newline in gray. For example, title "T", description "D" and domain "d.io" give
     * "T\nD\n\nd.io\n", black over 0..2 and gray over 2..10.
     */
    private fun provideMetadataText(context: Context, metaData: PostMetaData): SpannedString {
        val spannedQuote = SpannableStringBuilder()
        val textBlackColor = ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorNewFeedTextBlack))
        var start = spannedQuote.length
        spannedQuote.append(metaData.title).append('\n')
        spannedQuote.setSpan(textBlackColor, start, spannedQuote.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        val textGrayColor = ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorNewFeedTextGray))
        start = spannedQuote.length
        spannedQuote.append(metaData.description)
            .append('\n')
            .append('\n')
            .append(metaData.domain)
            .append('\n')
        spannedQuote.setSpan(textGrayColor, start, spannedQuote.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // Copying into a SpannedString returns text that cannot be changed and keeps both colour
        // spans.
        return SpannedString(spannedQuote)
    }
}
