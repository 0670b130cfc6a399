/*
 * Renders one video entry of a Groupie feed list. The entry shows a Picasso-loaded thumbnail and a
 * play button tinted with brandColor. Groupie inflates getLayout, wraps the view through
 * initializeViewBinding and then calls bind. Pressing play hands videoLink to playVideo, which
 * fires a view intent. For diffing, any two instances count as the same row and only videoLink
 * counts as content, so a brandColor change alone is not seen as new content.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView.items

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemSubstanceFeedVideoBinding
import com.squareup.picasso.Picasso
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

/**
 * videoLink is used as a bare video id, not a full URL: it is pasted into the thumbnail URL and
 * into both intent URIs.
 */
class SubstanceFeedVideoItem(val videoLink: String?, private val brandColor: Int) : BindableItem<ItemSubstanceFeedVideoBinding>() {

    /**
     * Thumbnail, click listener and tint are set in bind, so they reflect the item currently bound
     * to the holder.
     */
    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemSubstanceFeedVideoBinding> {
        val binding = initializeViewBinding(itemView)
        return GroupieViewHolder(binding)
    }

    // Tries the YouTube app first and falls back to the browser
    fun playVideo(context: Context, videoId: String) {
        val urlApp = Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:$videoId"))
        val urlBrowser = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=$videoId"))
        try {
            // If no installed app handles the vnd.youtube scheme, startActivity throws, and the
            // catch opens the same id as a web URL instead.
            context.startActivity(urlApp)
        } catch (exception: Exception) {
            context.startActivity(urlBrowser)
        }
    }

    override fun initializeViewBinding(view: View): ItemSubstanceFeedVideoBinding {
        return ItemSubstanceFeedVideoBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.item_substance_feed_video
    }

    override fun isSameAs(other: Item<*>): Boolean {
        // Every other instance matches, so identity never separates two video items and only
        // hasSameContentAs decides whether the row is rebound.
        return other is SubstanceFeedVideoItem
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is SubstanceFeedVideoItem && other.videoLink == videoLink
    }

    /**
     * Sets thumbnail, click listener and tint for this item on every bind.
     */
    override fun bind(viewBinding: ItemSubstanceFeedVideoBinding, position: Int) {
        with(viewBinding) {
            Picasso.get().load("https://img.youtube.com/vi/$videoLink/0.jpg").placeholder(R.drawable.img_placeholder).error(R.drawable.img_error).into(ivThumbnail)
            // A null link is passed as an empty id, so both intents carry no id.
            btnPlay.setOnClickListener { playVideo(root.context, videoLink ?: "") }
            // Both the icon and the stroke get a single-colour state list, so every button state
            // shows brandColor.
            btnPlay.iconTint = ColorStateList.valueOf(brandColor)
            btnPlay.strokeColor = ColorStateList.valueOf(brandColor)
        }
    }
}
