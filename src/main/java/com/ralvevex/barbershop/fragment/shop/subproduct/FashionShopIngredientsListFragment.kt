/*
 * Shows one product's ingredient list in the fashion style by filling in the layout, menu and
 * toolbar hooks of BaseIngredientsListFragment. Views are reached through a generated binding.
 * Setting the title also tints the add-to-cart button with the brand color and labels it with a
 * plural string sized by the product's component count. The toolbar's navigation icon pops the
 * back stack.
 */
package com.ralvevex.barbershop.fragment.shop.subproduct

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.databinding.FragmentFashionIngredientsListBinding
import com.ralvevex.barbershop.util.extension.android.viewBinding

class FashionShopIngredientsListFragment : BaseIngredientsListFragment() {
    private val binding: FragmentFashionIngredientsListBinding by viewBinding(FragmentFashionIngredientsListBinding::bind)

    override fun getLayoutId(): Int {
        return R.layout.fragment_fashion_ingredients_list
    }

    override fun getMenuLayoutId(): Int {
        return R.menu.menu_fashion_ingredients
    }

    override fun setToolbarTitle(title: String) {
        binding.apply {
            toolbar.title = title
            addToCartBtn.backgroundTintList = ColorStateList.valueOf(menuController.brandColor)
            // The product is read back from the arguments under "PRODUCT_EXTRA". If there are no
            // arguments, no product or null components, the count is 0. With 3 components,
            // getQuantityString picks the plural form for 3 and formats 3 into it.
            val ingredientsCount = arguments?.getParcelable<ProductModel>("PRODUCT_EXTRA")?.components?.size ?: 0
            addToCartBtn.text = addToCartBtn.context.resources.getQuantityString(R.plurals.choose_items, ingredientsCount, ingredientsCount)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            // Nothing happens if the fragment is no longer attached to an activity.
            activity?.supportFragmentManager?.popBackStack()
        }
    }

    override fun createIngredientItemDecoration(): RecyclerView.ItemDecoration? = null

    companion object {
        fun newInstance(product: ProductModel): FashionShopIngredientsListFragment {
            return FashionShopIngredientsListFragment().apply {
                arguments = getArgumentsBundle(product)
            }
        }
    }
}
