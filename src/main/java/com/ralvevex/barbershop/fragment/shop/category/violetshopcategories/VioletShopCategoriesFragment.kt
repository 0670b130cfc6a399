/*
 * Violet-style category list. The companion stores the optional parent category in the arguments,
 * and onViewCreated styles the toolbar and status bar through the menu controller. onResume writes
 * the title.
 */
package com.ralvevex.barbershop.fragment.shop.category.violetshopcategories

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shop.category.BaseShopCategoriesFragment
import com.ralvevex.barbershop.model.shop.ShopCategoryModel
import com.ralvevex.barbershop.util.initVioletToolbarAndStatusBar
import timber.log.Timber

class VioletShopCategoriesFragment : BaseShopCategoriesFragment() {

    companion object {

        @JvmStatic
        fun newInstance(parentCategory: ShopCategoryModel? = null) =
            VioletShopCategoriesFragment().apply {
                arguments = getArgumentsBundle(parentCategory)
            }
    }

    override fun getLayoutId() = R.layout.fragment_shop_categories_violet
    override fun getMenuLayoutId() = R.menu.menu_blueberry_cart

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        // This class never assigns menuController itself; the value is inherited from the base
        // class.
        initVioletToolbarAndStatusBar(menuController, toolbar)
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume")
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        // Set in onResume rather than once, so the title from toolbarTitle is restored each time
        // the fragment returns to the foreground.
        toolbar.title = toolbarTitle()
    }
}
