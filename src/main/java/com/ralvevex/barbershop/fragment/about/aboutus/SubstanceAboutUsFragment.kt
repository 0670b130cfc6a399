/*
 * Renders the about-us screen in the Substance layout, where a custom title layout holds the app
 * name, the main address and the header image. onViewInflated binds the views, tints the
 * business-terms text and its start drawable with the brand color, and sets up the Substance
 * toolbar. Received details fill the title layout and show the timetable card only when schedules
 * exist, while app-bar offsets are ignored.
 */
package com.ralvevex.barbershop.fragment.about.aboutus

import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.about.appdetailsmodel.AppDetailsModel
import com.ralvevex.barbershop.util.initSubstanceToolbar
import com.ralvevex.barbershop.util.extension.android.colorizeDrawable
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.view.substance.SubstanceTitleLayout
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout
import com.google.android.material.appbar.AppBarLayout

class SubstanceAboutUsFragment : BaseAboutUsFragment() {

    private lateinit var toolbar: Toolbar
    private lateinit var titleLayout: SubstanceTitleLayout
    private lateinit var timetableContainer: CardView

    companion object {

        fun newInstance(appId: Int): SubstanceAboutUsFragment {
            val fragment = SubstanceAboutUsFragment()
            fragment.arguments = getArgumentsBundle(appId)
            return fragment
        }

    }

    override val layoutResId = R.layout.fragment_substance_about_us

    override fun onViewInflated(root: View) {
        toolbar = root.findViewById(com.ralvevex.app13166.R.id.toolbar)
        titleLayout = root.findViewById(R.id.substance_title_layout)
        timetableContainer = root.findViewById(R.id.timetable_container)

        businessTermsTv.setTextColor(menuController.brandColor)
        // Index 0 of compoundDrawablesRelative is the start drawable, tinted here to match the
        // text.
        val drawable = businessTermsTv.compoundDrawablesRelative[0]
        drawable.colorizeDrawable(menuController.brandColor)

        val toolbarLayout = root.findViewById<SubstanceToolbarLayout>(R.id.substance_toolbar)
        initSubstanceToolbar(menuController, toolbarLayout, toolbar)
    }

    override fun setTitle(title: String) {
        toolbar.title = title
    }

    override fun initAppName(name: String) {
        titleLayout.setTitle(name)
    }

    override fun hideBusinessTerms() {
        businessTermsTv.gone()
    }

    override fun onAppDetailsReceived(appDetails: AppDetailsModel) {
        // The first location is taken as the main one, so the list must be non-empty or this
        // throws IndexOutOfBoundsException.
        val mainLocation = appDetails.locations[0]
        titleLayout.setLocation(mainLocation.address)
        val imageDownloader = menuController.imageDownloader
        // Uses imageName as the header image, not the icon or cover photo that the Blueberry
        // variant downloads.
        imageDownloader.downloadArtyGeekImage(titleLayout.getImageView(), appDetails.imageName, R.drawable.image_placeholder)
        // The whole timetable card is hidden when there are no daily schedules.
        timetableContainer.visibleIf(!appDetails.dailySchedules.isEmpty())
    }

    /**
     * Unlike the Blueberry variant, only the text changes here; no status color is set.
     */
    override fun initStatusView(isShopOpen: Boolean) {
        val statusTv = this.statusTv
        statusTv.visible()
        if (isShopOpen) {
            statusTv.setText(R.string.OPEN_NOW)
        } else {
            statusTv.setText(R.string.CLOSED_NOW)
        }
    }

    /**
     * The Substance toolbar does not react to app-bar offsets, so this listener does nothing.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        // implementation for unused listener
    }

}
