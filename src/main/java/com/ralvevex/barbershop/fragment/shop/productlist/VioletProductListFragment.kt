/*
 * Shows a category's products with spacing decoration, a no-results message naming the category,
 * and a label counting filtered results. It builds on the essential-style base list. onViewCreated
 * adds the spacing and starts in the loading state. The label is refreshed each time the base
 * syncs the UI state.
 */
package com.ralvevex.barbershop.fragment.shop.productlist

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.shop.ShopCategoryModel
import com.ralvevex.barbershop.recycler.decoration.VioletProductListSpacesItemDecoration
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visibleIf

class VioletProductListFragment : BaseEssentialStyleProductListFragment() {

    private val noResultsMessageView: TextView by view(R.id.no_results_found_message_view)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Dimensions come back as floats and are cut down to whole pixels. SPAN_COUNT tells the
        // decoration how many items share a row, so it can space them.
        val decoration = VioletProductListSpacesItemDecoration(
                resources.getDimension(R.dimen.violet_product_padding).toInt(),
                resources.getDimension(R.dimen.violet_product_padding_top_bottom).toInt(),
                resources.getDimension(R.dimen.violet_product_padding_rigth_left).toInt(),
                SPAN_COUNT // amount of items in row
        )
        recyclerView.addItemDecoration(decoration)

        noResultsMessageView.text = getString(R.string.SHOP_SEARCH_FAILED_PATTERN,
                shopCategory.name)
        // Later state changes arrive through syncUiWithCurrentState.
        showLoading()
    }

    override fun syncUiWithCurrentState(uiState: UiState) {
        // Runs after the base sync, so the label reflects the state just applied. The label is
        // looked up on each call rather than kept in a field.
        super.syncUiWithCurrentState(uiState)
        view!!.findViewById<TextView>(R.id.itemsFoundLabel).apply {
            // Only visible for a filtered list, but its text is refreshed for every state.
            visibleIf(uiState == UiState.SHOW_FILTERED_LIST)
            // getItemCount both picks the plural form and fills the placeholder. For example, 3
            // selects the "other" entry and shows 3.
            text = resources.getQuantityString(R.plurals.ITEM_FOUND, getItemCount(), getItemCount())
        }
    }

    override fun getLayoutResId() = R.layout.fragment_product_list_violet

    override fun onSubcategoriesReceived(subcategories: List<ShopCategoryModel>) { }

    override fun onProductCategoriesReceived(categories: List<ShopCategoryModel>) { }

    companion object {

        @JvmStatic
        fun newInstance(category: ShopCategoryModel): VioletProductListFragment =
                VioletProductListFragment().apply { arguments = getCategoryArgumentsBundle(category) }
    }
}
