package com.ralvevex.barbershop.recycler.holder.about

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.base.BaseContract
import com.ralvevex.barbershop.model.about.SocialLink
import com.ralvevex.barbershop.util.openUrl
import com.ralvevex.barbershop.util.extension.android.colorizeBackgroundShape

/**
 * Shows one social link as a remote icon tinted with the brand color and opens the link's URL on
 * tap. The BaseContract passed in supplies both the image downloader and the color.
 */
class ItemSocialLinkViewHolder(itemView: View, private val baseContract: BaseContract) : RecyclerView.ViewHolder(itemView) {
    private val socialLinkIv = itemView.findViewById<ImageView>(R.id.social_link_iv)

    fun bind(socialAccount: SocialLink) {
        // ic_social_placeholder is passed as the fallback drawable together with the icon path.
        baseContract.imageDownloader.downloadSimpleImage(socialAccount.iconPath, R.drawable.ic_social_placeholder, socialLinkIv)
        socialLinkIv.colorizeBackgroundShape(baseContract.brandColor)

        // The click listener is replaced on every bind, so a recycled view opens the URL of the
        // link it currently shows.
        socialLinkIv.setOnClickListener {
            socialLinkIv.context.openUrl(socialAccount.url)
        }
    }
}
