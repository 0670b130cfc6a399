/*
 * Shows essential-style product lists in a grid of SPAN_COUNT columns, with their own toolbar and
 * status bar setup and menu. One grid instance serves both the list and the position queries.
 */
package com.ralvevex.barbershop.fragment.shop.productlist

import androidx.recyclerview.widget.GridLayoutManager
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.initEssentialStyleToolbarAndStatusBar

abstract class BaseEssentialStyleProductListFragment : BaseProductListFragment() {

    private val layoutManager: GridLayoutManager by lazy {
        GridLayoutManager(context, SPAN_COUNT)
    }

    // Resolved eagerly while the fragment is constructed
    private val childLayoutManager: GridLayoutManager = layoutManager

    /**
     * Hands over the same grid instance that findLastCompletelyVisibleItemPosition reads, so both
     * see one layout.
     */
    override fun getChildLayoutManager() = childLayoutManager

    override fun findLastCompletelyVisibleItemPosition(): Int {
        return layoutManager.findLastVisibleItemPosition()
    }

    override fun initToolbar() {
        initEssentialStyleToolbarAndStatusBar(menuController, toolbar)
    }

    override fun setTitle(title: String) {
        toolbar.setTitle(title)
    }

    override fun getMenuLayoutId(): Int = R.menu.menu_blueberry_product_list

}
