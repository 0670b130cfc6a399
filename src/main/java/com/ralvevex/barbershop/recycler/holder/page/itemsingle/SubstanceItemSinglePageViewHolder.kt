/*
 * Substance variant of the single-page item holder that adds a PageIndicatorView for the photo
 * pager. Each hide override first runs the base visibility change and then hides or shows the
 * indicator to match the pager, so the indicator is visible only when the pager is. After the base
 * setup attaches the adapter, setupViewPager keeps the indicator's selection following the page
 * changes.
 */
package com.ralvevex.barbershop.recycler.holder.page.itemsingle

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.visible
import com.rd.PageIndicatorView

class SubstanceItemSinglePageViewHolder(itemView: View, menuController: MenuController)
    : BaseItemSinglePageViewHolder(itemView, menuController) {
    private val pageIndicator = itemView.findViewById<PageIndicatorView>(R.id.pager_indicator)

    override fun hideAllImageViews() = super.hideAllImageViews().run { pageIndicator.gone() }

    override fun hideViewPager() = super.hideViewPager().run { pageIndicator.gone() }

    override fun hideImageView() = super.hideImageView().run { pageIndicator.visible() }

    override fun setupViewPager() = super.setupViewPager().apply {
        sectionPhotoVp?.run {
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) { }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { }

                override fun onPageSelected(position: Int) {
                    pageIndicator.selection = position
                }
            })
            // Setup runs only when files is non-empty, so the count is at least 1. With three
            // files the indicator shows three dots, and selecting page 2 highlights the third.
            pageIndicator.count = files.size
        }
    }
}
