/*
 * Shows featured products in a grid that asks the view model for more once the user scrolls to the
 * bottom. The fragment wires a Groupie adapter to the RecyclerView and observes the view model's
 * product list and loading flag. A new list, or the end of loading, rebuilds the adapter items
 * from the products. Taps on a product open its details, and a like click goes through the view
 * model and then redraws just that item. Navigation, currency, brand color and settings all come
 * from the hosting MenuActivity, so the fragment must live inside one.
 */
package com.ralvevex.barbershop.fragment.shop.home.featured

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.databinding.FragmentFashionSearchResultBinding
import com.ralvevex.barbershop.fragment.shop.home.FashionSearchLoadingItem
import com.ralvevex.barbershop.fragment.shop.home.search.FashionProductItem
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.ui.recycler.decorators.GridLayoutItemDecoration
import com.ralvevex.barbershop.util.getDp
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FashionFeaturedFragment : Hilt_FashionFeaturedFragment(
    R.layout.fragment_fashion_search_result
) {

    private val vm: FeaturedViewModel by viewModels()

    private val productsAdapter = GroupAdapter<GroupieViewHolder>()
    private val binding: FragmentFashionSearchResultBinding by viewBinding(FragmentFashionSearchResultBinding::bind)

    /**
     * The cast runs on every access and fails if the host is not a MenuActivity or the fragment is
     * detached.
     */
    private val menuActivity: MenuActivity
        get() = activity as MenuActivity

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            toolbar.title = getString(R.string.featured_products)
            toolbar.setNavigationOnClickListener { menuActivity.navigationController.goBack() }

            rv.apply {
                val layoutManager = layoutManager
                // The span lookup only applies to a GridLayoutManager, and spanCount is copied so
                // Groupie can size items against the real column count; with 2 columns, a
                // full-width item takes both spans.
                if (layoutManager is GridLayoutManager) {
                    layoutManager.spanSizeLookup = productsAdapter.spanSizeLookup
                    productsAdapter.spanCount = layoutManager.spanCount
                }
                adapter = productsAdapter

                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // Load more once the list can't scroll further down
                        if (!canScrollVertically(1)) {
                            vm.fetchData()
                        }
                    }
                })
                addItemDecoration(
                    GridLayoutItemDecoration(
                        35.getDp(),
                        18.getDp(),
                        14.getDp(),
                        14.getDp(),
                        35.getDp()
                    )
                )
            }
        }

        productsAdapter.setOnItemClickListener { item, _ ->
            if (item is FashionProductItem) {
                // Only product items navigate; taps on the loading item fall through and do
                // nothing.
                menuActivity.navigationController.goProductDetails(item.product.id)
            }
        }

        vm.products.observe(viewLifecycleOwner) {
            // Each emission replaces the adapter content through an async diff against the current
            // items, which also drops any loading item.
            productsAdapter.updateAsync(assembleList(it))
        }

        vm.isLoading.observe(viewLifecycleOwner) {
            if (it) {
                // The loading item is appended after the current items, so it shows at the bottom
                // of the grid; a false value shows the products again without it, through the same
                // updateAsync as a new list, so a diff still on its way is not crossed.
                productsAdapter.add(FashionSearchLoadingItem(menuActivity.brandColor))
            } else {
                productsAdapter.updateAsync(assembleList(vm.products.value.orEmpty()))
            }
        }
    }

    /**
     * Currency, brand color and the hidden-prices setting are read when the list is built, so
     * later changes appear only after the next rebuild.
     */
    private fun assembleList(list: List<ProductModel>): List<Group> {
        return list.map { model ->
            FashionProductItem(
                model,
                menuActivity.currency,
                menuActivity.brandColor,
                menuActivity.appConfigStorage.appSettings.isPricesHidden
            ).apply {
                // This lambda's parameter shadows the outer model, so the wish result is written
                // to whatever model the item passes in.
                likeClickListener = { model ->
                    vm.likeProduct(model) { isWished ->
                        model.isWished = isWished
                        // Redraws this single item instead of rebuilding the whole list.
                        notifyChanged()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Simple class name, usable as a tag for this fragment.
         */
        val TAG: String = FashionFeaturedFragment::class.java.simpleName

        fun newInstance(): FashionFeaturedFragment {
            return FashionFeaturedFragment()
        }
    }
}
