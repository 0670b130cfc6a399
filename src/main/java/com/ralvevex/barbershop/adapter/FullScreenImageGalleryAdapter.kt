/*
 * Builds a fullscreen gallery page for each GeekFile and picks the fragment by attachment type: a
 * local video, a hosted video, or an image for every other type. Pages are created when getItem
 * asks for them, and the page count follows the size of the given list.
 */
package com.ralvevex.barbershop.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ralvevex.barbershop.activity.base.BaseContract
import com.ralvevex.barbershop.fragment.gallery.FullscreenGalleryImageFragment
import com.ralvevex.barbershop.fragment.gallery.FullscreenGalleryVideoHostingFragment
import com.ralvevex.barbershop.fragment.gallery.fullscreengalleryvideo.FullscreenGalleryVideoFragment
import com.ralvevex.barbershop.model.file.ServerAttachmentType
import com.ralvevex.barbershop.model.file.geekFile.GeekFile

class FullScreenImageGalleryAdapter(fragmentManager: FragmentManager,
                                    private val mFiles: List<GeekFile>,
                                    private val mBaseContract: BaseContract) :
    FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        val file = mFiles[position]
        return when (file.type) {
            ServerAttachmentType.VIDEO -> FullscreenGalleryVideoFragment.newInstance(file)
            // YOUTUBE and YOUKU files need a non-null url and pass their type on; any other
            // non-video type needs a non-null imageName, or the !! throws.
            ServerAttachmentType.YOUTUBE, ServerAttachmentType.YOUKU -> FullscreenGalleryVideoHostingFragment.newInstance(file.url!!, file.type)
            else -> FullscreenGalleryImageFragment.newInstance(file.imageName!!)
        }
    }

    override fun getCount(): Int {
        return mFiles.size
    }
}
