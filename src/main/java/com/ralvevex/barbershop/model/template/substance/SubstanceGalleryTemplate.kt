/*
 * Supplies the gallery with its layouts, comment icon, label strings, video player style and four
 * screens, all in one visual style. The resource getters return fixed ids, except the three label
 * getters, which return null. Each fragment factory forwards its arguments to that fragment's
 * newInstance, and the class keeps no state of its own.
 */
package com.ralvevex.barbershop.model.template.substance

import android.content.Context
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.base.BaseContract
import com.ralvevex.barbershop.fragment.comments.SubstanceCommentsFragment
import com.ralvevex.barbershop.fragment.gallery.albums.SubstanceGalleryAlbumsFragment
import com.ralvevex.barbershop.fragment.gallery.items.SubstanceGalleryFilesFragment
import com.ralvevex.barbershop.fragment.gallery.pager.GalleryPagerFragmentSubstance
import com.ralvevex.barbershop.model.gallery.Album
import com.ralvevex.barbershop.model.gallery.albumfile.AlbumFile
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractGalleryTemplate
import com.ralvevex.barbershop.view.videoplayer.PlayerViewStyle

class SubstanceGalleryTemplate : AbstractGalleryTemplate() {

    override fun getGalleryItemRes(): Int = R.layout.item_gallery_album_substance

    override fun getFileLayoutId(): Int = R.layout.item_gallery_photo_substance

    override fun getCommentDrawable(): Int = R.drawable.ic_gallery_substance_comments

    /**
     * All three label getters return null, which is how the nullable Int type gives no string
     * resource for like, comments or share.
     */
    override fun getLikeString(): Int? = null

    override fun getCommentsString(): Int? = null

    override fun getShareString(): Int? = null

    /**
     * Builds the same PlayerViewStyle as the feed template's getVideoViewStyle. It likewise throws
     * NullPointerException if the scrubber drawable resolves to null.
     */
    override fun createVideoViewStyle(baseContract: BaseContract, context: Context): PlayerViewStyle {
        val brandColor = baseContract.brandColor
        val bufferedBrandColor = ContextCompat.getColor(context, R.color.text_grey_500)
        val drawable = ContextCompat.getDrawable(context, R.drawable.semi_transparent_time_bar_scrubber)!!
        return PlayerViewStyle(brandColor, bufferedBrandColor, drawable)
    }

    override fun createGalleryAlbumsFragment(): SubstanceGalleryAlbumsFragment {
        return SubstanceGalleryAlbumsFragment.newInstance()
    }

    override fun createCommentsFragment(galleryItem: AlbumFile): SubstanceCommentsFragment {
        return SubstanceCommentsFragment.newInstance(galleryItem)
    }

    /**
     * A null album is accepted and passed on as null.
     */
    override fun createGalleryFilesFragment(album: Album?): SubstanceGalleryFilesFragment {
        return SubstanceGalleryFilesFragment.newInstance(album)
    }

    /**
     * The position goes along with the list unchanged and is not checked against the size of items
     * here.
     */
    override fun createGalleryPagerFragment(items: List<AlbumFile>, position: Int): GalleryPagerFragmentSubstance {
        return GalleryPagerFragmentSubstance.newInstance(items, position)
    }

}
