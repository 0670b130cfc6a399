/*
 * A BaseAddonFragment variant that supplies its own layout, placeholder image and a
 * SubstanceToolbarLayout view, and routes toolbar title and setup to that view. The factory stores
 * the page id in the arguments under the inherited PAGE_ID_EXTRA key.
 */
package com.ralvevex.barbershop.fragment.addon

import android.os.Bundle
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.initSubstanceToolbar
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout

class SubstanceAddonFragment : BaseAddonFragment() {

    private val substanceToolbar by view<SubstanceToolbarLayout>(R.id.substance_toolbar)

    override fun setToolbarTitle(title: String) {
        substanceToolbar.setTitle(title)
    }

    override fun initToolbar() {
        // Hands the menu controller, the substance toolbar and the inherited toolbar to the shared
        // setup helper together.
        initSubstanceToolbar(menuController, substanceToolbar, toolbar)
    }

    override fun getDefaultImage(): Int = R.drawable.ic_substance_placeholder

    override fun getLayoutRes(): Int = R.layout.fragment_addon_substance

    companion object {
        @JvmStatic
        fun newInstance(pageId: Int): SubstanceAddonFragment {
            val fragment = SubstanceAddonFragment()
            val bundle = Bundle()
            bundle.putInt(PAGE_ID_EXTRA, pageId)
            // Fragment arguments are kept by the framework when the fragment is recreated, so the
            // page id outlives configuration changes.
            fragment.arguments = bundle
            return fragment
        }
    }
}
