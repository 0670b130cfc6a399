/*
 * Blueberry-style product list that takes the essential-style grid and toolbar, adds its own
 * layout, and is built through newInstance with a category.
 */
package com.ralvevex.barbershop.fragment.shop.productlist

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.shop.ShopCategoryModel

class BlueberryProductListFragment : BaseEssentialStyleProductListFragment() {

    companion object {

        @JvmStatic
        fun newInstance(category: ShopCategoryModel): BlueberryProductListFragment {
            val fragment = BlueberryProductListFragment()
            // Fragment arguments are kept when the fragment is re-created, so the category is kept
            // too.
            fragment.arguments = fragment.getCategoryArgumentsBundle(category)
            return fragment
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_product_list_blueberry

    /**
     * Both category callbacks do nothing here, so received categories and subcategories are
     * dropped.
     */
    override fun onProductCategoriesReceived(categories: List<ShopCategoryModel>) {
    }

    override fun onSubcategoriesReceived(subcategories: List<ShopCategoryModel>) {
    }
}
