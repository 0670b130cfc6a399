package com.ralvevex.barbershop.fragment.shop.productdetails

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.tabs.TabLayoutMediator
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentFashionProductDetailsBinding
import com.ralvevex.barbershop.fragment.shop.productdetails.base.BaseProductDetailsFragment
import com.ralvevex.barbershop.fragment.shop.productdetails.base.OptionsController
import com.ralvevex.barbershop.model.shop.productdetails.dimension.isOutOfStock
import com.ralvevex.barbershop.model.shop.productdetails.product.listFormattedDescription
import com.ralvevex.barbershop.util.imageUrl
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.util.toast.ToastType
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.ralvevex.barbershop.util.toast.showToast

/**
 * Product details of the Fashion shop: a paged photo strip (tapping a photo opens the full
 * photos screen), the options as a grid of choices instead of the picker dialog, a quantity
 * picker and, for products with components, the button to choose them.
 */
class FashionProductDetailsFragment : BaseProductDetailsFragment() {

    private val binding by viewBinding(FragmentFashionProductDetailsBinding::bind)

    /**
     * Kept across view recreation; onProductReceived pushes the photo list into it.
     */
    private val photoAdapter = FashionShopPhotoAdapter()

    /**
     * Built once, on the first product received with options in stock, and stays null otherwise.
     */
    private var optionsController: OptionsController? = null

    override fun getLayoutId(): Int = R.layout.fragment_fashion_product_details

    override fun getMenuLayoutId(): Int = R.menu.menu_fashion_product_details

    /**
     * The options are always laid out in rv_options, so the picker view is never used.
     */
    override fun isPickerVisible(): Boolean = false

    /**
     * Read lazily because requireContext() throws before the fragment is attached.
     */
    override val wishIcon: Drawable by lazy {
        ContextCompat.getDrawable(requireContext(), R.drawable.ic_shop_template_unliked_black)!!
    }

    override val wishPressedIcon: Drawable by lazy {
        ContextCompat.getDrawable(requireContext(), R.drawable.ic_shop_template_liked)!!
    }

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)
        initToolbar()
        initBrandColor()
        initPhotos()
        initQuantityPicker()
        // Routed through onAddToCartClicked so the option check runs before the components screen
        // opens.
        binding.btnChooseIngredient.setOnClickListener { onAddToCartClicked() }
    }

    private fun initToolbar() {
        menuController.activity.setSupportActionBar(binding.toolbar)
        menuController.initActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { menuController.navigationController.goBack() }
    }

    private fun initBrandColor() = with(binding) {
        val brandColor = menuController.brandColor
        addToCarButton.backgroundTintList = ColorStateList.valueOf(brandColor)
        btnChooseIngredient.strokeColor = ColorStateList.valueOf(brandColor)
        btnChooseIngredient.setTextColor(brandColor)
    }

    private fun initPhotos() {
        binding.vpImages.adapter = photoAdapter
        // One dot per photo under the pager.
        TabLayoutMediator(binding.tabLayout, binding.vpImages) { _, _ -> }.attach()
        photoAdapter.setPhotoClickListener { position ->
            menuController.navigationController.goToFragment(
                FashionPhotosFragment.newInstance(productPhotos(), position),
                FashionPhotosFragment.TAG
            )
        }
    }

    private fun initQuantityPicker() = with(binding.quantityPicker) {
        // At least one piece goes to the cart.
        counter = 1
        // Pushes the counter back up whenever the picker drops it below one.
        setOnCounterChange { if (counter < 1) counter = 1 }
    }

    /**
     * Files without a URL are left out, so a click position indexes this filtered list.
     */
    private fun productPhotos(): List<String> = productModel.files.mapNotNull { imageUrl(it.imageName) }

    /**
     * The name is shown under the photos, so the toolbar stays without a title, as on the photos
     * screen.
     */
    override fun setTitle(title: String) {
        binding.toolbar.title = null
    }

    override fun onProductReceived() {
        super.onProductReceived()
        photoAdapter.update(productPhotos())
        // The dots show only when there is more than one file.
        binding.tabLayout.visibleIf(productModel.files.size > 1)

        val description = productModel.listFormattedDescription()
        binding.tvDescription.visibleIf(description != null)
        binding.tvDescriptionLable.visibleIf(description != null)
        binding.tvDescription.setText(description)

        val hasComponents = productModel.hasComponents
        binding.btnChooseIngredient.visibleIf(hasComponents)
        binding.tvIngredientsLabel.visibleIf(hasComponents)
        binding.tvIngredientsCount.visibleIf(hasComponents)
        binding.tvIngredientsCount.text = productModel.components.size.toString()

        binding.rvOptions.visibleIf(productModel.hasAnyDimension && !isOutOfStock)
        // Later products keep the first controller, because it is never rebuilt here.
        if (productModel.hasAnyDimension && !isOutOfStock && optionsController == null) {
            binding.rvOptions.layoutManager = GridLayoutManager(requireContext(), 1)
            optionsController = OptionsController(productModel, binding.rvOptions, menuController, ::updatePrice)
        }
    }

    /**
     * The choice comes from the options grid; the base class only knows the picker view.
     */
    override fun onAddToCartClicked() {
        // A missing controller counts as unselected: null != false is true, so the error shows.
        if (productModel.hasAnyDimension && optionsController?.hasUnselectedOption != false) {
            showErrorToast(requireContext(), R.string.CHOOSE_CHARACTERISTIC)
            return
        }
        if (productModel.hasComponents) {
            goToIngredients()
        } else if (prepareProductForCart()) {
            // The product goes into the cart with the picked quantity now; the shopping dialog
            // then only chooses where to go next (adding again there keeps the same entry).
            val quantity = productModel.quantityInCart
            menuController.productCartManager.addProduct(productModel)
            productModel.quantityInCart = quantity
            showShoppingPopup()
        }
    }

    override fun prepareProductForCart(): Boolean {
        if (productModel.hasAnyDimension) {
            val dimension = optionsController?.selectedDimension
            // Having no choice, or an out-of-stock one, clears pickedDimension, so an earlier pick
            // is not carried along.
            if (dimension == null || dimension.isOutOfStock) {
                showToast(requireContext(), R.string.OUT_OF_STOCK, ToastType.ERROR, 0)
                productModel.pickedDimension = null
                return false
            }
            productModel.pickedDimension = dimension
        }
        // The picker is held at one or more, so at least one piece is prepared.
        productModel.quantityInCart = binding.quantityPicker.counter
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.menu_item_cart -> {
            menuController.navigationController.goMyCart()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun setCurrentItem(position: Int) {
        binding.vpImages.currentItem = position
    }

    companion object {

        val TAG: String = FashionProductDetailsFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(productId: Int) = FashionProductDetailsFragment().apply {
            arguments = getArgumentsBundle(productId)
        }
    }
}
