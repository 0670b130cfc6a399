/*
 * A product details screen variant that fills in the hooks of BaseProductDetailsFragment: layout
 * and menu ids, wishlist icons, toolbar title, pager position and picker visibility. When the base
 * class reports a loaded product through onProductReceived, it shows or hides the ingredients and
 * description rows. If the product has files, it also flips the photo area and attaches a
 * PhotosAdapter to the pager. onViewCreated tints the toolbar and add-to-cart button with the
 * brand color and sends taps on the description and ingredients rows to navigation. Every view is
 * looked up through requireView, so these hooks can only run while the fragment's view exists.
 */
package com.ralvevex.barbershop.fragment.shop.productdetails

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ViewFlipper
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.adapter.PhotosAdapter
import com.ralvevex.barbershop.fragment.shop.productdetails.base.BaseProductDetailsFragment
import com.ralvevex.barbershop.util.initEssentialStyleToolbarAndStatusBar
import com.ralvevex.barbershop.util.preventMultipleClick
import com.ralvevex.barbershop.util.extension.android.colorizeDrawable
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.duolingo.open.rtlviewpager.RtlViewPager
import timber.log.Timber

class BlueberryProductDetailsFragment : BaseProductDetailsFragment() {

    /**
     * Resolved once per fragment instance on first access and then reused.
     */
    override val wishIcon: Drawable? by lazy {
        ContextCompat.getDrawable(requireContext(), R.drawable.ic_wishlist_substance)
    }

    /**
     * Unlike wishIcon, this getter fetches the drawable and tints it with the brand color again on
     * every read.
     */
    override val wishPressedIcon: Drawable?
        get() = ContextCompat.getDrawable(requireContext(), R.drawable.ic_wishlist_pressed)?.apply {
            colorizeDrawable(menuController.brandColor)
        }

    override fun isPickerVisible(): Boolean =
        true

    override fun setCurrentItem(position: Int) {
        requireView().findViewById<RtlViewPager>(R.id.productsViewPager).currentItem = position
    }

    override fun setTitle(title: String) {
        requireView().findViewById<Toolbar>(R.id.toolbar).title = title
    }

    override fun onProductReceived() {
        super.onProductReceived()
        initIngredients()
        initProductPhotosViewPager()
        // A null descriptions list counts as empty here, because only a true result of isNotEmpty
        // shows the row.
        requireView().findViewById<LinearLayout>(R.id.productDetailsContainer).visibleIf(productModel.descriptions?.isNotEmpty() == true)
    }

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)
        val menuController = menuController
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        initEssentialStyleToolbarAndStatusBar(menuController, toolbar)
        // The picker may be absent, in which case its title and visibility are not set.
        itemPickerView?.apply {
            setTitle(R.string.CHOOSE_CHARACTERISTIC)
            setTitleVisibility(true)
        }

        addToCartBtn.background.colorizeDrawable(menuController.brandColor)
        // The row can only be tapped when it is visible, and onProductReceived shows it only for
        // non-empty descriptions.
        requireView().findViewById<LinearLayout>(R.id.productDetailsContainer).setOnClickListener {
            this.menuController.navigationController.goAboutProduct(productModel.descriptions!!)
        }

        addToCartBtn.background.colorizeDrawable(menuController.brandColor)

        requireView().findViewById<LinearLayout>(R.id.ingredientsContainer).setOnClickListener {
            onGoToIngredientsClicked()
        }
    }

    private fun initProductPhotosViewPager() {
        Timber.d("initProductPhotosViewPager")
        // With a null or empty files list, the flipper stays on its current child and the pager
        // gets no adapter.
        productModel.files?.let { files ->
            if (files.isNotEmpty()) {
                val itemsList = files
                // Moves the flipper one child forward before the pager is filled.
                requireView().findViewById<ViewFlipper>(R.id.photoViewFlipper).showNext()
                with(requireView().findViewById<RtlViewPager>(R.id.productsViewPager)) {
                    PhotosAdapter(this, itemsList, this@BlueberryProductDetailsFragment, menuController).apply {
                        // The pager is reset to the first photo before the adapter is attached.
                        this@with.currentItem = 0
                        this@with.adapter = this
                        showPlayButtonAnimation()
                    }
                }
            }
        }
    }

    private fun onGoToIngredientsClicked() {
        Timber.d("onGoToIngredientsClicked")
        requireView().findViewById<LinearLayout>(R.id.ingredientsContainer).preventMultipleClick()

        goToIngredients()
    }

    private fun initIngredients() {
        // The row is shown only when the product has components and is not out of stock.
        requireView().findViewById<LinearLayout>(R.id.ingredientsContainer).visibleIf(productModel.components.isNotEmpty() && !isOutOfStock)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_product_details_blueberry
    }

    override fun getMenuLayoutId(): Int {
        return R.menu.menu_blueberry_cart
    }

    companion object {
        val TAG: String = BlueberryProductDetailsFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(productId: Int): BlueberryProductDetailsFragment {
            val fragment = BlueberryProductDetailsFragment()
            fragment.arguments = fragment.getArgumentsBundle(productId)
            return fragment
        }
    }
}
