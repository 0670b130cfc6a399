/*
 * A comment's gallery tile. bindModel stores an album file, shows the play icon only for videos,
 * and loads the thumbnail for a video or the file itself otherwise. Taps on the photo open it full
 * screen through the menu controller's navigation, as a video or an image depending on type. The
 * play icon always takes the video route. It also provides its like-animation image through
 * AnimatedLikeViewProvider.
 */
package com.ralvevex.barbershop.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.gallery.AlbumFileType
import com.ralvevex.barbershop.model.gallery.albumfile.AlbumFile
import com.ralvevex.barbershop.util.AnimatedLikeViewProvider
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.joooonho.SelectableRoundedImageView

class CommentGalleryView @JvmOverloads constructor(context: Context? = null,
                                                   attrs: AttributeSet? = null,
                                                   defStyleAttr: Int = 0)
    : FrameLayout(context!!, attrs, defStyleAttr), AnimatedLikeViewProvider {

    private val photoView: SelectableRoundedImageView
    private val playView: ImageView
    private val animatedLikeView: ImageView
    private lateinit var galleryItem: AlbumFile
    /**
     * Must be set through setMenuController before bindModel or any tap, since both read it.
     * bindModel must also run before any tap, because the tap handlers read galleryItem.
     */
    private lateinit var menuController: MenuController

    override fun getAnimatedLikeView() = animatedLikeView

    init {
        View.inflate(context, R.layout.content_comment_gallery_container, this)
        photoView = findViewById(R.id.photo)
        playView = findViewById(R.id.play)
        animatedLikeView = findViewById(R.id.animated_like)
        photoView.setOnClickListener {
            if (galleryItem.type == AlbumFileType.VIDEO) {
                // The file name must be non-null here, or the !! throws on tap.
                menuController.navigationController.goVideoFullScreen(photoView, galleryItem.thumbnail, galleryItem.fileName!!)
            } else {
                menuController.navigationController.goImageFullScreen(photoView, galleryItem.fileName!!)
            }
        }
        playView.setOnClickListener {
            menuController.navigationController.goVideoFullScreen(photoView, galleryItem.thumbnail, galleryItem.fileName!!)
        }
    }

    fun bindModel(model: AlbumFile) {
        galleryItem = model
        playView.visibleIf(model.type == AlbumFileType.VIDEO)
        // Videos show their thumbnail image, and other files show themselves.
        val imageName: String? = if (model.type == AlbumFileType.VIDEO) model.thumbnail else model.fileName
        menuController.imageDownloader.downloadArtyGeekImage(photoView, imageName, R.drawable.image_placeholder)
    }

    fun setMenuController(menuController: MenuController) {
        this.menuController = menuController
    }
}
