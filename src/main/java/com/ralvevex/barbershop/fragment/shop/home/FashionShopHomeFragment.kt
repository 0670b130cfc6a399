/*
 * Shows the shop home screen with a horizontal featured-products list, a horizontal category list
 * and a live search overlay, all fed by ShopHomeFragmentViewModel. onCreate starts loading once
 * per fragment instance. onViewCreated wires the adapters, sends clicks to the host MenuActivity's
 * navigationController, and observes the view model's LiveData and event flow. The toolbar search
 * box is set up in onPrepareOptionsMenu: each text change asks the view model to search and
 * toggles the overlay, while submitting opens a separate results screen.
 */
package com.ralvevex.barbershop.fragment.shop.home

import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.databinding.FragmentFashionShopHomeBinding
import com.ralvevex.barbershop.fragment.shop.home.featured.FashionFeaturedFragment
import com.ralvevex.barbershop.fragment.shop.home.search.FashionShopSearchResultFragment
import com.ralvevex.barbershop.recycler.holder.shop.FashionFeaturedItem
import com.ralvevex.barbershop.recycler.holder.shop.category.FashionShopCategoryHomeItem
import com.ralvevex.barbershop.ui.recycler.decorators.HorizontalDecorator
import com.ralvevex.barbershop.ui.recycler.decorators.VerticalDecorator
import com.ralvevex.barbershop.util.GravityStartSnapHelper
import com.ralvevex.barbershop.util.dp
import com.ralvevex.barbershop.util.extension.android.errorSnackBar
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.hideKeyboard
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class FashionShopHomeFragment : Hilt_FashionShopHomeFragment(R.layout.fragment_fashion_shop_home) {

    private val binding by viewBinding(FragmentFashionShopHomeBinding::bind)

    private val viewModel: ShopHomeFragmentViewModel by viewModels()

    /**
     * Kept so that tapping the darkener can clear focus from the search box; it stays null until
     * onPrepareOptionsMenu finds a SearchView action view.
     */
    private var searchView: SearchView? = null

    /**
     * The three adapters belong to the fragment instance, not the view, so each onViewCreated
     * attaches the same adapters to newly inflated RecyclerViews.
     */
    private val featuredAdapter = GroupAdapter<GroupieViewHolder>()
    private val categoriesAdapter = GroupAdapter<GroupieViewHolder>()
    private val searchAdapter = GroupAdapter<GroupieViewHolder>()

    /**
     * Unchecked cast: it throws if the fragment is detached (activity is null) or is hosted by an
     * activity that is not a MenuActivity.
     */
    private fun getMenuActivity() = activity as MenuActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called here rather than in onViewCreated so loading runs once per fragment instance and
        // not again each time the view is recreated.
        viewModel.loadData()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // The cart badge is refreshed every time the menu is prepared.
        getMenuActivity().productCartManager.updateCounter(menu, getMenuActivity())

        val searchItem = menu.findItem(R.id.menu_item_search)
        val searchAction = searchItem.actionView
        // Styling and listeners are applied only when the action view really is a SearchView;
        // otherwise searchView keeps its previous value.
        if (searchAction is SearchView) {
            searchView = searchAction.apply {
                // The inner plate and edit frame lose their backgrounds, so only bg_fashion_search
                // on the text field is drawn.
                findViewById<View>(R.id.search_plate)
                    .background = null
                findViewById<View>(R.id.search_edit_frame)
                    .background = null
                findViewById<EditText>(R.id.search_src_text)
                    .setBackgroundResource(R.drawable.bg_fashion_search)

                setOnSearchClickListener { hideKeyboard(activity) }
                setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    override fun onQueryTextSubmit(query: String?): Boolean {
                        // A null query skips navigation but still hides the keyboard. Returning
                        // true tells SearchView the submit was handled.
                        query?.let {
                            getMenuActivity().navigationController.goToFragment(
                                FashionShopSearchResultFragment.newInstance(it),
                                FashionShopSearchResultFragment.TAG
                            )
                        }
                        hideKeyboard(activity)
                        return true
                    }

                    override fun onQueryTextChange(newText: String?): Boolean {
                        // The view model receives the raw text, null or blank included. The
                        // overlay shows only for text with a non-whitespace character, so "  "
                        // hides both the darkener and the results.
                        viewModel.searchProducts(newText)
                        binding.darkener.isVisible = !newText.isNullOrBlank()
                        binding.rvSearch.isVisible = !newText.isNullOrBlank()
                        return true
                    }

                })
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Inflates into the toolbar's own menu rather than the menu passed in; this works together
        // with the toolbar being set as the support action bar.
        inflater.inflate(R.menu.menu_fashion_home_screen, binding.toolbar.menu)
    }

    /**
     * Returning false for other items leaves them to default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.menu_item_cart -> {
            getMenuActivity().navigationController.goMyCart()
            true
        }
        else -> false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without this call, the options-menu callbacks above are not delivered to this fragment.
        setHasOptionsMenu(true)

        getMenuActivity().setSupportActionBar(binding.toolbar)

        // The event flow is collected with the view's lifecycleScope, so collection ends when the
        // view is destroyed.
        viewModel.events.onEach { event ->
            when (event) {
                // Each search clears the previous results and shows a loading row tinted with
                // brandColor; the searchResult observer later replaces or clears it.
                Searching -> {
                    searchAdapter.clear()
                    searchAdapter.add(FashionSearchLoadingItem(getMenuActivity().brandColor))
                }
                is Error -> {
                    errorSnackBar(event.msg)
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Any tap hides the keyboard, but only product rows navigate; header and loading rows are
        // ignored.
        searchAdapter.setOnItemClickListener { item, view ->
            hideKeyboard(activity)
            if (item is FashionSearchProductItem) {
                getMenuActivity().navigationController.goProductDetails(item.productModel.id)
            }
        }

        binding.apply {
            btnGoFeatured.setOnClickListener {
                getMenuActivity().navigationController.goToFragment(
                    FashionFeaturedFragment.newInstance(),
                    FashionFeaturedFragment.TAG
                )
            }

            rvSearch.apply {
                adapter = searchAdapter
                addItemDecoration(
                    VerticalDecorator(
                        16.dp, 32.dp, 16.dp, 10.dp
                    )
                )
                // Separator line under the search header item
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    // Runs after the children are drawn and only while adapter item 0 is the
                    // search header. It paints a gray band about 1dp thick, 7–8dp below the bottom
                    // of the first attached child, reaching 10dp past its left and right edges.
                    override fun onDrawOver(c: Canvas, parent: RecyclerView) {
                        if (searchAdapter.itemCount > 0 && searchAdapter.getItem(0) is FashionSearchHeaderItem) {
                            parent.getChildAt(0).run {
                                val startLine = bottom + 1.dp
                                val bottomLine = bottom

                                ColorDrawable(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.color_gray_fashion_shop
                                    )
                                ).apply {
                                    setBounds(
                                        left - 10.dp, startLine + 7.dp,
                                        right + 10.dp, bottomLine + 7.dp
                                    )
                                    draw(c)
                                }
                            }
                        }
                    }

                })
            }

            // Clearing focus does not clear the query, so the overlay stays until the text is
            // emptied.
            darkener.setOnClickListener { searchView?.clearFocus() }

            toolbar.setNavigationOnClickListener { getMenuActivity().navigationController.showNavigationDrawer(true) }

            btnMoreCategories.setOnClickListener { getMenuActivity().navigationController.goShopCategory() }

            // The button tint follows the host activity's brandColor.
            btnGoFeatured.backgroundTintList = ColorStateList.valueOf(getMenuActivity().brandColor)

            // The featured list snaps with LinearSnapHelper, while the categories list uses
            // GravityStartSnapHelper.
            LinearSnapHelper().attachToRecyclerView(rvFeatured)

            rvFeatured.apply {
                adapter = featuredAdapter

                addItemDecoration(
                    HorizontalDecorator(
                        18.dp, 10.dp, 16.dp
                    )
                )
            }
        }

        featuredAdapter.setOnItemClickListener { item, view ->
            (item as FashionFeaturedItem).let {
                getMenuActivity().navigationController.goProductDetails(it.product.id)
            }
        }

        viewModel.products.observe(viewLifecycleOwner) { featured ->
            featuredAdapter.updateAsync(featured.map { FashionFeaturedItem(it) })
        }

        viewModel.searchResult.observe(viewLifecycleOwner) { products ->
            if (products.isNotEmpty()) {
                val result = mutableListOf<Group>()
                result.add(FashionSearchHeaderItem())

                result.addAll(products.map { FashionSearchProductItem(it) })

                searchAdapter.updateAsync(result)
            } else {
                searchAdapter.clear()
            }
        }

        GravityStartSnapHelper().attachToRecyclerView(binding.rvCategories)

        binding.rvCategories.apply {
            adapter = categoriesAdapter
            addItemDecoration(
                HorizontalDecorator(
                    16.dp, 10.dp, 16.dp
                )
            )
        }

        categoriesAdapter.setOnItemClickListener { item, view ->
            (item as FashionShopCategoryHomeItem).let {
                getMenuActivity().navigationController.goShopCategory(it.category)
            }
        }

        viewModel.categories.observe(viewLifecycleOwner) { categories ->
            categoriesAdapter.updateAsync(categories.map { FashionShopCategoryHomeItem(it) })
        }
    }

    companion object {
        /**
         * Used as the fragment tag when navigating to this screen.
         */
        val TAG: String = FashionShopHomeFragment::class.java.simpleName

        fun newInstance(): FashionShopHomeFragment = FashionShopHomeFragment()
    }
}
