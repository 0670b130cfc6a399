/*
 * Supplies the violet variant of the gallery by overriding AbstractGalleryTemplate. Album, file,
 * pager and comments fragments come from their newInstance factories. The video player style is
 * built from the brand colour, and the remaining overrides return fixed layout, drawable and
 * string resource ids for the gallery to use.
 */
package com.ralvevex.barbershop.model.template.violet

import android.content.Context

import androidx.core.content.ContextCompat

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.base.BaseContract
import com.ralvevex.barbershop.fragment.comments.VioletCommentsFragment
import com.ralvevex.barbershop.fragment.gallery.albums.VioletGalleryAlbumsFragment
import com.ralvevex.barbershop.fragment.gallery.items.VioletGalleryFilesFragment
import com.ralvevex.barbershop.fragment.gallery.pager.GalleryPagerFragmentViolet
import com.ralvevex.barbershop.model.gallery.Album
import com.ralvevex.barbershop.model.gallery.albumfile.AlbumFile
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractGalleryTemplate
import com.ralvevex.barbershop.view.videoplayer.PlayerViewStyle

class VioletGalleryTemplate : AbstractGalleryTemplate() {

    override fun createGalleryAlbumsFragment(): VioletGalleryAlbumsFragment {
        return VioletGalleryAlbumsFragment.newInstance()
    }

    /**
     * The brand colour is used for both colour arguments. ContextCompat.getDrawable returns a
     * nullable value, and the !! makes a missing drawable throw a NullPointerException here
     * instead of building a style without a scrubber.
     */
    override fun createVideoViewStyle(baseContract: BaseContract, context: Context): PlayerViewStyle {
        return PlayerViewStyle(baseContract.brandColor, baseContract.brandColor,
                ContextCompat.getDrawable(context, R.drawable.outline_time_bar_scrubber)!!)
    }

    /**
     * The album is nullable and is passed through as it is, so the files fragment must handle
     * null.
     */
    override fun createGalleryFilesFragment(album: Album?): VioletGalleryFilesFragment {
        return VioletGalleryFilesFragment.newInstance(album)
    }

    /**
     * The position is forwarded without a bounds check against the items list.
     */
    override fun createGalleryPagerFragment(items: List<AlbumFile>, position: Int): GalleryPagerFragmentViolet {
        return GalleryPagerFragmentViolet.newInstance(items, position)
    }

    override fun createCommentsFragment(galleryItem: AlbumFile): VioletCommentsFragment {
        return VioletCommentsFragment.newInstance(galleryItem)
    }

    override fun getFileLayoutId(): Int {
        return R.layout.item_gallery_photo_violet
    }

    override fun getGalleryItemRes(): Int {
        return R.layout.item_gallery_album_violet
    }

    override fun getCommentDrawable(): Int {
        return R.drawable.ic_gallery_blueberry_comments
    }

    /**
     * The return type allows null, but this template always supplies an id. The like and comment
     * labels are plurals resources, so they need a quantity when resolved, while share is a plain
     * string.
     */
    override fun getLikeString(): Int? {
        return R.plurals.LIKE
    }

    override fun getCommentsString(): Int? {
        return R.plurals.COMMENT
    }

    override fun getShareString(): Int? {
        return R.string.SHARE
    }
}
