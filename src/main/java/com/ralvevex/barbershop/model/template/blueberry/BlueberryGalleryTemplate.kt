/*
 * Gives the gallery screens their blueberry layouts, comment icon, text resources, fragments and
 * video player style. The album and file lists use blueberry fragments. The pager is the shared
 * GalleryPagerFragmentEssential, created with the file list and a starting position.
 */
package com.ralvevex.barbershop.model.template.blueberry

import android.content.Context

import androidx.core.content.ContextCompat

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.base.BaseContract
import com.ralvevex.barbershop.fragment.comments.BlueberryCommentsFragment
import com.ralvevex.barbershop.fragment.gallery.albums.BlueberryGalleryAlbumsFragment
import com.ralvevex.barbershop.fragment.gallery.items.BlueberryGalleryFilesFragment
import com.ralvevex.barbershop.fragment.gallery.pager.GalleryPagerFragmentEssential
import com.ralvevex.barbershop.model.gallery.Album
import com.ralvevex.barbershop.model.gallery.albumfile.AlbumFile
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractGalleryTemplate
import com.ralvevex.barbershop.view.videoplayer.PlayerViewStyle

class BlueberryGalleryTemplate : AbstractGalleryTemplate() {

    override fun getGalleryItemRes() = R.layout.item_gallery_album_blueberry

    override fun getFileLayoutId() = R.layout.item_gallery_photo_blueberry

    override fun getCommentDrawable() = R.drawable.ic_gallery_blueberry_comments

    /**
     * The like and comment texts are plural resources, so the caller picks the wording by count,
     * while share is a plain string; the nullable return types let a template return null instead.
     */
    override fun getLikeString(): Int? = R.plurals.LIKE

    override fun getCommentsString(): Int? = R.plurals.COMMENT

    override fun getShareString(): Int? = R.string.SHARE

    override fun createGalleryAlbumsFragment(): BlueberryGalleryAlbumsFragment {
        return BlueberryGalleryAlbumsFragment.newInstance()
    }

    /**
     * album is nullable and is forwarded unchanged to the fragment.
     */
    override fun createGalleryFilesFragment(album: Album?): BlueberryGalleryFilesFragment {
        return BlueberryGalleryFilesFragment.newInstance(album)
    }

    override fun createGalleryPagerFragment(items: List<AlbumFile>, position: Int): GalleryPagerFragmentEssential {
        return GalleryPagerFragmentEssential.newInstance(items, position)
    }

    /**
     * Uses the same colors and drawable as the feed template's player style; the !! throws if the
     * scrubber drawable cannot be loaded.
     */
    override fun createVideoViewStyle(baseContract: BaseContract, context: Context): PlayerViewStyle {
        val progressBarColor = baseContract.brandColor
        val adGroupMarkerColor = ContextCompat.getColor(context, R.color.text_grey_500)
        val playedAdGroupMarkerColor = ContextCompat.getDrawable(context, R.drawable.semi_transparent_time_bar_scrubber)!!
        return PlayerViewStyle(progressBarColor, adGroupMarkerColor, playedAdGroupMarkerColor)
    }

    override fun createCommentsFragment(galleryItem: AlbumFile): BlueberryCommentsFragment {
        return BlueberryCommentsFragment.newInstance(galleryItem)
    }
}
