/*
 * Lays out up to four attachment previews in a fixed set of image views and opens a full-screen
 * gallery when one is tapped. setAttachments fills each view by index and hides any view with no
 * matching attachment. A tap passes the whole converted list and the tapped index to the gallery.
 * The menu controller must be set before a non-empty list is shown, because the lateinit field is
 * read for both downloading and navigation.
 */
package com.ralvevex.barbershop.view.collage

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.adapter.ToGeekFileConverter
import com.ralvevex.barbershop.model.file.ServerAttachmentType
import com.ralvevex.barbershop.model.serverattachment.ServerAttachment
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.inflateAndAttach
import com.ralvevex.barbershop.util.extension.android.visible

class VioletCollageView
@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr), BaseCollageView {

    private lateinit var menuController: MenuController

    init {
        inflateAndAttach(R.layout.violet_collage_view)
    }

    override fun setMenuController(menuController: MenuController) {
        this.menuController = menuController
    }

    override fun setAttachments(attachments: List<ServerAttachment>) {
        attachments.let {
            // Counts from 0 through 8 are accepted and any larger count throws. Only the first
            // four attachments get a view.
            if (attachments.size in 0..8) {
                imageViews.forEachIndexed { index, imageView ->
                    val url = attachments.getOrNull(index)
                    if (url != null) {
                        imageView.visible()
                        menuController.imageDownloader.downloadArtyGeekImage(imageView, getRelevantImage(url),
                                R.drawable.image_placeholder)
                        imageView.setOnClickListener {
                            menuController.navigationController
                                    .goFullScreenGallery(imageView, ToGeekFileConverter().convert(attachments), index)
                        }
                    } else {
                        imageView.gone()
                    }
                }
            } else {
                throw IllegalArgumentException("Unexpected items count: ${attachments.size}. Ony 2, 3 and 4 are supported.")
            }
        }
    }

    // This is declared after the init block, so its initializer runs once the layout is inflated
    // and findViewById can find the four views.
    private val imageViews: Array<ImageView> = arrayOf(
            findViewById(R.id.imageView0),
            findViewById(R.id.imageView1),
            findViewById(R.id.imageView2),
            findViewById(R.id.imageView3))

    // Video and YouTube attachments show their thumbnail; every other type loads its file name.
    private fun getRelevantImage(attachment: ServerAttachment): String? = when(attachment.type) {
        ServerAttachmentType.VIDEO -> attachment.thumbnail
        ServerAttachmentType.YOUTUBE -> attachment.thumbnail
        else -> attachment.fileName
    }
}
