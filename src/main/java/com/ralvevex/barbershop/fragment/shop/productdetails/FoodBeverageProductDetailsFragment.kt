/*
 * Shows a food or beverage product once the base class delivers it: onProductReceived fills the
 * image pager, the description, the discount badge and, for products with dimensions, an
 * OptionsController whose selection gates adding to the cart. The quantity counter starts at 1 and
 * pushes each step straight to the cart manager. onAddToCartClicked copies the counter into the
 * product and synchronizes it with the cart. onResume rebuilds the ingredients list from the
 * cart's copy of the product, and onViewCreated applies the toolbar, the brand color tinting and
 * the click listeners.
 */
package com.ralvevex.barbershop.fragment.shop.productdetails

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shop.productdetails.base.BaseProductDetailsFragment
import com.ralvevex.barbershop.fragment.shop.productdetails.base.OptionsController
import com.ralvevex.barbershop.recycler.adapter.shop.FoodBeverageIngredientsAdapter
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.setBackgroundTint
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.util.imageUrl
import com.ralvevex.barbershop.util.toast.showErrorToast
import kotlinx.android.synthetic.main.fragment_product_details_beverage.view.*
import timber.log.Timber

class FoodBeverageProductDetailsFragment : BaseProductDetailsFragment() {

    private var isPickerVisible = false

    /**
     * Created only in onProductReceived and only for products with a dimension, so it stays null
     * until then and for products without one.
     */
    private var optionsController: OptionsController? = null

    /**
     * Both icons are lazy, so a null read while no context is attached is kept for the life of the
     * fragment.
     */
    override val wishIcon: Drawable? by lazy { context?.let { ContextCompat.getDrawable(it, R.drawable.ic_wishlist) } }
    override val wishPressedIcon: Drawable? by lazy { context?.let { ContextCompat.getDrawable(it, R.drawable.ic_wishlist_substance_pressed) } }

    override fun onAddToCartClicked() {
        if (productModel.hasAnyDimension) {
            // A null controller compares as not false and so blocks the add like an unselected
            // option; only a controller reporting false lets it go on.
            if (optionsController?.hasUnselectedOption != false) {
                context?.let { showErrorToast(it, R.string.CHOOSE_CHARACTERISTIC) }
                return
            }
        }
        // The counter value replaces quantityInCart rather than adding to it, and then the whole
        // product is synchronized with the cart.
        productModel.quantityInCart = requireView().productQuantityCounter.counter
        menuController.productCartManager.synchronizeProductWithCart(productModel)
        showShoppingPopup()
    }

    override fun isPickerVisible(): Boolean = isPickerVisible

    // The dimension is the one picked in this screen's options list (as on the Fashion screen), not the hidden picker's;
    // it counts the piece added, as the base's does
    override fun prepareProductForCart(): Boolean {
        // With no selection the elvis return ends the function with false, and pickedDimension
        // keeps its old value.
        if (productModel.hasAnyDimension) productModel.pickedDimension = (optionsController?.selectedDimension ?: return false).apply { quantityInCart++ }
        return true
    }

    override fun setTitle(title: String) {
        requireView().toolbar.setTitle(title)
    }

    override fun getMenuLayoutId() = R.menu.menu_beverage_cart

    override fun getLayoutId(): Int = R.layout.fragment_product_details_beverage

