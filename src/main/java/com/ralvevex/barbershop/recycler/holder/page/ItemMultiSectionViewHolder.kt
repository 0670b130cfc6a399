/*
 * Section row with a single preview image, built on the base section holder. initSectionPhotos
 * converts the section's attachments and uses only the first converted file to decide on the video
 * badge. A tap opens the full-screen gallery at index 0. When there is no preview, the whole image
 * card is hidden.
 */
package com.ralvevex.barbershop.recycler.holder.page

import android.view.View
import android.widget.ImageView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.adapter.ToGeekFileConverter
import com.ralvevex.barbershop.model.addon.TabSectionsItem
import com.ralvevex.barbershop.model.file.ServerAttachmentType
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.view.PlaceholderCardView

class ItemMultiSectionViewHolder(itemView: View,
                                 menuController: MenuController) : BaseSectionViewHolder(itemView, menuController) {

    private val multiSectionIv: ImageView = itemView.findViewById(R.id.multi_section_iv)

    private val multiSectionImageCv: PlaceholderCardView = itemView.findViewById(R.id.multi_section_image_cv)

    private val videoIcon: View = itemView.findViewById(R.id.video_icon)

    override fun initSectionPhotos(sectionItem: TabSectionsItem) {
        val imagePreview = sectionItem.getImagePreview()
        // A null preview and an empty preview both take the else branch, which hides the card and
        // leaves the video icon unchanged.
        if (!imagePreview.isNullOrEmpty()) {
            val geekFile = ToGeekFileConverter().convert(sectionItem.attachments)
            // Only the first converted attachment decides the badge. VIDEO or YOUTUBE shows it and
            // any other type hides it, so a reused row drops an earlier badge.
            when (geekFile[0].type) {
                ServerAttachmentType.VIDEO, ServerAttachmentType.YOUTUBE
                -> videoIcon.visible()
                else -> videoIcon.gone()
            }
            // Made visible again because a recycled row may have come from the hidden branch; the
            // card is reshown here along with the image.
            multiSectionImageCv.visible()
            multiSectionIv.visible()
            multiSectionIv.setOnClickListener {
                menuController.navigationController.goFullScreenGallery(multiSectionIv, geekFile, 0)
            }
            menuController.imageDownloader.downloadArtyGeekImage(multiSectionIv, imagePreview)
        } else {
            multiSectionImageCv.gone()
        }
    }
}
