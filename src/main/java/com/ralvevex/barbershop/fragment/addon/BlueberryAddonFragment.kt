/*
 * Concrete add-on screen that uses the essential-style toolbar, the blueberry layout and a
 * placeholder image, while the base class handles loading and sharing.
 */
package com.ralvevex.barbershop.fragment.addon

import android.os.Bundle

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.initEssentialStyleToolbarAndStatusBar

import kotlin.jvm.JvmStatic

class BlueberryAddonFragment : BaseAddonFragment() {

    companion object {
        @JvmStatic
        fun newInstance(pageId: Int): BlueberryAddonFragment {
            return BlueberryAddonFragment().apply {
                val bundle = Bundle()
                bundle.putInt(BaseAddonFragment.PAGE_ID_EXTRA, pageId)
                arguments = bundle
            }
        }
    }

    override fun setToolbarTitle(title: String) {
        toolbar.title = title
    }

    override fun initToolbar() {
        initEssentialStyleToolbarAndStatusBar(menuController, toolbar)
    }

    override fun getDefaultImage(): Int {
        return R.drawable.ic_blueberry_placeholder
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_addon_blueberry
    }
}
