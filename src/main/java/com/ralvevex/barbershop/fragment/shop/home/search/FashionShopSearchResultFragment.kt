/*
 * Shows one search query's results as a paged product grid. onCreate reads the query from the
 * arguments and requests the first page. onViewCreated sets up the toolbar, the grid spacing and
 * span lookup, and a scroll listener that asks for more results at the bottom of the list. The two
 * view-model observers merge the total count, the accumulated products and the loading flag into
 * one list of items: a counter header, the product cards and an optional loading footer.
 */
package com.ralvevex.barbershop.fragment.shop.home.search

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentFashionSearchResultBinding
import com.ralvevex.barbershop.fragment.shop.home.FashionSearchLoadingItem
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.ui.recycler.decorators.GridLayoutItemDecoration
import com.ralvevex.barbershop.util.dp
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FashionShopSearchResultFragment :
    Hilt_FashionShopSearchResultFragment(R.layout.fragment_fashion_search_result) {

    /**
     * Set in onCreate, so onViewCreated can use it in the toolbar title and when paging.
     */
    private lateinit var searchQuery: String

    private val binding by viewBinding(FragmentFashionSearchResultBinding::bind)
    /**
     * Kept as a field so it lives longer than any one view, and onViewCreated binds it again each
     * time the view is created.
     */
    private val productsAdapter = GroupAdapter<GroupieViewHolder>()

    companion object {

        val TAG: String = FashionShopSearchResultFragment::class.java.name

        private const val QUERY_KEY = "PRODUCT_SEARCH_QUERY"

        // Use this to create the fragment, because onCreate calls requireArguments and fails if
        // the arguments were never set.
        fun newInstance(query: String) =
            FashionShopSearchResultFragment().apply {
                arguments = bundleOf(QUERY_KEY to query)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing key gives an empty query rather than null.
        searchQuery = requireArguments().getString(QUERY_KEY, "")
        // onCreate runs once per fragment instance, so recreating the view does not ask for the
        // first page again.
        vm.fetchData(searchQuery)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.title = getString(R.string.fashion_search_title, searchQuery)

        binding.rv.apply {
            adapter = productsAdapter
            val xSpacing = 32.dp
            val ySpacing = 16.dp
            addItemDecoration(
                object : GridLayoutItemDecoration(
                    horizontalItemSpacing = xSpacing,
                    verticalItemSpacing = ySpacing,
                    horizontalEdgeSpacing = ySpacing,
                    verticalEdgeSpacing = ySpacing,
                    headerDecor = xSpacing
                ) {
                    // The counter header is at adapter position 0, so a product at adapter
                    // position 3 gets grid position 2 and the first product row gets the edge
                    // spacing.
                    override fun getChildPosition(parent: RecyclerView, view: View) =
                        super.getChildPosition(parent, view) - 1 // ignore counter spacing
                })

            (layoutManager as GridLayoutManager).let { layoutManager ->
                layoutManager.spanSizeLookup = productsAdapter.spanSizeLookup
                // Groupie's span lookup needs the grid's column count so that full-width items,
                // such as the header, span every column.
                productsAdapter.spanCount = layoutManager.spanCount
            }

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Fires on every scroll event that ends at the bottom, so the view model's
                    // flags must stop duplicate requests.
                    if (!recyclerView.canScrollVertically(1)) {
                        vm.fetchData(searchQuery)
                    }
                }
            })
        }

        // Each observer rebuilds the list from its own new value and the other's latest value.
        vm.products.observe(viewLifecycleOwner) { products ->
            assembleUI(products.second, products.first, vm.isLoading.value ?: false)
        }
        // Nothing is drawn until a first product result exists.
        vm.isLoading.observe(viewLifecycleOwner) { isLoading ->
            val products = vm.products.value ?: return@observe
            assembleUI(products.second, products.first, isLoading)
        }
    }

    /**
     * Rebuilds the whole list on every change, with the header first, then the products and then
     * the footer.
     */
    private fun assembleUI(products: List<ProductModel>, totalProducts: Int, isLoading: Boolean) {
        val viewItems: MutableList<Group> = mutableListOf(
            FashionProductCounterItem(totalProducts)
        )
        products.map {
            FashionProductItem(
                product = it,
                currency = menuActivity.currency,
                color = menuActivity.brandColor,
                isPriceHidden = menuActivity.appConfigStorage.appSettings.isPricesHidden
            )
        }.run {
            viewItems.addAll(this)
        }
        if (isLoading) {
            viewItems.add(FashionSearchLoadingItem(menuActivity.brandColor))
        }

        // Groupie diffs the new list against the current one and applies only the changes.
        productsAdapter.updateAsync(viewItems)
    }
}
