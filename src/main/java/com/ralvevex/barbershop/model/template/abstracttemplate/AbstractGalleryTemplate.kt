/*
 * Abstract factory for gallery screens. It creates an albums fragment, a files fragment for one
 * album, a pager opened at a position in a list of files, and comments for one file. It also
 * returns the Int ids used for items, files and the comment drawable.
 */
package com.ralvevex.barbershop.model.template.abstracttemplate

import android.content.Context
import androidx.fragment.app.Fragment
import com.ralvevex.barbershop.activity.base.BaseContract
import com.ralvevex.barbershop.fragment.comments.BaseCommentsFragment
import com.ralvevex.barbershop.fragment.gallery.items.BaseGalleryFilesFragment
import com.ralvevex.barbershop.fragment.gallery.pager.BaseGalleryPagerFragment
import com.ralvevex.barbershop.model.gallery.Album
import com.ralvevex.barbershop.model.gallery.albumfile.AlbumFile
import com.ralvevex.barbershop.view.videoplayer.PlayerViewStyle

abstract class AbstractGalleryTemplate {
    abstract fun getGalleryItemRes(): Int

    abstract fun getFileLayoutId(): Int

    /**
     * position is an index into items.
     */
    abstract fun createGalleryPagerFragment(items: List<AlbumFile>, position: Int): BaseGalleryPagerFragment

    abstract fun createCommentsFragment(galleryItem: AlbumFile): BaseCommentsFragment

    abstract fun createGalleryAlbumsFragment(): Fragment

    abstract fun getCommentDrawable(): Int

    /**
     * These three string getters return Int?, so callers must handle null.
     */
    abstract fun getCommentsString(): Int?

    abstract fun getLikeString(): Int?

    abstract fun getShareString(): Int?

    abstract fun createVideoViewStyle(baseContract: BaseContract, context: Context): PlayerViewStyle

    /**
     * album is nullable, so the files fragment must be creatable without a chosen album.
     */
    abstract fun createGalleryFilesFragment(album: Album?): BaseGalleryFilesFragment
}
