/*
 * Shows a section's photo attachments in a single-page item row. initSectionPhotos, an override
 * from BaseSectionViewHolder, converts the section's attachments into GeekFile items. If there are
 * any, it sets up the ViewPager; if there are none, it hides both image views. The pager's
 * PhotosAdapter reports taps back through onPhotoClicked. Both that and a tap on the pager itself
 * open the full-screen gallery with the same files list. Subclasses override the hide and setup
 * steps to keep their own views in step.
 */
package com.ralvevex.barbershop.recycler.holder.page.itemsingle

import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.adapter.PhotosAdapter
import com.ralvevex.barbershop.model.adapter.ToGeekFileConverter
import com.ralvevex.barbershop.model.addon.TabSectionsItem
import com.ralvevex.barbershop.model.file.geekFile.GeekFile
import com.ralvevex.barbershop.recycler.holder.page.BaseSectionViewHolder
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.visible

abstract class BaseItemSinglePageViewHolder(itemView: View, menuController: MenuController)
    : BaseSectionViewHolder(itemView, menuController), PhotosAdapter.OnPhotoClickedListener {

    /**
     * Both views are nullable because a layout may lack either id, so every use goes through a
     * safe call and a missing view is skipped.
     */
    private val singleIv: ImageView? = itemView.findViewById(R.id.single_image_view)
    protected val sectionPhotoVp: ViewPager? = itemView.findViewById(R.id.section_photos_view_pager)
    /**
     * Replaced on each initSectionPhotos call; the click handlers read this property when tapped,
     * so they see the list from the latest bind.
     */
    protected var files: ArrayList<GeekFile> = ArrayList()

    override fun initSectionPhotos(sectionItem: TabSectionsItem) {
        files = ToGeekFileConverter().convert(sectionItem.attachments)
        if (files.isNotEmpty())
            setupViewPager()
        else
            hideAllImageViews()
    }

    protected open fun hideAllImageViews() {
        singleIv?.gone()
        sectionPhotoVp?.gone()
    }

    protected open fun hideViewPager() {
        singleIv?.visible()
        sectionPhotoVp?.gone()
    }

    protected open fun hideImageView() {
        singleIv?.gone()
        sectionPhotoVp?.visible()
    }

    protected open fun setupViewPager() {
        sectionPhotoVp?.run {
            val photosAdapter = PhotosAdapter(this, files, this@BaseItemSinglePageViewHolder, menuController)
            adapter = photosAdapter
            setCurrentItem(0)
            setOnClickListener {
                // Passes null for the image view, unlike onPhotoClicked, and uses the pager's
                // current page as the starting position.
                menuController.navigationController.goFullScreenGallery(null, files, currentItem)
            }
            photosAdapter.showPlayButtonAnimation()
        }
    }

    override fun onPhotoClicked(sharedImage: ImageView, position: Int) =
            menuController.navigationController.goFullScreenGallery(sharedImage, files, position)
}
