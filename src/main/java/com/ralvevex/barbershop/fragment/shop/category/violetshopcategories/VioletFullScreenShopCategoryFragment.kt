/*
 * Shows a single category full screen in the Violet look. The companion stores the optional
 * category in the arguments, and onCreate binds the host activity as the menu controller.
 * onViewCreated then sets up the action bar and fills the title text and image from the parent
 * category. The toolbar title is emptied on each resume, so only the separate title view shows the
 * name.
 */
package com.ralvevex.barbershop.fragment.shop.category.violetshopcategories

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.fragment.shop.category.BaseShopCategoriesFragment
import com.ralvevex.barbershop.model.shop.ShopCategoryModel
import com.ralvevex.barbershop.util.initActionBar
import timber.log.Timber

class VioletFullScreenShopCategoryFragment : BaseShopCategoriesFragment() {

    companion object {

        @JvmStatic
        fun newInstance(shopCategoryModel: ShopCategoryModel? = null) =
            VioletFullScreenShopCategoryFragment().apply {
                arguments = getArgumentsBundle(shopCategoryModel)
            }
    }

    override fun getLayoutId() = R.layout.fragment_violet_full_screen_shop_category
    override fun getMenuLayoutId() = R.menu.menu_blueberry_cart

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Casts the host activity, so hosting this fragment in anything other than a MenuActivity
        // throws ClassCastException. It runs before onViewCreated, which reads menuController.
        menuController = activity as MenuActivity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        initActionBar(menuController, toolbar)
        initCategories()
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume")
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        // Runs on every resume, so any title set in the meantime is cleared again.
        toolbar.title = ""
    }

    private fun initCategories() {
        // With no parent category, the title text and image keep their layout defaults.
        parentCategory?.let { category ->
            requireView().findViewById<TextView>(R.id.categoryTitle)
                .text = category.name
            val imageDownloader = menuController.imageDownloader
            imageDownloader.downloadArtyGeekCenterCropImageWithCenterInsidePlaceholder(
                category.imageName,
                R.drawable.ic_violet_big_placeholder,
                requireView().findViewById(R.id.categoryImage)
            )
        }
    }
}