    companion object {
        @JvmStatic
        fun newInstance(productId: Int) = FoodBeverageProductDetailsFragment().apply {
            arguments = getArgumentsBundle(productId)
        }
    }

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)
        initToolbar()
        initBrandColor()
        initClickListeners()
    }

    private fun initClickListeners() {
        requireView().showMore.setOnClickListener {
            // Lifting the cap to 100 lines lets a 12-line description, for example, show in full;
            // the button is then hidden after this single use.
            requireView().details.maxLines = 100
            it.gone()
        }

        requireView().productQuantityCounter.apply {
            // Each new view starts the counter at 1, whatever quantity the cart already holds.
            counter = 1
            setOnCounterChange { position ->
                if (position == -1 && this.counter < 1) {
                    this.counter = 1
                    return@setOnCounterChange
                }
                // Every other step goes to the cart manager at once: a positive position
                // increments, a negative one decrements, and 0 does nothing.
                if (position > 0) menuController.productCartManager.incrementProductQuantity(productModel)
                else if (position < 0) menuController.productCartManager.decrementProductQuantity(productModel)
            }
        }

        requireView().chooseIngredientsTextView.setOnClickListener {
            menuController.navigationController.goSubProducts(productModel)
        }
    }

    private fun initToolbar() {
        (activity as? AppCompatActivity)?.setSupportActionBar(requireView().toolbar)
        requireView().toolbar.let { toolbar ->
            menuController.initActionBar(toolbar)
        }
    }

    /**
     * Only the cart item is handled here; every other id goes to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.menu_item_cart -> {
            menuController.navigationController.goMyCart()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    private fun initBrandColor() {
        // The single enabled-state entry gives the progress bar the brand color.
        requireView().progressBar.progressTintList = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_enabled)),
            intArrayOf(menuController.brandColor)
        )

        requireView().discountBadgeView.setBackgroundTint(menuController.brandColor)

        requireView().chooseIngredientsTextView.setTextColor(menuController.brandColor)
        requireView().product_price.setTextColor(menuController.brandColor)
        requireView().add_to_car_button.setBackgroundTint(menuController.brandColor)
    }

    override fun onResume() {
        super.onResume()

        // If reading the product throws UninitializedPropertyAccessException, no adapter is set
        // and only an error is logged.
        try {
            val ingredientsRecycler = requireView().ingredientsRecycler
            // Uses the cart's entry with the same id rather than productModel; when the product is
            // not in the cart, the recycler keeps its earlier adapter.
            menuController.productCartManager.cart().find { it.id == productModel.id }?.let {
                ingredientsRecycler.adapter = FoodBeverageIngredientsAdapter(it, menuController)
            }
        } catch (e: UninitializedPropertyAccessException) {
            Timber.e("Product is uninitialized")
        }
    }

    private fun initRecyclers() {
        requireView().ingredientsRecycler.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    override fun onProductReceived() {
        super.onProductReceived()

        setProductImages()

        initRecyclers()

        requireView().discountBadgeView.visibleIf(productModel.isDiscounted)

        requireView().details.apply {
            // Only the first description's text is shown, and the view is hidden when the list is
            // null or empty.
            visibleIf(!productModel.descriptions.isNullOrEmpty())
            text = productModel.descriptions?.firstOrNull()?.text ?: ""
        }

        if (productModel.hasAnyDimension) {
            // Each product with dimensions that arrives gets a new controller, which replaces any
            // earlier one.
            optionsController = OptionsController(
                productModel,
                requireView().optionsRecyclerView,
                menuController,
                ::updatePrice
            )
        }

        requireView().ingredientsGroup.visibleIf(productModel.hasComponents)

        // Compares the text's full height with the view's current height, for example 8 lines of
        // 20px against a 100px view gives 160 > 100 and shows "show more". The check is posted so
        // it runs after the new text has been laid out.
        val detailsView = requireView().details
        // Both views are captured before posting, so the delayed block never calls requireView(),
        // which throws once the view is gone.
        val showMoreView = requireView().showMore
        detailsView.post {
            val isOverflowing = detailsView.lineHeight * detailsView.lineCount > detailsView.height
            showMoreView.visibleIf(!productModel.descriptions.isNullOrEmpty() && isOverflowing)
        }

        requireView().subcategoryTextView.text = productModel.categoryName
    }

    /**
     * Built once per fragment instance and reused on every setProductImages call.
     */
    private val productImagesAdapter by lazy {
        ProductImagesAdapter().also {
            it.setOnImageClickListener(::onPhotoClicked)
        }
    }

    private fun setProductImages() {
        requireView().productImagesViewPager.adapter = productImagesAdapter
        // Each file's imageName is turned into a URL by imageUrl, and an empty files list leaves
        // the pager empty.
        val images = productModel.files.map { imageUrl(it.imageName) }
        productImagesAdapter.submitList(images)
    }

    override fun setCurrentItem(position: Int) {}

}
