/*
 * Fashion shop cart screen that fills the BaseCartFragment hooks for the total price text, the
 * empty state and a title that is never shown. After the base view setup it wires the toolbar back
 * button, tints the checkout button with the brand color and, once layout has finished, sizes the
 * scroll container. The empty state turns the checkout button into a way back to the shop.
 */
package com.ralvevex.barbershop.fragment.shop.mycart

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentFashionShopCartBinding
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.formatPrice
import androidx.core.content.ContextCompat

class FashionShopCartFragment : BaseCartFragment() {

    override fun getLayoutId(): Int =
        R.layout.fragment_fashion_shop_cart

    private val binding: FragmentFashionShopCartBinding by viewBinding(FragmentFashionShopCartBinding::bind)

    override fun showEmptyView() = setEmptyState()

    override fun setTotalPrice() {
        // Formats the sum from calcTotalPrice with the menu controller's currency.
        val formattedTotalPrice = formatPrice(menuController.currency, calcTotalPrice())
        binding.tvTotalPrice.text = formattedTotalPrice
    }

    override fun setTitle(title: String) {
        // Title is not set on the toolbar in this template
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            menuController.navigationController.goBack()
        }

        binding.checkout.backgroundTintList = ColorStateList.valueOf(menuController.brandColor)

        // View height is known only after layout
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // The listener is removed first so this runs only on the first layout pass, and
                // the minimum height then fills the screen below the toolbar.
                binding.scrollContainer.minHeight = view.height - binding.toolbar.height
            }
        })
    }

    private fun setEmptyState() = with(binding) {
        tvCartEmpty.visibility = View.VISIBLE
        continueShoppingBtn.visibility = View.GONE
        containerTotalPrice.visibility = View.GONE
        myCartRecycler.visibility = View.GONE
        checkout.icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_cart_shop_template)
        checkout.setText(R.string.go_to_shop)

        // In the empty state the checkout button only navigates back, replacing whatever click
        // handler it had before.
        checkout.setOnClickListener {
            menuController.navigationController.goBack()
        }
    }
}
