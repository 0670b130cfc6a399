/*
 * Blueberry variant of the single-page item holder. Every override passes straight to the base
 * class, so it shows photos exactly as BaseItemSinglePageViewHolder does and adds no views of its
 * own.
 */
package com.ralvevex.barbershop.recycler.holder.page.itemsingle

import android.view.View
import com.ralvevex.barbershop.activity.menu.MenuController

class BlueberryItemSinglePageViewHolder(itemView: View, menuController: MenuController)
    : BaseItemSinglePageViewHolder(itemView, menuController) {

    override fun hideAllImageViews() = super.hideAllImageViews()

    override fun hideViewPager() = super.hideViewPager()

    override fun hideImageView() = super.hideImageView()

    override fun setupViewPager() = super.setupViewPager().apply {
        sectionPhotoVp
    }
}
