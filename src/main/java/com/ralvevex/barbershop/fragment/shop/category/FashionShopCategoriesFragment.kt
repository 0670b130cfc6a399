/*
 * Shows shop categories in a grid under a toolbar whose menu holds a cart counter and a search
 * field that filters the list by name. The base class supplies menuController, recyclerAdapter,
 * parentCategory and placeholder, and this class fills in the layout and menu ids, builds the
 * adapter and wires the toolbar. The menu is inflated into the toolbar's own menu rather than the
 * one passed in, so onPrepareOptionsMenu looks its items up there.
 */
package com.ralvevex.barbershop.fragment.shop.category

import android.view.Menu
import android.view.MenuInflater
import androidx.appcompat.widget.SearchView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentFashionCategoriesBinding
import com.ralvevex.barbershop.recycler.adapter.shop.ShopCategoryAdapter
import com.ralvevex.barbershop.ui.recycler.decorators.GridLayoutItemDecoration
import com.ralvevex.barbershop.util.getDp
import com.ralvevex.barbershop.util.extension.android.viewBinding

class FashionShopCategoriesFragment : BaseShopCategoriesFragment() {

    override fun getLayoutId() = R.layout.fragment_fashion_categories
    override fun getMenuLayoutId() = R.menu.menu_fashion_home_screen

    private val binding: FragmentFashionCategoriesBinding by viewBinding(FragmentFashionCategoriesBinding::bind)

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first stops a repeated menu creation from adding the same items twice.
        binding.toolbar.menu.clear()
        inflater.inflate(R.menu.menu_fashion_home_screen, binding.toolbar.menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        menuController.productCartManager.updateCounter(binding.toolbar.menu, menuController)
        // This runs on each menu preparation, so the search listener is set again each time and
        // replaces the earlier one.
        val itemSearch = binding.toolbar.menu.findItem(R.id.menu_item_search)
        (itemSearch.actionView as SearchView).setOnQueryTextListener(
            object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    recyclerAdapter.filterList { it.name.contains(query.orEmpty(), true) }
                    return true
                }

                // A null text becomes the empty string, which every name contains, so clearing the
                // field shows all items again; matching ignores case, so "sh" keeps "Shirts".
                override fun onQueryTextChange(newText: String?): Boolean {
                    recyclerAdapter.filterList { it.name.contains(newText.orEmpty(), true) }
                    return true
                }
            }
        )
    }

    override fun initRecycler() {
        // The second argument is true only when this screen lists the children of a parent
        // category.
        recyclerAdapter = ShopCategoryAdapter(menuController, parentCategory != null)
        binding.toolbar
            .setNavigationOnClickListener {
                menuController.navigationController.goBack()
            }
        binding.recycler.apply {
            setHasFixedSize(true)
            setEmptyView(placeholder)
            addItemDecoration(GridLayoutItemDecoration(getDp(18), getDp(18), getDp(18), getDp(12), getDp(18)))
            adapter = recyclerAdapter
        }
    }
}
