/*
 * Lists the subcategories of one shop category under the parent's name and opens a tapped
 * subcategory as a shop category screen. newInstance stores the list and the parent name in the
 * fragment's arguments, and onViewCreated reads them back with the same keys, wraps each model in
 * a FashionSubcategoryItem and gives the items to a Groupie adapter. Navigation and the cart
 * counter go through the hosting MenuActivity, so the fragment only works inside that activity.
 */
package com.ralvevex.barbershop.fragment.shop.category

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.databinding.FragmentFashionSubcategoriesBinding
import com.ralvevex.barbershop.model.shop.ShopCategoryModel
import com.ralvevex.barbershop.recycler.holder.shop.category.FashionSubcategoryItem
import com.ralvevex.barbershop.ui.recycler.decorators.VerticalDecorator
import com.ralvevex.barbershop.util.getDp
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class FashionSubCategoryFragment : Fragment(R.layout.fragment_fashion_subcategories) {

    private val binding: FragmentFashionSubcategoriesBinding by viewBinding(FragmentFashionSubcategoriesBinding::bind)

    /**
     * The adapter belongs to the fragment, not the view, so it outlives a destroyed view and is
     * attached again when the view is rebuilt.
     */
    private val adapter = GroupAdapter<GroupieViewHolder>()

    private val menuActivity: MenuActivity
        get() = (activity as MenuActivity)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The name is read leniently: with no arguments or no such key the title is left empty,
        // unlike the list below, which is required.
        val parentCategoryName = arguments?.getString(PARENT_CATEGORY_NAME)
        binding.tvParentCategory.text = parentCategoryName
        binding.toolbar.setNavigationOnClickListener {
            menuActivity.navigationController.goBack()
        }

        menuActivity.productCartManager.updateCounter(binding.toolbar.menu, menuActivity)
        binding.rvSubcategories.apply {
            adapter = this@FashionSubCategoryFragment.adapter
            addItemDecoration(VerticalDecorator(getDp(30), getDp(30), getDp(30), getDp(40)))
        }
        // requireArguments throws if the fragment was made without arguments, so it has to be
        // created through newInstance.
        val subcategoriesList = requireArguments().getSerializable(SUBCATEGORIES_LIST_KEY) as List<ShopCategoryModel>
        adapter.updateAsync(subcategoriesList.map(::FashionSubcategoryItem))
        // The cast in the click handler holds because the only items this adapter is given are
        // FashionSubcategoryItem wrappers.
        adapter.setOnItemClickListener { item, _ ->
            menuActivity.navigationController.goShopCategory((item as FashionSubcategoryItem).subcategory)
        }
    }

    companion object {
        private const val SUBCATEGORIES_LIST_KEY = "SUBCATEGORIES_LIST_KEY"
        private const val PARENT_CATEGORY_NAME = "PARENT_CATEGORY_NAME"
        val TAG: String = FashionSubCategoryFragment::class.java.simpleName

        fun newInstance(
            list: List<ShopCategoryModel>,
            parentName: String
        ): FashionSubCategoryFragment {
            return FashionSubCategoryFragment().apply {
                arguments = bundleOf(
                    SUBCATEGORIES_LIST_KEY to list,
                    PARENT_CATEGORY_NAME to parentName
                )
            }
        }
    }
}
