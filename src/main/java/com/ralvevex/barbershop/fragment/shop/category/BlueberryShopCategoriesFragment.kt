/*
 * Shows the shop category list with the Blueberry layout and cart menu, and styles its toolbar.
 * The toolbar is set up once after the base view setup. Its title is set again on each resume from
 * toolbarTitle, so a title set elsewhere while the fragment was paused is replaced when it
 * returns.
 */
package com.ralvevex.barbershop.fragment.shop.category

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.shop.ShopCategoryModel
import com.ralvevex.barbershop.util.initEssentialStyleToolbarAndStatusBar

import timber.log.Timber

class BlueberryShopCategoriesFragment : BaseShopCategoriesFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        initEssentialStyleToolbarAndStatusBar(menuController, toolbar)
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume")

        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        // toolbarTitle reads from menuController, which the base class assigns in onCreate.
        toolbar.title = toolbarTitle()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_shop_categories_blueberry
    }

    override fun getMenuLayoutId(): Int {
        return R.menu.menu_blueberry_cart
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun newInstance(parentCategory: ShopCategoryModel? = null): BlueberryShopCategoriesFragment {
            return BlueberryShopCategoriesFragment().apply {
                arguments = getArgumentsBundle(parentCategory)
            }
        }
    }

}
