/*
 * Groupie row for entering a video link, with a text field, a preview image and a metadata text. A
 * full bind loads imageUrl and fills the field with link, and later payload binds apply either a
 * PostMetaData result or a String error. The field's text watcher is attached once per view holder
 * and sends each edit to whichever item the field's tag points to.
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
import com.ralvevex.barbershop.databinding.ItemNewFeedAddVideoBinding
import com.ralvevex.barbershop.fragment.feedV2.model.PostMetaData
import com.squareup.picasso.Picasso
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class NewFeedAddVideoItem(
    private val onLinkChange: (Spannable?) -> Unit,
    private var imageUrl: String? = null,
    private var link: String? = null,
    private val isEdit: Boolean = false
) : BindableItem<ItemNewFeedAddVideoBinding>() {

    override fun bind(viewBinding: ItemNewFeedAddVideoBinding, position: Int, payloads: MutableList<Any>) {
        // With no payloads the base call falls through to the full bind. With payloads the field
        // is left as typed and only the payload is applied.
        if (payloads.isEmpty()) {
            super.bind(viewBinding, position, payloads)
            return
        }
        // The tag is set again here so the holder's watcher keeps reporting edits to this item
        // after a partial rebind.
        viewBinding.etLink.tag = this
        if (payloads.isNotEmpty()) {
            // Only the first payload is read, and payloads of any other type change nothing.
            when (val obj = payloads[0]) {
                is PostMetaData -> {
                    // A metadata result clears any earlier error on the link field.
                    viewBinding.tilLink.error = null
                    Picasso.get()
                        .load(obj.image?.url)
                        .placeholder(R.drawable.img_placeholder)
                        .error(R.drawable.img_error)
                        .into(viewBinding.ivPreview)

                    viewBinding.tvMetadata.text = obj.provideMetadataText(
                        viewBinding.root.context
                    )
                }
                is String -> {
                    // A String payload becomes the field's error text, and the preview and
                    // metadata text stay as they were.
                    viewBinding.tilLink.error = obj
                }
            }
        }
    }

    override fun bind(viewBinding: ItemNewFeedAddVideoBinding, position: Int) {
        Picasso.get()
            .load(this.imageUrl)
            .placeholder(R.drawable.img_placeholder)
            .error(R.drawable.img_error)
            .into(viewBinding.ivPreview)
        // The tag must be set before setText, because setText fires the watcher, which then stores
        // the text in this item and calls its onLinkChange; so every full bind reports the link
        // once.
        viewBinding.etLink.tag = this
        viewBinding.etLink.setText(link)
        // The field can be edited only when isEdit is true.
        viewBinding.etLink.isEnabled = isEdit
    }

    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemNewFeedAddVideoBinding> {
        val holder = initializeViewBinding(itemView).apply {
            etLink.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) { }
                override fun onTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) { }

                override fun afterTextChanged(editable: Editable?) {
                    // Holders are recycled, so the tag set on each bind names the item shown now;
                    // the item that created the holder is used only when no such tag is present.
                    val item = etLink.tag as? NewFeedAddVideoItem ?: this@NewFeedAddVideoItem
                    item.link = editable.toString()
                    item.onLinkChange(editable)
                }
            })
        }

        return GroupieViewHolder(holder)
    }

    override fun getLayout(): Int {
        return R.layout.item_new_feed_add_video
    }

    override fun initializeViewBinding(view: View): ItemNewFeedAddVideoBinding {
        return ItemNewFeedAddVideoBinding.bind(view)
    }

    /**
     * Identity rests only on imageUrl, so two rows with the same preview URL, both null included,
     * count as the same item whatever their link.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is NewFeedAddVideoItem && other.imageUrl == this.imageUrl
    }

    /**
     * link is not compared, so a change to link alone does not count as a content change; a change
     * to isEdit does.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is NewFeedAddVideoItem
                && other.imageUrl == this.imageUrl
                && other.isEdit == this.isEdit
    }

    /**
     * Puts the title in black on its own line, then the description, a blank line and the domain
     * in gray, each part ending in a newline.
     */
    private fun PostMetaData.provideMetadataText(context: Context): SpannedString {
        val builder = SpannableStringBuilder()

        val black = ContextCompat.getColor(context, R.color.colorNewFeedTextBlack)
        val span1 = ForegroundColorSpan(black)
        var start = builder.length
        // builder.length is read after the appends, so the span covers just this title and its
        // newline: title "Cut" starting at 0 gives span 0 to 4.
        builder.append(this.title)
            .append('\n')
            .setSpan(span1, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        val gray = ContextCompat.getColor(context, R.color.colorNewFeedTextGray)
        val span2 = ForegroundColorSpan(gray)
        // With description "Short fade" and domain "site", start is 4 and the end is 4+10+2+4+1 =
        // 21, so the gray span covers 4 to 21.
        start = builder.length
        builder.append(this.description)
            .append('\n')
            .append('\n')
            .append(this.domain)
            .append('\n')
            .setSpan(span2, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        // SpannedString copies the text and spans into an immutable result.
        return SpannedString(builder)
    }
}
